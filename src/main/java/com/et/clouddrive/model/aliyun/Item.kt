/*
 * One file entry from a listing: its identity and parent ids, name, type, timestamps, size,
 * hashes, URLs, category and optional video metadata.
 */
package com.et.clouddrive.model.aliyun

import java.util.Date

class Item{
    var drive_id: String?=null
    var domain_id: String?=null
    var file_id: String?=null
    var name: String?=null
    var type: String?=null
    var content_type: String?=null
    var created_at: Date?=null
    var updated_at: Date?=null
    var file_extension: String?=null
    var hidden = false
    /**
     * Size defaults to 0 when the key is absent, so a zero alone doesn't show whether a size was
     * actually sent.
     */
    var size = 0L
    var starred = false
    var status: String?=null
    var labels: List<String>? = null
    var upload_id: String?=null
    var parent_file_id: String?=null
    var crc64_hash: String?=null
    var content_hash: String?=null
    var content_hash_name: String?=null
    var download_url: String?=null
    var url: String?=null
    var thumbnail: String?=null
    var category: String?=null
    var encrypt_mode: String?=null
    var video_media_metadata: VideoMediaMetadata? = null
    var video_preview_metadata: VideoPreviewMetadata? = null
    var punish_flag = 0
}

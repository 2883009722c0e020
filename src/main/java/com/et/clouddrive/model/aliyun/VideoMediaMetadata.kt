/*
 * Media details for a video: capture time, width and height, duration, image tags, and lists of
 * video and audio streams.
 */
package com.et.clouddrive.model.aliyun

import java.util.Date

class VideoMediaMetadata{
    var time: Date?=null
    var width = 0
    var height = 0
    var image_tags: List<ImageTag>? = null
    var video_media_video_stream: List<VideoMediaVideoStream>? = null
    var video_media_audio_stream: List<VideoMediaAudioStream>? = null
    var duration: String?=null
}

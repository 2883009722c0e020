/*
 * One image tag with its confidence, name, level, selection flag and parent name.
 */
package com.et.clouddrive.model.aliyun

class ImageTag{
    var confidence = 0.0
    var name: String?=null
    var tag_level = 0
    var selected = false
    var parent_name: String?=null
}

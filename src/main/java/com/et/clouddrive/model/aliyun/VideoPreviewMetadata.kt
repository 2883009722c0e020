/*
 * Mutable holder of video preview duration, pixel size and a template_list.
 */
package com.et.clouddrive.model.aliyun

class VideoPreviewMetadata{
    var duration: String?=null
    var width = 0
    var height = 0
    var template_list: List<TemplateList>? = null
}

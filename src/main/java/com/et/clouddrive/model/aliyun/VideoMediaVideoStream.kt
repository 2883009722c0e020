/*
 * Mutable holder of a video stream's duration, clarity, fps, bitrate and code_name.
 */
package com.et.clouddrive.model.aliyun

class VideoMediaVideoStream{
    var duration: String?=null
    var clarity: String?=null
    var fps: String?=null
    var bitrate: String?=null
    var code_name: String?=null
}

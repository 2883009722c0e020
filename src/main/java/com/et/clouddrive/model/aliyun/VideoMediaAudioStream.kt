/*
 * One audio stream: duration, channel count and layout, bit rate, codec name and sample rate.
 */
package com.et.clouddrive.model.aliyun

class VideoMediaAudioStream{
    var duration: String?=null
    var channels = 0
    var channel_layout: String?=null
    var bit_rate: String?=null
    var code_name: String?=null
    var sample_rate: String?=null
}

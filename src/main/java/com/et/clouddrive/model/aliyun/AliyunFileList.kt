/*
 * One page of listed file items, plus the marker string returned alongside them.
 */
package com.et.clouddrive.model.aliyun

class AliyunFileList{
    var items: List<Item>? = null
    var next_marker: String? = null
}

/*
 * Pairs a template id with its status string.
 */
package com.et.clouddrive.model.aliyun

class TemplateList{
    var template_id: String?=null
    var status: String?=null
}

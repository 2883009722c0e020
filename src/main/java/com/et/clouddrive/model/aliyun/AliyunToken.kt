/*
 * Binds a token response: access and refresh tokens, expiry, user identity and drive ids, flags
 * and nested UserData. The snake_case property names match the JSON keys by name. Numbers and
 * booleans that are never set keep their defaults of 0 and false.
 */
package com.et.clouddrive.model.aliyun

import java.util.Date

class AliyunToken{
    var access_token: String?=null
    var refresh_token: String?=null
    var expires_in = 0
    var token_type: String?=null
    var user_id: String?=null
    var user_name: String?=null
    var avatar: String?=null
    var nick_name: String?=null
    var default_drive_id: String?=null
    var default_sbox_drive_id: String?=null
    var role: String?=null
    var expire_time: Date?=null
    var state: String?=null
    var exist_link: List<Any>? = null
    var need_link = false
    var user_data: UserData? = null
    var pin_setup = false
    var is_first_login = false
    var need_rp_verify = false
    var device_id: String?=null
}

/*
 * Binds user settings where the same setting can arrive under a PascalCase key or a snake_case
 * key. Each pair is kept as two separate properties, and only the one whose key is present gets a
 * value, so readers may need to check both.
 */
package com.et.clouddrive.model.aliyun

import com.fasterxml.jackson.annotation.JsonProperty

class UserData {
    //PascalCase JSON keys are bound to the camelCase fields via field-level annotations
    @field:JsonProperty("DingDingRobotUrl")
    var dingDingRobotUrl: String?=null
    var ding_ding_robot_url: String?=null
    @field:JsonProperty("EncourageDesc")
    var encourageDesc: String?=null
    var encourage_desc:String?=null
    @field:JsonProperty("FeedBackSwitch")
    var feedBackSwitch: Boolean=false
    var feed_back_switch: Boolean=false
    @field:JsonProperty("FollowingDesc")
    var followingDesc: String?=null
    var following_desc: String?=null
    var share: String?=null
}

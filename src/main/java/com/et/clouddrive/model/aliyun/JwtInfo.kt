/*
 * Holds JWT claims; every field has a non-null type with a starting value, so reads need no null
 * checks.
 */
package com.et.clouddrive.model.aliyun

class JwtInfo{
    var userId: String=""
    var customJson: String=""
    var exp: Long=0
    var iat: Long=0
}

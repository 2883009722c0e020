/*
 * Central constants for REST endpoint paths, referenced by the controller mappings.
 */
package com.et.clouddrive.config

object RestfulPath{
    const val getFileList = "/v1/file/list"
}

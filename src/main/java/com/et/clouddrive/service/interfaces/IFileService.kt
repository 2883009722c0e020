/*
 * Contract for fetching one page of files, given the page number and page size.
 */
package com.et.clouddrive.service.interfaces

import com.et.clouddrive.model.aliyun.AliyunFileList

interface IFileService{
    fun getList(page: Int, perPage: Int): AliyunFileList
}

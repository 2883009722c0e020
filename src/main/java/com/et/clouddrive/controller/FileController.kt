/*
 * Serves the paged file listing over HTTP with CORS allowed. It reads the page and per_page query
 * parameters, clamps both into the PageConfig ranges and passes them to the injected IFileService.
 * Whatever AliyunFileList the service returns becomes the response body.
 */
package com.et.clouddrive.controller

import com.et.clouddrive.config.PageConfig
import com.et.clouddrive.config.RestfulPath
import com.et.clouddrive.model.aliyun.AliyunFileList
import com.et.clouddrive.service.interfaces.IFileService
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.web.bind.annotation.CrossOrigin
import org.springframework.web.bind.annotation.GetMapping
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

@RestController
@CrossOrigin
class FileController{

    @Autowired
    lateinit var fileService: IFileService

    /**
     * Each value is widened to Long to match the Long maxima, clamped, then narrowed back to Int.
     * For example, page=0 becomes 1 and per_page=1000 becomes 500, while omitted parameters fall
     * back to 1 and 40.
     */
    @GetMapping(RestfulPath.getFileList)
    fun getFileList(
            @RequestParam(value = "page", defaultValue = "${PageConfig.DEFAULT_PAGE}", required = false) page: Int,
            @RequestParam(value = "per_page", defaultValue = "${PageConfig.DEFAULT_PER_PAGE}", required = false) perPage: Int
    ): AliyunFileList = fileService.getList(page.toLong().coerceIn(1, PageConfig.MAX_PAGE).toInt(),
            perPage.toLong().coerceIn(1, PageConfig.MAX_PER_PAGE).toInt())


}

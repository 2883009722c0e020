/*
 * Lists files in a drive's root folder over HTTP, using a bearer token. getList first calls
 * getToken, which keeps one token per service instance and replaces it once its expire_time is no
 * longer in the future. That token's access_token and default_drive_id go into every list request.
 * A page is reached by fetching pages in turn from the first, each request carrying the previous
 * page's next_marker.
 */
package com.et.clouddrive.service

import com.et.clouddrive.model.aliyun.AliyunFileList
import com.et.clouddrive.model.aliyun.AliyunToken
import com.et.clouddrive.service.interfaces.IFileService
import org.springframework.beans.factory.annotation.Value
import org.springframework.boot.web.client.RestTemplateBuilder
import org.springframework.http.HttpEntity
import org.springframework.http.HttpHeaders
import org.springframework.stereotype.Service
import org.springframework.web.client.postForObject
import java.util.Date

@Service
class FileService(
        restTemplateBuilder: RestTemplateBuilder,
        @Value("\${aliyun.auth-url}") private val authUrl: String,
        @Value("\${aliyun.api-url}") private val apiUrl: String,
        @Value("\${aliyun.refresh-token}") private val refreshToken: String
) : IFileService {

    private val restTemplate = restTemplateBuilder.build()
    private var token: AliyunToken? = null

    /**
     * Keeps the token until its expire_time has passed, then refreshes with its newest refresh_token.
     */
    @Synchronized
    private fun getToken(): AliyunToken {
        token?.let { if (it.expire_time?.after(Date()) == true) return it }
        // The configured refreshToken is used only until a token is cached, or when the cached
        // token has no refresh_token.
        val body = mapOf("grant_type" to "refresh_token", "refresh_token" to (token?.refresh_token ?: refreshToken))
        return restTemplate.postForObject<AliyunToken>("$authUrl/v2/account/token", body).also { token = it }
    }

    /**
     * The drive pages by marker, so page N follows next_marker from page 1; past the last it is empty.
     */
    override fun getList(page: Int, perPage: Int): AliyunFileList {
        val token = getToken()
        val headers = HttpHeaders().apply { setBearerAuth(token.access_token!!) }
        var list = AliyunFileList()
        // A page of 0 or less sends no request and returns a new, unfilled AliyunFileList. For
        // page = 3, pass 0 fetches with marker "" and pass 1 uses page 1's next_marker. If page 2
        // had no next_marker, pass 2 returns an empty list.
        repeat(page) {
            if (it > 0 && list.next_marker.isNullOrEmpty()) return AliyunFileList().apply { items = emptyList() }
            val body = mapOf("drive_id" to token.default_drive_id, "parent_file_id" to "root",
                    "limit" to perPage, "marker" to list.next_marker.orEmpty())
            list = restTemplate.postForObject("$apiUrl/adrive/v3/file/list", HttpEntity(body, headers))
        }
        return list
    }
}

/*
 * Runs GET /v1/file/list through MockMvc while MockRestServiceServer answers the auth and drive
 * calls made by the RestTemplate. Each test queues the outgoing requests it expects, calls the
 * endpoint, then uses verify() to check that every queued request happened. A new context after
 * each test method keeps FileService's cached token from carrying into the next test.
 */
package com.et.clouddrive

import org.junit.jupiter.api.Test
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.autoconfigure.web.client.AutoConfigureMockRestServiceServer
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.http.HttpMethod.POST
import org.springframework.http.MediaType.APPLICATION_JSON
import org.springframework.test.annotation.DirtiesContext
import org.springframework.test.web.client.ExpectedCount.times
import org.springframework.test.web.client.MockRestServiceServer
import org.springframework.test.web.client.match.MockRestRequestMatchers.*
import org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess
import org.springframework.test.web.servlet.MockMvc
import org.springframework.test.web.servlet.get
import java.time.Instant

@SpringBootTest(properties = ["aliyun.auth-url=http://auth.test", "aliyun.api-url=http://api.test", "aliyun.refresh-token=rt0"])
@AutoConfigureMockMvc
@AutoConfigureMockRestServiceServer
@DirtiesContext(classMode = DirtiesContext.ClassMode.AFTER_EACH_TEST_METHOD)
class FileListTest {
    @Autowired lateinit var mvc: MockMvc
    @Autowired lateinit var drive: MockRestServiceServer

    /**
     * The reply's refresh_token is accessToken plus "-next", so a later refresh can be matched
     * against, for example, "at1-next".
     */
    private fun expectToken(refreshToken: String, accessToken: String, expireTime: Instant) {
        drive.expect(requestTo("http://auth.test/v2/account/token")).andExpect(method(POST))
            .andExpect(jsonPath("$.grant_type").value("refresh_token"))
            .andExpect(jsonPath("$.refresh_token").value(refreshToken))
            .andRespond(withSuccess("""{"access_token":"$accessToken","refresh_token":"$accessToken-next",
                "default_drive_id":"d1","expire_time":"$expireTime"}""", APPLICATION_JSON))
    }

    /**
     * count lets one expectation cover identical repeated list calls. The defaults match a first
     * page with 40 per page and no further pages.
     */
    private fun expectList(count: Int, accessToken: String, marker: String = "", limit: Int = 40, next: String = "") {
        drive.expect(times(count), requestTo("http://api.test/adrive/v3/file/list")).andExpect(method(POST))
            .andExpect(header("Authorization", "Bearer $accessToken"))
            .andExpect(jsonPath("$.drive_id").value("d1"))
            .andExpect(jsonPath("$.parent_file_id").value("root"))
            .andExpect(jsonPath("$.limit").value(limit)).andExpect(jsonPath("$.marker").value(marker))
            .andRespond(withSuccess("""{"items":[{"name":"big.mp4","type":"file","size":3221225472}],
                "next_marker":"$next"}""", APPLICATION_JSON))
    }

    private fun list(query: String = "") = mvc.get("/v1/file/list$query").andExpect {
        status { isOk() }
        jsonPath("$.items[0].name") { value("big.mp4") }
        // 3221225472 is beyond the Int range, so the size must come through as a Long.
        jsonPath("$.items[0].size") { value(3221225472L) }
        jsonPath("$.next_marker") { value("") }
    }

    @Test
    fun `lists files and keeps a valid token`() {
        // The token expires in two hours, so both calls share one token request.
        expectToken("rt0", "at1", Instant.now().plusSeconds(7200))
        expectList(2, "at1")
        list()
        list()
        drive.verify()
    }

    @Test
    fun `refreshes an expired token with its own refresh token`() {
        // The token has already expired. The first call still uses at1, because getToken returns a
        // freshly fetched token without checking it, and the second call refreshes with
        // "at1-next".
        expectToken("rt0", "at1", Instant.now().minusSeconds(1))
        expectList(1, "at1")
        expectToken("at1-next", "at2", Instant.now().plusSeconds(7200))
        expectList(1, "at2")
        list()
        list()
        drive.verify()
    }

    @Test
    fun `follows markers to the asked page and clamps per_page`() {
        expectToken("rt0", "at1", Instant.now().plusSeconds(7200))
        // Page 2 first fetches page 1 with an empty marker and receives "m2", then fetches with
        // "m2". The per_page of 900 arrives as limit 500.
        expectList(1, "at1", limit = 500, next = "m2")
        expectList(1, "at1", "m2", 500)
        list("?page=2&per_page=900")
        drive.verify()
    }

    @Test
    fun `non-numeric page answers 400`() {
        // No drive requests are queued for this case.
        mvc.get("/v1/file/list?page=x").andExpect { status { isBadRequest() } }
    }
}

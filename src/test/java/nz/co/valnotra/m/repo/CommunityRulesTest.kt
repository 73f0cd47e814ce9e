/*
 * Runs against one BackendServer that lives for the whole class. Each test registers fresh users
 * over OkHttp and puts a random term in its discussion titles, so searches only find that test's
 * discussions. Responses are read as text and parsed with fromJson into the app's response types.
 * They are then mapped with toCommunityDiscussHeaderPage or toCommunityDiscuss, whose deletion
 * flags and paging are what the tests check. The editor's UiData.isValid is checked on its own,
 * without the server.
 */
package nz.co.valnotra.m.repo

import backend.BackendServer
import java.util.UUID
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import nz.co.valnotra.m.network.strongHer.entity.ResponseDiscussion
import nz.co.valnotra.m.network.strongHer.entity.ResponseDiscussionList
import nz.co.valnotra.pvr.community.CommunityDiscussEditorView.UiData
import nz.co.valnotra.utils.fromJson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Community rules that rest on the backend's answers as the app reads them: who may delete a
 * discussion or an answer, a discussion page's paging, and the editor's title-and-text rule.
 */
@RunWith(RobolectricTestRunner::class)
class CommunityRulesTest {

    /**
     * The server and the HTTP client are shared by every test in the class. The server is started
     * before the first test and stopped after the last.
     */
    companion object {
        private lateinit var backend: BackendServer
        private val http = OkHttpClient()

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = BackendServer().apply { start() }
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.shutdown()
    }

    /** A new user as the onboarding registers one; returns its token and uuid. */
    private fun register(): Pair<String, String> {
        // The random eight-character prefix gives each registration an unused email, so register
        // can run many times against the same server.
        val body = buildJsonObject {
            put("email", "u${UUID.randomUUID().toString().take(8)}@mail.co.nz"); put("password", "Secret1")
            put("firstName", "Jane"); put("lastName", "Doe"); put("birthday", "01.02.1990")
            put("weight", 60); put("height", 170)
            put("weightMeasurements", "enum-weight-kg"); put("heightMeasurements", "enum-height-cm")
            put("workoutLevel", "enum-level-1"); put("goal", "enum-goal-1"); put("trainingPlan", "enum-plan-1")
        }
        // The onboarding POST needs no token. The access_token it returns then authorises the
        // lookup of the new user's uuid.
        val token = call(null, "POST", "api/onboard", body.toString()).jsonObject["access_token"]!!.jsonPrimitive.content
        val uuid = call(token, "GET", "api/user/current").jsonObject["data"]!!.jsonObject["uuid"]!!.jsonPrimitive.content
        return token to uuid
    }

    private fun call(token: String?, method: String, path: String, json: String? = null) =
        Json.parseToJsonElement(text(token, method, path, json))

    /**
     * Sends one request with an optional JSON body and, if a token is given, a Bearer header. A
     * non-success status fails check with the path and code. On success the body is read inside
     * use, so the response is closed either way.
     */
    private fun text(token: String?, method: String, path: String, json: String? = null): String {
        val request = Request.Builder().url(backend.url + path)
            .method(method, json?.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("Authorization", "Bearer $it") } }
            .build()
        return http.newCall(request).execute().use { check(it.isSuccessful) { "$path: ${it.code}" }; it.body!!.string() }
    }

    /**
     * Returns the uuid of the created discussion, taken from data.uuid in the answer.
     */
    private fun newDiscussion(token: String, title: String) = call(
        token, "POST", "api/discussion/new",
        buildJsonObject {
            put("title", title); put("detail", "What do you think?")
            put("attaches", buildJsonArray {}); put("tags", buildJsonArray {})
        }.toString()
    ).jsonObject["data"]!!.jsonObject["uuid"]!!.jsonPrimitive.content

    private fun answer(token: String, discussion: String) = call(
        token, "POST", "api/discussionAnswer/new",
        buildJsonObject {
            // reply and image are sent as explicit JSON nulls, not left out.
            put("discussion", discussion); put("detail", "Me too"); put("reply", null as String?); put("image", null as String?)
            put("mentions", buildJsonArray {}); put("attaches", buildJsonArray {})
        }.toString()
    )

    @Test
    fun onlyTheAuthorMayDeleteUnlessTheUserMayDeleteAll() {
        val (ann, annUuid) = register()
        val (bea, beaUuid) = register()
        // The random suffix keeps this test's search from matching discussions left on the shared
        // server by other tests.
        val term = "delete${UUID.randomUUID().toString().take(6)}"
        val annsDiscussion = newDiscussion(ann, "Ann asks $term")
        newDiscussion(bea, "Bea asks $term")
        answer(ann, annsDiscussion)
        answer(bea, annsDiscussion)

        val list = text(ann, "GET", "api/discussion/filter/?term=$term&page=0").fromJson<ResponseDiscussionList>()
        val page = list.toCommunityDiscussHeaderPage(term, annUuid, false)
        assertEquals(mapOf("Bea asks $term" to false, "Ann asks $term" to true),
            page.discussList.associate { it.title to it.isCanBeDeleted })
        assertTrue(list.toCommunityDiscussHeaderPage("", annUuid, true).discussList.all { it.isCanBeDeleted })

        // Read as the second user, who did not write the discussion, so the discussion itself is
        // not deletable. Of the two answers, in the order posted, only the second user's own is
        // deletable and marked isMe.
        val discuss = text(bea, "GET", "api/discussion/$annsDiscussion").fromJson<ResponseDiscussion>()
            .data.toCommunityDiscuss(beaUuid, false)
        assertFalse(discuss.isCanBeDeleted)
        assertEquals(listOf(false, true), discuss.answers.map { it.isCanBeDeleted })
        assertEquals(listOf(false, true), discuss.answers.map { it.author.isMe })
    }

    @Test
    fun aPageTellsWhetherAnotherFollows() {
        val (token, uuid) = register()
        val term = "paging${UUID.randomUUID().toString().take(6)}"
        // Twelve discussions give a first page of 10 with hasNextPage true, and a second page of
        // the remaining 2 with none after it.
        repeat(12) { newDiscussion(token, "$term $it") }

        val first = text(token, "GET", "api/discussion/filter/?term=$term&page=0")
            .fromJson<ResponseDiscussionList>().toCommunityDiscussHeaderPage(term, uuid, false)
        assertTrue(first.hasNextPage)
        assertEquals(10, first.discussList.size)
        // The presenter asks for pageIndex + 1 next.
        val second = text(token, "GET", "api/discussion/filter/?term=$term&page=${first.pageIndex + 1}")
            .fromJson<ResponseDiscussionList>().toCommunityDiscussHeaderPage(term, uuid, false)
        assertFalse(second.hasNextPage)
        // Twelve distinct uuids across the two pages show that the pages neither overlap nor skip
        // any discussion.
        assertEquals(12, (first.discussList + second.discussList).map { it.uuid }.distinct().size)
        // The page keeps the search term it was mapped with, in search.
        assertEquals(term, second.search)
    }

    @Test
    fun theEditorNeedsATitleAndAText() {
        assertFalse(UiData("", "What do you think?").isValid())
        // A title of spaces alone counts as empty.
        assertFalse(UiData("   ", "What do you think?").isValid())
        assertFalse(UiData("Ann asks", "").isValid())
        assertTrue(UiData("Ann asks", "What do you think?").isValid())
    }
}

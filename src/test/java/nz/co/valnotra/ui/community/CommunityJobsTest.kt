/*
 * Drives the whole app under Robolectric, from the splash screen onward, against the backend
 * replacement, using the AppRun helpers. community() is the shared path: it subscribes a new user,
 * logs in through the welcome, login-type and login screens, and opens the Community tab.
 * discussion() continues from there and opens a discussion newly added through the repository.
 * Tests then work on views and presenters directly, and use waitFor to poll until presenter or
 * adapter state reaches the expected value, because screens update after the call that triggers
 * them. One test logs in over HTTP with its own token to read back what the app actually sent.
 */
package nz.co.valnotra.ui.community

import android.app.Activity
import android.view.View
import android.widget.LinearLayout
import java.util.Date
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import nz.co.valnotra.App
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.CommunityPost
import nz.co.valnotra.ui.community.fragments.CommunityArticleFragment
import nz.co.valnotra.ui.community.fragments.CommunityDiscussEditorFragment
import nz.co.valnotra.ui.community.fragments.CommunityDiscussFragment
import nz.co.valnotra.ui.community.fragments.CommunityDiscussSearchFragment
import nz.co.valnotra.ui.community.fragments.CommunityDiscussTagFragment
import nz.co.valnotra.ui.community.fragments.CommunityPageBlogFragment
import nz.co.valnotra.ui.community.fragments.CommunityPagesFragment
import nz.co.valnotra.ui.onBoarding.OnBoardingActivity
import nz.co.valnotra.ui.onBoarding.fragments.LoginFragment
import nz.co.valnotra.ui.onBoarding.fragments.LoginTypeFragment
import nz.co.valnotra.ui.start.AppRun
import nz.co.valnotra.ui.start.AppRun.backend
import nz.co.valnotra.ui.start.AppRun.register
import nz.co.valnotra.ui.start.AppRun.shown
import nz.co.valnotra.ui.start.AppRun.splash
import nz.co.valnotra.ui.start.AppRun.started
import nz.co.valnotra.ui.start.AppRun.tap
import nz.co.valnotra.ui.start.AppRun.type
import nz.co.valnotra.ui.start.AppRun.waitFor
import nz.co.valnotra.ui.workouts.MainTabsScreenActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication

/** Jobs 49 and 50 (discussions, blog), each driven from the program's start against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CommunityJobsTest {

    @Before
    fun setUp() = AppRun.setUp()

    /** A subscribed user logs in and opens the Community tab. */
    private fun community(email: String = register()): CommunityPagesFragment {
        // The subscription is granted before login, so the user is already subscribed when the
        // tabs open.
        backend.grantSubscription(email)
        (splash().let { started() as OnBoardingActivity }).logIn.performClick()
        val loginType = started().shown<LoginTypeFragment>()
        loginType.tap(R.id.emailBtn)
        val login = loginType.requireActivity().shown<LoginFragment>()
        login.type(R.id.loginEmail, email); login.type(R.id.loginPassword, "Secret1")
        // Waits until the presenter holds the typed email, so the click does not act on older
        // input.
        waitFor { login.presenter.lastInputData?.takeIf { it.email == email } }
        login.login.performClick()
        val tabs = started() as MainTabsScreenActivity
        tabs.findViewById<View>(R.id.mainTabsButtonCommunity).performClick()
        // The type of the returned fragment is inferred from the function's return type.
        return tabs.shown()
    }

    @Test
    fun job49_aDiscussionNeedsATitleTakesAtMostFourTagsIsFoundAnsweredAndLiked() {
        val page = community()

        page.add.performClick()
        val editorActivity: Activity = started()
        val editor = editorActivity.shown<CommunityDiscussEditorFragment>()
        editor.post.setText("What do you think?")
        // Waits for the presenter to take in the text first, so the disabled save reflects the
        // post with no title rather than the screen's initial state.
        waitFor { editor.presenter.lastInputData?.takeIf { it.post == "What do you think?" } }
        // No title: the discussion cannot be saved.
        assertFalse(editor.save.isEnabled)

        editor.addTags.performClick()
        val tags = editorActivity.shown<CommunityDiscussTagFragment>()
        // runCatching covers reading listAll before the tags have loaded; the wait ends once all
        // five tags are there.
        val all = waitFor { runCatching { tags.presenter.listAll }.getOrNull()?.takeIf { it.size == 5 } }
        // All five tags are clicked, but only four may end up checked.
        all.toList().forEach { tags.presenter.onItemClick(it) }
        assertEquals(4, tags.presenter.listAll.count { it.isChecked })
        tags.save.performClick()
        // The editor's own tag list has to reach four after the tag screen saves.
        waitFor { editor.presenter.tags.takeIf { it.size == 4 } }

        editor.title.setText("Ann asks")
        // Typing a title enables save, though not straight away.
        waitFor { editor.save.takeIf { it.isEnabled } }
        editor.save.performClick()
        // the editor closes and the main tabs come back to the front (their navigator takes the next route)
        AppRun.backToPrevious()
        // The new discussion is found by its title; the user wrote it, so it can be deleted.
        val mine = waitFor { page.adapter?.getListItems()?.firstOrNull { it.title == "Ann asks" } }
        assertTrue(mine.isCanBeDeleted)
        assertEquals(4, mine.tags.size)

        page.search.performClick()
        val search = started().shown<CommunityDiscussSearchFragment>()
        // Lower-case input still finds "Ann asks".
        search.searchField.setText("ann asks")
        val found = waitFor { search.adapter?.getListItems()?.singleOrNull { it.uuid == mine.uuid } }

        search.presenter.onSelect(found)
        val discuss = search.requireActivity().shown<CommunityDiscussFragment>()
        // The discussion screen has opened once its label shows the title.
        waitFor { discuss.label.text.toString().takeIf { it == "Ann asks" } }
        discuss.addText.setText("Me too")
        discuss.post.performClick()
        waitFor { discuss.adapter?.getListItems()?.singleOrNull { it.detail == "Me too" } }
        discuss.presenter.onLike()
        // One like by this user gives a count of exactly 1.
        waitFor { discuss.presenter.selectedDiscuss.takeIf { it.liked && it.likesCount == 1 } }
    }

    /** A new discussion of the user's, open once its author can be mentioned. */
    private fun discussion(email: String = register()): CommunityDiscussFragment {
        val page = community(email)
        // The discussion is created through the repository, without going through the editor.
        val header = runBlocking { page.presenter.communityRepo.addDiscuss("Ann asks", "Hi", emptyList(), emptyList()).await() }
        page.presenter.onSelect(header)
        // Waits until the mention map holds the JaneDoe entry, which the callers then look up.
        return started().shown<CommunityDiscussFragment>().also { d -> waitFor<Any> { d.mentionsAdded["JaneDoe"] } }
    }

    @Test
    fun job49_aPostSendsItsOwnMentionsOnly() {
        val email = register()
        val discuss = discussion(email)
        // Sends one post with a mention and one without, waiting after each until the list has
        // grown to i + 1, so the second post does not race the first.
        listOf("@JaneDoe hi", "plain").forEachIndexed { i, text ->
            discuss.addText.setText(text)
            discuss.post.performClick()
            waitFor<Any> { discuss.adapter?.getListItems()?.takeIf { it.size == i + 1 } }
        }
        val http = OkHttpClient()
        // A JSON body makes it a POST, otherwise a GET; a token adds a bearer header. body!!
        // throws if the reply has no body.
        fun get(path: String, json: String? = null, token: String? = null) = http.newCall(Request.Builder().url(backend.url + path)
            .apply { json?.let { post(it.toRequestBody("application/json".toMediaType())) }; token?.let { header("Authorization", "Bearer $it") } }
            .build()).execute().use { Json.parseToJsonElement(it.body!!.string()).jsonObject }
        // Password login on the backend's token endpoint, independent of the app.
        val token = get("oauth/token", """{"username":"$email","password":"Secret1"}""")["access_token"]!!.jsonPrimitive.content
        val answers = get("api/discussion/${discuss.presenter.selectedHeaderUuid}", token = token)["data"]!!.jsonObject["answers"]!!.jsonArray
        // The first answer must carry exactly the uuid the screen recorded for JaneDoe, and the
        // second none, so a mention must not carry over to the next post.
        assertEquals(listOf(listOf(discuss.mentionsAdded["JaneDoe"]), emptyList()),
            answers.map { a -> a.jsonObject["mentions"]!!.jsonArray.map { it.jsonObject["uuid"]!!.jsonPrimitive.content } })
    }

    @Test
    fun job49_twoUsersOfOneMentionNameKeepOneRowForTheFirst() {
        val discuss = discussion()
        val first = discuss.mentionsAdded["JaneDoe"]
        val me = discuss.presenter.selectedDiscuss.author
        // Two answers whose authors share a name: the user and a copy with another uuid.
        val answers = listOf(me, me.copy(uuid = "other")).mapIndexed { i, author ->
            CommunityPost("a$i", "Hi", author, null, null, emptyList(), 0, false, Date(), false)
        }
        // as each refresh of the answers does
        repeat(2) { discuss.setAnswers(answers, false) }
        // After two refreshes the name still maps to the first uuid, and only one mention row
        // exists.
        assertEquals(mapOf("JaneDoe" to first), discuss.mentionsAdded)
        assertEquals(1, discuss.mentionAdapter!!.count)
    }

    @Test
    fun job49_aTopLevelAnswerInARowThatShowedAReplyIsNotIndented() {
        val discuss = discussion()
        val me = discuss.presenter.selectedDiscuss.author
        // The holder is created by hand, outside the list's layout pass.
        val holder = discuss.adapter!!.onCreateViewHolder(discuss.recycler, 0) as CommunityDiscussFragment.Adapter.ViewHolder
        // as the list does when it recycles a reply's row for a top-level answer
        listOf("a0", null).forEach { replyTo ->
            holder.bindItem(CommunityPost("a1", "Hi", me, replyTo, null, emptyList(), 0, false, Date(), false), 0, 1)
        }
        // The reply's indent must not survive the rebind.
        assertEquals(0, (holder.rootLayout.layoutParams as LinearLayout.LayoutParams).marginStart)
    }

    @Test
    fun job50_theBlogSearchesOpensAnArticleWithRelatedOnesAndSavesIt() {
        val page = community()
        page.blog.performClick()
        val blog = page.requireActivity().shown<CommunityPageBlogFragment>()
        // Two categories; "Saved" is left out while it is empty.
        waitFor { blog.categoryAdapter?.getListItems()?.takeIf { it.size == 4 } }

        // Looks through the articles of every category row.
        val sleep = waitFor {
            blog.categoryAdapter?.getListItems()
                ?.filterIsInstance<CommunityPageBlogFragment.Adapter.Item.Row>()
                ?.flatMap { it.category.blogArticles }?.firstOrNull { it.name == "Why Sleep Matters" }
        }
        blog.presenter.onSelect(sleep)
        val article = started().shown<CommunityArticleFragment>()
        waitFor { article.title.text.toString().takeIf { it == "Why Sleep Matters" } }
        // The article has to list exactly one related article.
        waitFor { article.presenter.alsoBlogs.map { it.name }.takeIf { it == listOf("Drink More Water") } }

        article.bookmark.performClick()
        // Bookmarking is confirmed by the presenter's article state.
        waitFor { article.presenter.selectedBlogArticle.takeIf { it.bookmarked } }
        // Back on the blog page the article is also under "Saved".
        waitFor { blog.categoryAdapter?.getListItems()?.takeIf { it.size == 6 } }

        blog.search.setText("protein")
        // Searching narrows the list to a single category row.
        val rows = waitFor {
            blog.categoryAdapter?.getListItems()?.filterIsInstance<CommunityPageBlogFragment.Adapter.Item.Row>()
                ?.takeIf { it.size == 1 }
        }
        assertEquals(listOf("Protein Basics"), rows.single().category.blogArticles.map { it.name })
    }
}

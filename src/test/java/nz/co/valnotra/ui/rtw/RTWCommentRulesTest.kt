/*
 * Builds a three-comment thread from API entities and checks both the mapping to UI comments and
 * the comments screen state. toUI takes the whole list so it can resolve the thread and the
 * replied-to comment by uuid. The state is filled with updateWithComments and then driven through
 * its scroll and input-clearing calls.
 */
package nz.co.valnotra.ui.rtw

import java.util.Date
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWComment
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWCommentUser
import nz.co.valnotra.ui.rtw.comments.RTWCommentsStateUI
import nz.co.valnotra.ui.rtw.entity.toUI
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * The comment rules of the RTW comments screen: a reply names both the thread it starts from and the
 * comment it answers, the highlighted comment is the one scrolled to, and a posted input is cleared
 * together with its validity.
 */
class RTWCommentRulesTest {

    /**
     * All users share the last name Doe, so full names read like Ann Doe.
     */
    private fun user(first: String) = ApiRTWCommentUser(uuid = "u-$first", firstName = first, lastName = "Doe")

    private fun comment(uuid: String, by: String, parent: String? = null, replyTo: String? = null) =
        ApiRTWComment(uuid, "text $uuid", user(by), parent, replyTo, createdAt = Date(), updatedAt = Date())

    /**
     * c3 sits in thread c1 but answers c2, so its parent and its replied-to comment differ.
     */
    private val thread = comment("c1", "Ann")
    private val reply = comment("c2", "Bea", parent = "c1", replyTo = "c1")
    private val replyToReply = comment("c3", "Cat", parent = "c1", replyTo = "c2")
    private val all = listOf(thread, reply, replyToReply)

    @Test
    fun aReplyNamesItsThreadAndTheCommentItAnswers() {
        val ui = replyToReply.toUI(all)
        assertEquals("c1", ui.replyToParentComment!!.uuid)
        assertEquals("Ann Doe", ui.replyToParentComment!!.user!!.fullName)
        assertEquals("c2", ui.replyToComment!!.uuid)
        assertEquals("Bea Doe", ui.replyToComment!!.user!!.fullName)
        // A top-level comment answers nothing.
        assertNull(thread.toUI(all).replyToComment)
    }

    @Test
    fun theHighlightedCommentIsScrolledToAndAPostedInputIsCleared() {
        val state = RTWCommentsStateUI().updateWithComments(all, highlightedCommentUuid = "c2")
        // The flags follow input order, and only c2 is set.
        assertEquals(listOf(false, true, false), state.comments.map { it.isHighlighted })
        state.scrollToHighlightedComment()
        assertEquals("c2", state.scrollTo.value!!.comment.uuid)
        // Passing null clears the pending scroll target.
        state.scrollToNewComment(null)
        assertNull(state.scrollTo.value)

        state.userComment.text.value = "Nice"
        state.userComment.isValid.value = true
        // All three input fields are set first, so the checks show that each one is reset.
        state.userComment.replyTo.value = state.comments.first()
        state.cleanUserCommentInput()
        assertEquals("", state.userComment.text.value)
        assertFalse(state.userComment.isValid.value)
        assertNull(state.userComment.replyTo.value)
    }
}

/*
 * Holds three reusable composable lambdas: a placeholder label for the comment input, a 32 dp
 * post-button icon, and a fully populated comments screen built from fixed data. The third lambda
 * runs through the whole path: it builds raw API comments, converts them to revealable UI state,
 * wraps them with a workout and an input state in one screen state, and hands that to
 * RTWCommentsScreen with a listener that ignores every event.
 */
package nz.co.valnotra.ui.rtw.comments

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import java.util.Date
import java.util.GregorianCalendar
import nz.co.valnotra.R
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWComment
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWCommentUser
import nz.co.valnotra.ui.compose.components.Image
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.theme.colorDuckEggBlue
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.ui.rtw.entity.RTWorkoutStateUI
import nz.co.valnotra.ui.rtw.entity.toUI
import nz.co.valnotra.utils.res

@Suppress("FunctionName")
internal object ComposableSingletonsRTWCommentsScreenKt {
  /**
   * The label text comes from a string resource and is resolved during composition, so it follows
   * the current locale rather than a hard-coded string.
   */
  val lambda1: @Composable (() -> Unit) = {
    Text(
      text = stringResource(R.string.add_a_comment),
      style = textStyles.regular15,
      color = colorDuckEggBlue
    )
  }

  /**
   * The image size sets width and height together, so the icon is a 32 by 32 dp square.
   */
  val lambda2: @Composable (() -> Unit) = {
    Image(
      R.drawable.ic_community_post_button,
      modifier = Modifier
        .size(32.dp),
    )
  }

  /**
   * Comment "2" points to comment "1" through both reply fields, which makes it a reply. Its
   * creation time is 3600 * 1000 = 3,600,000 ms, or one hour, before now. The whole list is passed
   * to toUI for each comment. Only index 0 is highlighted, and the input starts with empty text
   * marked valid. It is already replying to the first UI comment, so the screen opens in reply
   * mode.
   */
  val lambda3: @Composable (() -> Unit) = {
    val commentsMock = listOf(
      ApiRTWComment(
        uuid = "1",
        text = "This is a great workout!",
        user = ApiRTWCommentUser(userPhotoUrl = "", isVerified = true, firstName = "John", lastName = "Doe", role = ""),
        replyToParentCommentUuid = null,
        replyToCommentUuid = null,
        createdAt = GregorianCalendar(2020, 1, 1).time,
        updatedAt = Date()
      ),
      ApiRTWComment(
        uuid = "2",
        text = "I agree, very intense!",
        user = ApiRTWCommentUser(userPhotoUrl = "", isVerified = true, firstName = "John", lastName = "Doe", role = ""),
        replyToParentCommentUuid = "1",
        replyToCommentUuid = "1",
        createdAt = Date(Date().time - 3600 * 1000),
        updatedAt = Date()
      ),
      ApiRTWComment(
        uuid = "3",
        text = "Good job!",
        user = ApiRTWCommentUser(userPhotoUrl = "", isVerified = true, firstName = "John", lastName = "Doe", role = ""),
        replyToParentCommentUuid = null,
        replyToCommentUuid = null,
        createdAt = Date(),
        updatedAt = Date()
      )
    )
    val commentsMockUI = commentsMock.mapIndexed { index, comment ->
      RevealableCommentStateUI(
        comment = comment.toUI(commentsMock),
        isHighlighted = index == 0
      )
    }
    val state = RTWCommentsStateUI(
      title = "128 comments".res(),
      workout = RTWorkoutStateUI(
        uuid = "",
        title = "Today were testing your strength and endurance in this spicy 40 minute full body session! You'll need a heavier set and lighter set of dumbbells. I am using 10lbs and 25lbs!",
        description = "",
        durationMin = 0,
        level = 0,
        equipment = emptyList(),
        categories = emptyList(),
        trainer = "Jamie",
        imageUrl = "",
        downloadUrl = "",
        viewsCount = 0,
        likesCount = mutableStateOf(0),
        dislikesCount = mutableStateOf(0),
        commentsCount = 0,
        liked = mutableStateOf(false),
        disliked = mutableStateOf(false),
        bookmarked = mutableStateOf(false),
        isNew = false,
        createdAt = "5 August 2024",
        createdAtFull = "5 August 2024",
        createdAtShort = "5 Aug 2024"
      ),
      comments = commentsMockUI,
      userComment = UserCommentStateUI(
        text = mutableStateOf(""),
        isValid = mutableStateOf(true),
        replyTo = mutableStateOf(commentsMockUI.first())
      )
    )
    val listener = object : RTWCommentsScreenUIListener {
      // Every listener callback returns Unit and does nothing. Clicks, input changes and reveal
      // toggles reach no handler, and the state built above is never updated by these callbacks.
      override fun onCompleteScrollTo() = Unit
      override fun onBackClick() = Unit
      override fun postCommentClick() = Unit
      override fun onInputChange(input: String) = Unit
      override fun deleteComment(comment: RevealableCommentStateUI) = Unit
      override fun replyComment(comment: RevealableCommentStateUI) = Unit
      override fun toggleReveal(comment: RevealableCommentStateUI) = Unit
      override fun dismissReply() = Unit
    }
    RTWCommentsScreen(state, listener)
  }
}

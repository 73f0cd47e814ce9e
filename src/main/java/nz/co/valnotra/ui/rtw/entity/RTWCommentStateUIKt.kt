/*
 * Maps API comment and user objects to display state and turns a creation date into relative text.
 * A comment's reply entries find their authors by uuid in the optional list passed to toUI, so
 * without that list they carry only the uuid. timeAgo picks the smallest unit still under its
 * limit and otherwise shows a formatted date.
 */
@file:JvmName("RTWCommentStateUIKt")

package nz.co.valnotra.ui.rtw.entity

import java.util.Date
import java.util.concurrent.TimeUnit

import nz.co.valnotra.R
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWComment
import nz.co.valnotra.m.network.strongHer.entity.ApiRTWCommentUser
import nz.co.valnotra.utils.TextResource
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.isCurrentYear
import nz.co.valnotra.utils.pluralWithArgs
import nz.co.valnotra.utils.res

fun ApiRTWComment.toUI(comments: List<ApiRTWComment>? = null) =
    RTWCommentStateUI(
        uuid,
        text,
        user.toUI(),
        createdAt.timeAgo(),
        replyToParentCommentUuid?.let { ReplyCommentStateUI(it,  comments?.find { comm -> comm.uuid == it }?.user?.toUI()) },
        replyToCommentUuid?.let { ReplyCommentStateUI(it, comments?.find { comm -> comm.uuid == it }?.user?.toUI()) },
        realTimeWorkout?.uuid,
        read,
        notify,
        canBeDeleted)

fun ApiRTWCommentUser.toUI() =
    RTWCommentUserStateUI(
        uuid,
        "$firstName $lastName",
        avatar)

fun Date.timeAgo(): TextResource {
    // A date in the future makes diff negative, so seconds is below 60 and the result is now.
    val diff = System.currentTimeMillis() - this.time

    val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
    val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)
    val hours = TimeUnit.MILLISECONDS.toHours(diff)

    // Each unit is a truncated whole count checked from smallest up: a 90 second gap gives minutes
    // 1 and the minutes plural with 1, while a 25 hour gap falls through to a date.
    return when {
        seconds < 60L -> {
            R.string.now.res()
        }
        minutes < 60L -> {
            R.plurals.minutes_ago.pluralWithArgs(minutes.toInt(), listOf(minutes.toInt()))
        }
        hours < 24L -> {
            R.plurals.hours_ago.pluralWithArgs(hours.toInt(), listOf(hours.toInt()))
        }
        isCurrentYear() -> {
            (format("d MMMM")).res()
        }
        else -> {
            (format("d MMMM yyyy")).res()
        }
    }
}

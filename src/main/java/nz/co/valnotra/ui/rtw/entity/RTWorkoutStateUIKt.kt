/*
 * Converts a network workout into the UI state object, wrapping the like, dislike and bookmark
 * values in new MutableState holders and formatting the creation date three ways.
 */
@file:JvmName("RTWorkoutStateUIKt")

package nz.co.valnotra.ui.rtw.entity

import androidx.compose.runtime.mutableStateOf
import nz.co.valnotra.m.network.strongHer.entity.ApiRTW
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.isCurrentYear

/**
 * Equipment and categories keep only each item's title. createdAt and createdAtShort omit the year
 * when isCurrentYear holds (full versus abbreviated month), while createdAtFull always includes
 * it.
 */
fun ApiRTW.toRTWorkoutItem() =
    RTWorkoutStateUI(
        uuid = this.uuid,

        title = this.title,
        description = this.description,
        durationMin = this.duration,
        level = this.level,

        equipment = this.equipment.map { it.title },

        categories = this.categories.map { it.title },

        trainer = this.trainer,

        imageUrl = this.image,
        downloadUrl = this.sourceForDownload,

        viewsCount = this.viewsCount,

        likesCount = mutableStateOf(this.likesCount),
        dislikesCount = mutableStateOf(this.dislikesCount),

        commentsCount = this.commentsCount,
        liked = mutableStateOf(this.liked),
        disliked = mutableStateOf(this.disliked),
        bookmarked = mutableStateOf(this.bookmarked),

        isNew = this.isNew,
        createdAt = this.createdAt.format(if (this.createdAt.isCurrentYear()) "d MMMM" else "d MMMM yyyy"),
        createdAtFull = this.createdAt.format("d MMMM yyyy"),
        createdAtShort = this.createdAt.format(if (this.createdAt.isCurrentYear()) "d MMM" else "d MMM yyyy"),
    )

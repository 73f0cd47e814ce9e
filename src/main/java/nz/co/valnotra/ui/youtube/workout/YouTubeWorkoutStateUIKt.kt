/*
 * Converts an API video and a stored workout note into the item types that the workout screen's
 * state holds, and the view model calls both mappers as data arrives.
 */
@file:JvmName("YouTubeWorkoutStateUIKt")

package nz.co.valnotra.ui.youtube.workout

import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.pojo.WorkoutNote
import nz.co.valnotra.ui.youtube.entity.YouTubeWorkoutItem
import nz.co.valnotra.ui.youtube.entity.YouTubeWorkoutNoteItem
import nz.co.valnotra.utils.format

/**
 * Category titles become space-separated hashtags, so Core and Legs give "#Core #Legs", and the
 * description is split on blank lines into separate comment paragraphs.
 */
fun ApiYouTubeVideo.toYouTubeWorkoutItem(): YouTubeWorkoutItem {
    return YouTubeWorkoutItem(
        header = title.uppercase(),
        level = level,
        date = publishedAt.format("dd MMMM"),
        categories = categories.joinToString(" ") { "#${it.title}" },
        imageUrl = image,
        durationMin = duration,
        equipments = equipment.joinToString(", ") { it.title },
        noRepeats = noRepeats,
        comments = description.split("\n\n"),
    )
}

fun WorkoutNote.toYouTubeWorkoutNoteItem(): YouTubeWorkoutNoteItem {
    return YouTubeWorkoutNoteItem(
        id = id,
        text = text
    )
}

package nz.co.valnotra.ui.youtube.workout

import nz.co.valnotra.ui.youtube.entity.YouTubeWorkoutItem
import nz.co.valnotra.ui.youtube.entity.YouTubeWorkoutNoteItem

// UI STATE

data class YouTubeWorkoutStateUI(
    val workout: YouTubeWorkoutItem? = null,
    val note: YouTubeWorkoutNoteItem? = null,
)

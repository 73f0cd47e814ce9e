/*
 * Holds one workout's display data, with like, dislike and bookmark flags and their counts in
 * Compose MutableState so toggles update the screen in place. toggleLike and toggleDislike keep
 * the two flags from both being set and adjust both counts together.
 */
package nz.co.valnotra.ui.rtw.entity

import androidx.compose.runtime.MutableState
import java.util.Locale

/*! This class has duration in minutes and is ready for UI only */
data class RTWorkoutStateUI(
    val uuid: String,
    val title: String,
    val description: String,
    val durationMin: Int,

    val level: Int,

    val equipment: List<String>,

    val categories: List<String>,

    val trainer: String,

    val imageUrl: String,
    val downloadUrl: String,

    val viewsCount: Int,

    val likesCount: MutableState<Int>,
    val dislikesCount: MutableState<Int>,

    val commentsCount: Int,
    val liked: MutableState<Boolean>,
    val disliked: MutableState<Boolean>,
    val bookmarked: MutableState<Boolean>,

    val isNew: Boolean,
    val createdAt: String,
    val createdAtFull: String,
    val createdAtShort: String,
) {
    /**
     * Computed once at construction, e.g. ["Mat", "Bands"] gives "Mat, Bands".
     */
    val equipmentString: String = equipment.joinToString(", ") { it }

    // Categories as hashtags: lowercased, spaces removed, each prefixed with '#'
    val categoriesString: String = categories
        .map { it.lowercase(Locale.ROOT).replace(" ", "") }
        .joinToString(" ") { "#$it" }

    fun toggleBookmark() {
        bookmarked.value = !bookmarked.value
    }

    /**
     * Moves likesCount by one in the direction of the new flag; a prior dislike is cleared too.
     * Example: liked false, disliked true, likes 5, dislikes 3 becomes liked true, likes 6,
     * disliked false, dislikes 2.
     */
    fun toggleLike() {
        liked.value = !liked.value
        likesCount.value += if (!liked.value) -1 else 1
        if (disliked.value) {
            disliked.value = false
            dislikesCount.value += -1
        }
    }

    /**
     * Mirrors toggleLike with the roles of like and dislike swapped.
     */
    fun toggleDislike() {
        disliked.value = !disliked.value
        dislikesCount.value += if (!disliked.value) -1 else 1
        if (liked.value) {
            liked.value = false
            likesCount.value += -1
        }
    }
}

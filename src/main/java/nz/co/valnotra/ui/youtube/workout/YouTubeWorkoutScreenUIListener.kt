/*
 * Click callbacks the workout screen sends up, implemented by the view model.
 */
package nz.co.valnotra.ui.youtube.workout

interface YouTubeWorkoutScreenUIListener {
    fun onBackClick()
    fun onVideoClick()
    fun onEditNoteClick()
}

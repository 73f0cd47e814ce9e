/*
 * Declares the callbacks the media program screen calls for user actions: navigation, video, item
 * taps, subscription, adding the program, week change and both popups.
 */
package nz.co.valnotra.ui.workouts.media_program.composable

interface MediaProgramScreenUiListener {
    fun onGoBackClick()
    fun onPlayVideoClick()
    fun onMediaItemClick(item: MediaProgramListItem)
    fun onSubscribeClick()
    fun onUnsubscribeClick()
    fun onAddProgramClick()
    fun onChangeWeekClick()
    fun dismissProgramIsOverPopup()
    fun onShareProgramClick()
    fun onShareByLinkClick()
    fun onShareByCodeClick()
    fun dismissShareProgramPopup()
}

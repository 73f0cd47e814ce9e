/*
 * Callback the achievements screen invokes when its top-bar back button is pressed.
 */
package nz.co.valnotra.ui.profile.fragments

interface ProfileAchievementsScreenUiListener {
    fun onBack()
}

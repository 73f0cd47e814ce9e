/*
 * Callbacks the filters screen calls when a filter picker row or the save button is tapped.
 */
package nz.co.valnotra.ui.youtube.filters

interface YouTubeFiltersScreenUiListener {
    fun pickSortingClick()
    fun pickRepetitionsClick()
    fun pickCategoryClick()
    fun pickIntensityClick()
    fun pickEquipmentClick()
    fun pickDurationClick()
    fun onSaveClick()
}

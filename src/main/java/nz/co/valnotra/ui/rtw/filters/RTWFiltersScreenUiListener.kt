/*
 * Callbacks the filters popup fires, one per filter row tap plus save.
 */
package nz.co.valnotra.ui.rtw.filters

interface RTWFiltersScreenUiListener {
	fun pickSortingClick()
	fun pickFavouritesClick()
	fun pickTrainerClick()
	fun pickCategoryClick()
	fun pickIntensityClick()
	fun pickEquipmentClick()
	fun pickTimeClick()
	fun onSaveClick()
}

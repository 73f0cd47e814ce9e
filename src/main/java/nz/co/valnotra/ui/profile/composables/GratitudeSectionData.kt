/*
 * Holds the gratitude entries for the profile section, empty by default.
 */
package nz.co.valnotra.ui.profile.composables

import nz.co.valnotra.pvr.presentersProfile.GratitudeData

data class GratitudeSectionData(
    val gratitude: List<GratitudeData> = emptyList()
)

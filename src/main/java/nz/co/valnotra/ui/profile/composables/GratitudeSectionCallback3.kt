/*
 * Declares an internal callback taking GratitudeData whose body does nothing.
 */
package nz.co.valnotra.ui.profile.composables

import nz.co.valnotra.pvr.presentersProfile.GratitudeData

internal fun gratitudeSectionCallback3(data: GratitudeData) {}

/*
 * Data-free singleton event; every emission is the same instance, so receivers can match it by
 * identity.
 */
package nz.co.valnotra.ui.workouts.workout_finish

import nz.co.valnotra.ui.base.compose.ViewModelEvent

object ShowPickPhotoSourcePopup : ViewModelEvent

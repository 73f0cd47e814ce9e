/*
 * Holds either a single photo or a collage, and exposes one date for whichever is present.
 */
package nz.co.valnotra.m.pojo

import java.util.Date

data class UserPhotoCollageWrapper(
    val photo: UserPhoto? = null,
    val collage: UserPhotoCollage? = null
) {

    /**
     * The photo's date wins; with neither set, !! throws NullPointerException.
     */
    val date: Date
        get() = photo?.date ?: collage?.date!!


    fun toSystem(system: MeasureSystem): UserPhotoCollageWrapper {
        return copy(photo = photo?.toSystem(system), collage = collage?.toSystem(system))
    }

}

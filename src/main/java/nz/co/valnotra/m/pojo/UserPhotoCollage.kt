/*
 * Pairs two FileImages, each with optional measurements, under one date. Every method returns a
 * new copy instead of changing this one. checkDates may reorder the sides through swap so that the
 * earlier side sits on the left.
 */
package nz.co.valnotra.m.pojo

import java.io.File
import java.io.IOException
import java.util.Date

import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.truncTime

data class UserPhotoCollage(
    val id: Long? = null,
    val date: Date,
    val left: FileImage,
    val right: FileImage,
    val leftMeasure: Measurements?,
    val rightMeasure: Measurements?
): AnkoLogger {

    val dateDay: Date = date.truncTime()

    /**
     * Copies both images into directory; if the left copy succeeds and the right throws
     * IOException, no collage is returned.
     */
    @Throws(IOException::class)
    fun copyFiles(directory: File) : UserPhotoCollage {
        return copy(
                left = left.copyFile(directory),
                right = right.copyFile(directory)
        )
    }

    fun toSystem(system: MeasureSystem): UserPhotoCollage {
        return copy(
                leftMeasure = leftMeasure?.toSystem(system),
                rightMeasure = rightMeasure?.toSystem(system)
        )
    }

    /**
     * Moves each measurement together with its image so that the pairs stay matched.
     */
    private fun swap() : UserPhotoCollage {
        return copy(left = right, right = left, leftMeasure = rightMeasure, rightMeasure = leftMeasure)
    }

    /**
     * Each side's time is its measurement date when present, otherwise its image date. Example: a
     * left measure dated after a right image with no measure leads to a swap; equal times keep the
     * order.
     */
    fun checkDates(): UserPhotoCollage {
        // The left side must not be later than the right side
        val leftDateAfterRight = if (leftMeasure != null && rightMeasure != null)
            leftMeasure.date.time > rightMeasure.date.time
        else if (leftMeasure != null)
            leftMeasure.date.time > right.date.time
        else
            if (rightMeasure != null) left.date.time > rightMeasure.date.time
            else left.date.time > right.date.time
        return if (leftDateAfterRight) swap() else this
    }

}

/*
 * Holds one photo as a FileImage plus optional measurements, with its date taken from the image
 * unless given. Rendering is handed to the image, and unit conversion returns a new copy.
 */
package nz.co.valnotra.m.pojo

import java.io.File
import java.io.IOException
import java.util.Date

import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.logd
import nz.co.valnotra.utils.truncTime

data class UserPhoto(
    val id: Long? = null,
    val image: FileImage,
    val date: Date = image.date,
    val measure: Measurements?
): AnkoLogger {

    /**
     * Computed once per instance from date via truncTime; copy() builds a new instance, so this
     * follows a changed date.
     */
    val dateDay: Date = date.truncTime()

    data class DrawParam(
        val textSizeDatePercent: Float,
        val textSizeWeightPercent: Float,
        val textSizeMeasurePercent: Float,
        val startMarginPercent: Float,
        val topMarginPercent: Float,
        val dateColor: Int,
        val otherColor: Int
    )

    @Throws(IOException::class)
    fun makePhoto(resultFile: File, drawParam: DrawParam) {
        logd("makePhoto($drawParam)")
        image.makePhoto(measure, resultFile, drawParam)
    }

    /**
     * Only measure changes: a null measure stays null, and the same image object is shared with
     * this instance.
     */
    fun toSystem(system: MeasureSystem): UserPhoto {
        return copy(measure = measure?.toSystem(system))
    }

}

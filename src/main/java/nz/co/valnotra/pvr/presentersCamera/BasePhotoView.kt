/*
 * Contract for a camera photo view: it saves or shares a file and shows measurements together with
 * a week number.
 */
package nz.co.valnotra.pvr.presentersCamera

import java.io.File

import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.pvr.base.BaseView

interface BasePhotoView : BaseView {
    fun requestSaveFile(fileName: String)
    fun requestShareFile(file : File)
    fun showMeasure(measurements: MeasurementsWrapper)

    data class MeasurementsWrapper (
            val measurements: Measurements,
            val weekNum: Int)
}

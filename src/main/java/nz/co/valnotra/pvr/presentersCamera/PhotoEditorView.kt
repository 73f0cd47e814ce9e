/*
 * Declares what the photo editor screen can be told to do: show a photo or crop file, measurements
 * or an add-measure dialog, set a result file, and ask to save or share a file. Calls are kept for
 * later replay, except save and share requests.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import java.io.File

@StateStrategyType(AddToEndSingleStrategy::class)
interface PhotoEditorView: BasePhotoView {
    /**
     * Both subtypes carry only a file, so the view tells them apart by their type alone.
     */
    sealed class Item(val file: File){
        class Photo(file: File): Item(file)
        class Crop(file: File): Item(file)
    }
    fun setItem(item: Item)
    fun showAddMeasureDialog()
    override fun showMeasure(measurements: BasePhotoView.MeasurementsWrapper)
    /**
     * These two requests reach only views attached at the time of the call and are never replayed.
     */
    @StateStrategyType(SkipStrategy::class)
    override fun requestSaveFile(fileName: String)
    @StateStrategyType(SkipStrategy::class)
    override fun requestShareFile(file: File)
    fun setResultFile(file: File)
}

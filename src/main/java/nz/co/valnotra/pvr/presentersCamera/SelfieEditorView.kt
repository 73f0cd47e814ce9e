/*
 * Declares what a selfie editor screen must do: show one Item through setItem and carry out
 * gallery saves and file shares. The annotations tell the view state which of these calls it keeps
 * for views that attach later.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import java.io.File

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface SelfieEditorView: BaseView {
    @StateStrategyType(OneExecutionStateStrategy::class) fun saveToGallery(fileName: String)
    /**
     * SkipStrategy overrides the interface default, so a share reaches only the views attached at
     * the moment of the call.
     */
    @StateStrategyType(SkipStrategy::class) fun shareFile(tmpFile: File)

    enum class SaveOption { App, Gallery, Both }

    data class Item(val file: File, val weekNum: Int, val workoutName: String)

    fun setItem(item: Item)
}

/*
 * Shows a dialog with a vertical, non-wrapping picker over a list of strings and reports the
 * chosen position back to the hosting activity. The companion's show fills the three bundle-backed
 * properties before showing, and getBaseView reads them when it builds the Compose content. The
 * footer button sends the picked position under TAG_SELECTED with RESULT_OK through
 * onDialogResult, then dismisses. If the picker has reported no selection, the button only
 * dismisses.
 */
package nz.co.valnotra.ui.extra.dialogs

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import nz.co.valnotra.R
import nz.co.valnotra.ui.base.BaseRoundBlurDialogFragment
import nz.co.valnotra.ui.compose.components.ValnoTraPopup
import nz.co.valnotra.ui.compose.components.ValnoTraPopupFooterButton
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalItemPicker
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.BundleArg

class DialogListPicker : BaseRoundBlurDialogFragment() {
    companion object {
        private const val TAG = "DialogListPicker"
        const val TAG_SELECTED = "TAG_SELECTED"

        /**
         * All three properties are set before show, because the Compose content reads items,
         * selectedId and requestCode when it is built.
         */
        fun show(fm: FragmentManager, items: List<String>, selectedId: Int, request: Int) {
            val dialog = DialogListPicker()
            dialog.items = items
            dialog.selectedId = selectedId
            dialog.requestCode = request
            dialog.show(fm, TAG)
        }
    }

    var items: List<String> by BundleArg()
    /**
     * Passed as the picker's initialIndex, so it is a position within items rather than an
     * identifier.
     */
    var selectedId: Int by BundleArg()
    /**
     * Echoed back unchanged in onDialogResult so the activity can tell which request this result
     * answers.
     */
    var requestCode: Int by BundleArg()

    override fun getBaseView(): View {
        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the view tree's lifecycle is destroyed, then
            // disposes it.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Index picked by the user; stays null until the picker reports a selection
                val selected = remember { mutableStateOf<Int?>(null) }
                ValnoTraPopup(
                    onDismiss = { dismiss() },
                    content = {
                        VerticalItemPicker(
                            modifier = Modifier.padding(vertical = 24.dp),
                            totalItemsCount = items.size,
                            onItemSelected = remember { { selected.value = it } },
                            itemContent = { Text(items[it], style = textStyles.bold14) },
                            initialIndex = selectedId,
                            infinite = false
                        )
                    },
                    footer = {
                        ValnoTraPopupFooterButton(
                            title = stringResource(R.string.done).uppercase(),
                            onClick = {
                                selected.value?.let { taskId ->
                                    val data = Intent()
                                    // The value sent is the picker position into items, for
                                    // example 2 for the third string.
                                    data.putExtra(TAG_SELECTED, taskId)
                                    // When baseActivity is null the result is dropped, but the
                                    // dialog still dismisses.
                                    baseActivity?.onDialogResult(requestCode, Activity.RESULT_OK, data)
                                }
                                dismiss()
                            }
                        )
                    }
                )
            }
        }
    }
}

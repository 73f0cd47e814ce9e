/*
 * Shows a Compose popup with a checkbox list, where the user ticks options and confirms them. The
 * companion show() stores the texts, options, starting selection, minimum count and request code
 * on a new fragment. getBaseView hosts DialogMultipleOptionsScreen in a ComposeView, passing in
 * those stored values. The screen keeps its own working copy of the selection and edits it through
 * the option clicks. Only the footer button reports a result: it sends the selected indices to the
 * base activity and closes. A dismissal through the popup's onDismiss sends nothing.
 */
package nz.co.valnotra.ui.extra.dialogs

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.fragment.app.FragmentManager
import nz.co.valnotra.R
import nz.co.valnotra.ui.base.BaseRoundBlurDialogFragment
import nz.co.valnotra.ui.compose.components.HorizontalSpacer
import nz.co.valnotra.ui.compose.components.ValnoTraPopup
import nz.co.valnotra.ui.compose.components.ValnoTraPopupFooterButton
import nz.co.valnotra.ui.compose.components.ValnoTraPopupHeader
import nz.co.valnotra.ui.compose.components.ValnotraCheckBox
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.BundleArg

@Suppress("ProtectedInFinal")
class DialogMultipleOptionsPicker : BaseRoundBlurDialogFragment() {

    var title: String by BundleArg()
    var subtitle: String by BundleArg()
    var options: List<String> by BundleArg()
    var selectedOptions: List<Int> by BundleArg()
    var actionButtonTitle: String by BundleArg()
    var minSelectedOption: Int by BundleArg()
    var requestCode: Int by BundleArg()

    override fun getBaseView(): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the lifecycle of the view tree is destroyed, not when the
        // view leaves the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The stored values are read when this lambda runs, and the screen gets them as plain
            // arguments.
            DialogMultipleOptionsScreen(title,
                    subtitle,
                    options,
                    selectedOptions,
                    actionButtonTitle,
                    minSelectedOption)
        }
    }

    @Composable
    private fun DialogMultipleOptionsScreen(
        title: String,
        subtitle: String,
        options: List<String>,
        selectedOptions: List<Int>,
        actionButtonTitle: String,
        minSelectedOption: Int,
    ) {

        // remember has no keys, so the list is seeded from selectedOptions only once and keeps the
        // user's edits through recompositions.
        val currentSelectedOptions = remember {
            mutableStateListOf(*selectedOptions.toTypedArray())
        }

        // Keeps the list free of duplicates. Ticking appends to the end and unticking removes by
        // value, since remove on a list of Int takes the element.
        fun onOptionClick(selected: Boolean, index: Int) {
            if (selected) {
                if (!currentSelectedOptions.contains(index)) {
                    currentSelectedOptions.add(index)
                }
            } else {
                currentSelectedOptions.remove(index)
            }
        }

        ValnoTraPopup(
            onDismiss = { dismiss() },
            header = {
                ValnoTraPopupHeader(
                    title = title,
                    subtitle = subtitle
                )

            },
            content = {
                VerticalSpacer(14.dp)
                options.forEachIndexed { index, option ->
                    val selected = currentSelectedOptions.contains(index)
                    // Each tap passes the opposite of the current state, so a tap toggles the item
                    // at that position.
                    OptionItem(option = option,
                            selected = selected,
                            onClick = {
                                onOptionClick(!selected, index)
                            }
                    )
                }
                VerticalSpacer(18.dp)
            },
            footer = {
                ValnoTraPopupFooterButton(
                    title = actionButtonTitle,
                    enabled = currentSelectedOptions.size >= minSelectedOption,
                    onClick = {
                        val intent = Intent()
                        intent.putExtra(TAG_SELECTED, currentSelectedOptions.toIntArray())
                        baseActivity?.onDialogResult(requestCode, RESULT_OK, intent)
                        dismiss()
                    }
                )
            },
        )

    }

    @Composable
    internal fun OptionItem(
        modifier: Modifier = Modifier,
        option: String,
        selected: Boolean,
        onClick: () -> Unit,
    ) {
        // Tapping the row and tapping the checkbox both call the same onClick, so either one
        // toggles the option.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(vertical = 6.dp)
                .clickableWithoutRipple { onClick() },
            verticalAlignment = Alignment.CenterVertically,
        ) {

            ValnotraCheckBox(
                checked = selected,
                size = 24.dp,
                onClick = { onClick() },
            )

            HorizontalSpacer(8.dp)

            Text(
                text = option,
                modifier = Modifier.weight(1f),
                style = textStyles.semibold14.copy(letterSpacing = 0.14285715f.em),
            )

        }
    }

    @Preview
    @Composable
    private fun Preview() {
        ValnotraTheme {
            // Sample data for the preview: three options, the first already selected, and at least
            // one required.
            DialogMultipleOptionsScreen(
                    "Title",
                    "Subtitle",
                    listOf("Option 1", "Option 2", "Option 3"),
                    listOf(0),
                    stringResource(R.string.done),
                    1)
        }
    }

    companion object {

        private const val TAG = "DialogMultipleOptionsPicker"

        /**
         * The key of the IntArray extra that holds the selected indices in the result Intent.
         */
        const val TAG_SELECTED = "TAG_SELECTED"

        /**
         * Unlike DialogMessageOk.show, the caller must supply the request code, and nothing is
         * returned. A null subtitle is stored as an empty string.
         */
        fun show(
            fm: FragmentManager,
            title: String,
            subtitle: String? = null,
            options: List<String>,
            selectedOptions: List<Int>,
            actionButtonTitle: String,
            requestCode: Int,
            minSelectedOption: Int = 1,
        ) {
            DialogMultipleOptionsPicker().apply {
                this@apply.title = title
                this@apply.subtitle = subtitle ?: ""
                this@apply.options = options
                this@apply.selectedOptions = selectedOptions
                this@apply.actionButtonTitle = actionButtonTitle
                this@apply.minSelectedOption = minSelectedOption
                this@apply.requestCode = requestCode
                show(fm, TAG)
            }
        }

    }

}

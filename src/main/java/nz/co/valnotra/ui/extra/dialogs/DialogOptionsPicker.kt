/*
 * Shows a dialog that lists text options in a white rounded panel, with an optional title and
 * subtitle header and a separate cancel button below it. Callers go through show(), which fills
 * the four argument properties before the fragment is shown; getBaseView reads them when it builds
 * the Compose content. Tapping an option sends that option's zero-based index back to the hosting
 * activity through onDialogResult under the caller's request code, then dismisses the dialog.
 * Cancel dismisses the dialog without sending a result.
 */
package nz.co.valnotra.ui.extra.dialogs

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.fragment.app.FragmentManager
import nz.co.valnotra.R
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.base.BaseSelectRoundBlurDialogFragment
import nz.co.valnotra.ui.compose.components.Button
import nz.co.valnotra.ui.compose.components.ButtonType
import nz.co.valnotra.ui.compose.components.Text
import nz.co.valnotra.ui.compose.components.VerticalSpacer
import nz.co.valnotra.ui.compose.theme.colorGreyHalf
import nz.co.valnotra.ui.compose.theme.colorWhite
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.compose.theme.textStyles
import nz.co.valnotra.utils.BundleArg

class DialogOptionsPicker: BaseSelectRoundBlurDialogFragment() {

    /**
     * These four properties are read in getBaseView, so they must be set before the view is
     * created; show() assigns all of them.
     */
    var title: String by BundleArg()
    var subtitle: String by BundleArg()
    var options: List<String> by BundleArg()
    var requestCode: Int by BundleArg()

    override fun getBaseView(): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DialogOptionsScreen(title, subtitle, options)
            }
        }
    }

    @Composable
    private fun DialogOptionsScreen(title: String, subtitle: String, options: List<String>) {

        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Column(
                Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(16.dp))
                    .background(colorWhite),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // The header is drawn when at least one text is non-empty. For example, with title
                // "" and subtitle "Pick one" the order is 30dp spacer, subtitle, 20dp spacer,
                // divider.
                if (title.isNotEmpty() || subtitle.isNotEmpty()) {

                    VerticalSpacer(30.dp)

                    if (title.isNotEmpty()) {
                        Text(
                            text = title,
                            style = textStyles.bold16,
                            textAlign = TextAlign.Center,
                        )
                        // This gap only appears under a title, so a subtitle on its own starts
                        // directly after the top spacer.
                        VerticalSpacer(6.dp)
                    }

                    if (subtitle.isNotEmpty()) {
                        Text(
                            text = subtitle,
                            style = textStyles.semibold14,
                            modifier = Modifier.padding(horizontal = 30.dp),
                            textAlign = TextAlign.Center,
                        )
                    }

                    VerticalSpacer(20.dp)

                    // This divider separates the header from the first option, which is why the
                    // option loop skips a divider at index 0.
                    Divider(color = colorGreyHalf)
                }

                // Options are separated by dividers, so n options get n-1 dividers between them.
                // An empty list shows only the header and the cancel button.
                options.forEachIndexed { index, option ->

                    if (index != 0) {
                        Divider(color = colorGreyHalf)
                    }

                    Text(
                        text = option,
                        style = textStyles.black12.copy(letterSpacing = 0.1425.em),
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable {
                                // The extra holds the zero-based position: tapping "Option 2" in
                                // the preview list sends 1. If baseActivity is null, no result is
                                // sent, but the dialog still dismisses.
                                val intent = Intent()
                                intent.putExtra(TAG_SELECTED, index)
                                baseActivity?.onDialogResult(requestCode, Activity.RESULT_OK, intent)
                                dismiss()
                            }
                            .padding(horizontal = 30.dp, vertical = 20.dp),
                        textAlign = TextAlign.Center,
                    )
                }
            }

            VerticalSpacer(10.dp)

            Button(
                stringResource(R.string.option_cancel),
                Modifier
                    .fillMaxWidth()
                    .heightIn(60.dp)
                    .clip(RoundedCornerShape(12.dp)),
                type = ButtonType.PRIMARY
            ) {
                // Sends no result, so the caller gets no onDialogResult call for a cancel.
                dismiss()
            }
        }
    }

    /**
     * Preview with fixed sample strings that do not depend on the bundle arguments.
     */
    @Preview
    @Composable
    private fun Preview() {
        ValnotraTheme {
            DialogOptionsScreen(
                title = "Title",
                subtitle = "Subtitle",
                options = listOf(
                    "Option 1",
                    "Option 2"
                )
            )
        }
    }

    /**
     * Returns a transparent drawable as the dialog background.
     */
    override fun getDialogBackground(): Int {
        return R.drawable.dialog_background_transparent
    }


    companion object {

        private const val TAG = "DialogOptionsPicker"

        /**
         * Key under which the caller reads the selected index from the result intent.
         */
        const val TAG_SELECTED = "TAG_SELECTED"

        fun show(
            fm: FragmentManager,
            title: String? = null,
            subtitle: String? = null,
            options: List<String>,
            requestCode: Int
        ) {
            val frag = DialogOptionsPicker()
            // A null title or subtitle becomes an empty string, and an empty string hides that
            // part of the header.
            frag.title = title ?: ""
            frag.subtitle = subtitle ?: ""
            frag.options = options
            frag.requestCode = requestCode
            frag.show(fm, TAG)
        }

    }

}

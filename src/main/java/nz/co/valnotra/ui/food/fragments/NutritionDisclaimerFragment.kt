/*
 * Shows a nutrition disclaimer screen built with Jetpack Compose inside a fragment. The fragment's
 * root view is a ComposeView that renders a themed Scaffold with a top bar and a body. The top bar
 * holds a back button and a title, and the body receives the Scaffold's inner padding.
 */
package nz.co.valnotra.ui.food.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import nz.co.valnotra.R
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle
import nz.co.valnotra.ui.compose.theme.ValnotraTheme

class NutritionDisclaimerFragment : BaseFragment() {
    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        return ComposeView(requireContext()).also {
            // Ties disposal of the composition to the destruction of the fragment's view lifecycle
            // rather than to window detachment, so the composition lives exactly as long as the
            // fragment's view.
            it.setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            it.setContent {
                ValnotraTheme {
                    NutritionDisclaimerScreen()
                }
            }
        }
    }

    @Composable
    private fun NutritionDisclaimerScreen() {
        // The top bar stacks the navigation row above a separate padded title, so the title sits
        // on its own line under the back button.
        Scaffold(
            topBar = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    ValnoTraTopBar(
                        startContent = {
                            ValnoTraTopBarNavButton(
                                onClick = { baseActivity?.onBackPressed() }
                            )
                        }
                    )
                    ValnoTraTopBarTitle(
                        text = stringResource(R.string.fitness_nutrition_disclaimer),
                        modifier = Modifier
                            .padding(horizontal = 20.dp)
                    )
                }
            }
        ) { pv ->
            NutritionDisclaimerText(pv)
        }
    }

    @Composable
    @Preview
    private fun Preview() {
        // The screen is wrapped in the same theme used at runtime, so the tooling preview matches
        // the real styling.
        ValnotraTheme {
            NutritionDisclaimerScreen()
        }
    }
}

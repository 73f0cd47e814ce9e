/*
 * Hosts the recipe details screen. It reads a recipe id from its arguments, builds the view model
 * through an injected assisted factory, and renders FoodRecipeScreen from the view model's state.
 * Because the lazy viewModel reads the lateinit vmAssistedFactory, inject() must run before the
 * view model is first accessed.
 */
package nz.co.valnotra.ui.food.recipe_details

import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import nz.co.valnotra.di.Injector
import nz.co.valnotra.ui.base.compose.ComposeFragment

class FoodRecipeFragment : ComposeFragment() {

    @Inject
    lateinit var vmAssistedFactory: FoodRecipeViewModel.Factory

    private val viewModel: FoodRecipeViewModel by viewModels<FoodRecipeViewModel> {
        viewModelFactory {
            initializer {
                val factory = vmAssistedFactory
                val arguments = requireArguments()
                // API 33 added the class-typed getParcelable overload; older versions fall back to
                // the deprecated untyped call.
                val args: Args? = if (Build.VERSION.SDK_INT >= 33) {
                    arguments.getParcelable(Args.KEY, Args::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    arguments.getParcelable(Args.KEY)
                }
                // Missing Args throw IllegalArgumentException here instead of building a view
                // model without a recipe id.
                factory.create(requireNotNull(args))
            }
        }
    }

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    @Composable
    override fun FragmentContent() {
        // Collection pauses while the lifecycle is below STARTED.
        val state = viewModel.stateUI.collectAsStateWithLifecycle()
        ObserveViewModelEvents(viewModel.events)
        FoodRecipeScreen(
            stateUI = state.value,
            listener = viewModel
        )
    }

    @Parcelize
    class Args(val recipeId: String) : Parcelable {

        companion object {

            const val KEY = "food_recipe_details.args"

        }

    }

}

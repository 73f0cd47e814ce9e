/*
 * Shows the recipe filter settings as a Compose screen inside a rounded, blurred dialog fragment,
 * backed by an injected view model. The screen reads the view model's UI state, and the view
 * model's events either open a list picker for one filter type or close the dialog. Each picker is
 * tagged with a request code for its filter type. The picked index comes back through the host
 * activity's result stream and is passed to the view model with the matching filter type.
 */
package nz.co.valnotra.ui.food.filters

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.LaunchedEffect
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.FoodRecipeFilter
import nz.co.valnotra.ui.base.BaseRoundBlurDialogFragment
import nz.co.valnotra.ui.extra.dialogs.DialogListPicker
import nz.co.valnotra.ui.food.entity.title
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersViewModel.DismissEvent
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersViewModel.PickFilterOptionEvent
import nz.co.valnotra.utils.consume
import javax.inject.Inject

class FoodRecipeFiltersDialog : BaseRoundBlurDialogFragment() {
    companion object {
        private const val TAG = "FoodRecipeFiltersDialog"
        /**
         * The three codes are consecutive from this base, and observeRequestsResults maps each one
         * back to its filter type.
         */
        const val REQUEST_DIALOG_SORT = 19625
        const val REQUEST_DIALOG_DIETARY = REQUEST_DIALOG_SORT + 1
        const val REQUEST_DIALOG_UNITS = REQUEST_DIALOG_SORT + 2

        fun show(fm: FragmentManager) {
            FoodRecipeFiltersDialog()
                .show(fm, TAG)
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: FoodRecipeFiltersViewModel by viewModels { viewModelFactory }


    // *************** DialogFragment Life Cycle ***************//

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun getBaseView(): View {
        return ComposeView(requireContext()).apply {
            // The composition, and with it the event collection below, is disposed when the
            // fragment's view lifecycle is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                FragmentContent()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRequestsResults()
    }


    // *************** UI ***************//

    @Composable
    private fun FragmentContent() {
        val state by viewModel.stateUI.collectAsStateWithLifecycle()
        // Keyed on the events flow, so collection restarts only if a different flow instance is
        // exposed.
        LaunchedEffect(viewModel.events) {
            viewModel.events.collect { event ->
                when (event) {
                    is PickFilterOptionEvent -> showPicker(event)
                    is DismissEvent -> dismiss()
                    else -> {}
                }
            }
        }

        FoodRecipeFiltersScreen(
            state,
            viewModel
        ) { dismiss() }
    }

    fun showPicker(event: PickFilterOptionEvent) {
        // Filter types other than these three get no code, so no picker opens for them.
        val requestCode = when (event.type) {
            FoodRecipeFilter.Type.Sort -> REQUEST_DIALOG_SORT
            FoodRecipeFilter.Type.Dietary -> REQUEST_DIALOG_DIETARY
            FoodRecipeFilter.Type.Units -> REQUEST_DIALOG_UNITS
            else -> null
        }
        if (requestCode != null)
            // Options whose title resolves to null are left out of the list, and indexOf gives -1
            // when the selected option is not among the options.
            DialogListPicker.show(
                parentFragmentManager,
                event.options.mapNotNull { it.title().consume(requireContext()) },
                event.options.indexOf(event.selectedOption),
                requestCode
            )
    }


    // *************** Events ***************//

    private fun observeRequestsResults() {
        // Nothing is observed when baseActivity is null, and only RESULT_OK results pass through
        // until the fragment is destroyed.
        baseActivity?.activityResult
            ?.filter { it.resultCode == Activity.RESULT_OK }
            ?.subscribeUiUntilDestroy {
                it.data?.run {
                    // Falls back to -1 when the extra is missing, and that value is passed on
                    // unchanged.
                    val selectedTag = getIntExtra("TAG_SELECTED", -1)
                    // Results with any other request code are ignored.
                    when (it.requestCode) {
                        REQUEST_DIALOG_SORT ->
                            viewModel.onFilterOptionPicked(FoodRecipeFilter.Type.Sort, selectedTag)
                        REQUEST_DIALOG_DIETARY ->
                            viewModel.onFilterOptionPicked(FoodRecipeFilter.Type.Dietary, selectedTag)
                        REQUEST_DIALOG_UNITS ->
                            viewModel.onFilterOptionPicked(FoodRecipeFilter.Type.Units, selectedTag)
                    }
                }
            }
    }
}

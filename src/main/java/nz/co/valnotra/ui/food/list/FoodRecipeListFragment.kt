/*
 * Hosts the recipe list screen in Compose. It collects the view model's UI state with lifecycle
 * awareness and passes it to the screen, with the view model as the listener for user actions. It
 * also routes view model events: its own event opens the filters dialog, and any other event goes
 * to the base class.
 */
package nz.co.valnotra.ui.food.list

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nz.co.valnotra.ui.base.compose.ComposeFragment
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.food.filters.FoodRecipeFiltersDialog

class FoodRecipeListFragment : ComposeFragment() {

    private val viewModel by viewModel<FoodRecipeListViewModel>()

    @Composable
    override fun FragmentContent() {
        val state by viewModel.stateUI.collectAsStateWithLifecycle()
        ObserveViewModelEvents(flow = viewModel.events)
        FoodRecipeListScreen(
            state = state,
            uiListener = viewModel,
        )
    }

    override suspend fun onViewModelEvent(event: ViewModelEvent) {
        when (event) {
            ShowFoodRecipeFiltersEvent -> FoodRecipeFiltersDialog.show(childFragmentManager)
            else -> super.onViewModelEvent(event)
        }
    }
}

/*
 * Drives the recipe details screen. On creation it loads the recipe by id, then listens for
 * repository changes to it. It keeps two copies: the domain recipe in `recipe`, used for matching
 * and bookmarking, and the UI model in `state`, which the screen reads. Bookmark taps flip the UI
 * flag at once, then ask the repository to toggle it.
 */
package nz.co.valnotra.ui.food.recipe_details

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import nz.co.valnotra.m.interactors.FoodInteractor
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.FoodRecipeFilter
import nz.co.valnotra.m.pojo.FoodRecipeUnitsFilter
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.ui.base.compose.BaseViewModel
import nz.co.valnotra.ui.base.compose.OpenLink
import nz.co.valnotra.ui.base.compose.ViewModelArgs
import nz.co.valnotra.ui.food.entity.toUI
import nz.co.valnotra.utils.logE

class FoodRecipeViewModel @AssistedInject constructor(
    vmArgs: ViewModelArgs,
    @Assisted private val args: FoodRecipeFragment.Args,
    private val foodRepo: FoodRepo,
    private val foodInteractor: FoodInteractor,
) : BaseViewModel(vmArgs), FoodRecipeScreenUiListener {
    @AssistedFactory
    interface Factory {
        fun create(args: FoodRecipeFragment.Args): FoodRecipeViewModel
    }

    /**
     * Null until loadRecipe finishes, and stays null if the repository returns none; a change
     * event with the same uuid replaces it.
     */
    private var recipe: FoodRecipe? = null

    /**
     * Read once at construction from the interactor's current selection. When no Units entry is
     * selected, the default filter is used.
     */
    private val unitsFilter = foodInteractor.selectedFilters.value[FoodRecipeFilter.Type.Units]
        ?.run { this as FoodRecipeUnitsFilter }
        ?: FoodRecipeUnitsFilter.default

    private val state = MutableStateFlow(FoodRecipeStateUI(unitsFilter = unitsFilter))
    val stateUI: StateFlow<FoodRecipeStateUI> get() = state.asStateFlow()

    init {
        loadRecipe()
        observeRecipe()
    }

    /**
     * A null result leaves the UI recipe null, so later bookmark taps only log an error.
     */
    private fun loadRecipe() = launchNet {
        recipe = foodRepo.getRecipe(args.recipeId)
        state.update { it.copy(recipe = recipe?.toUI()) }
    }

    private fun observeRecipe() {
        // Keeps the shown recipe in sync with changes reported by the repository.
        subscribeUiUntilDestroy(foodRepo.changedFoodRecipe) { recipe ->
            if (recipe.uuid == this@FoodRecipeViewModel.recipe?.uuid) {
                this@FoodRecipeViewModel.recipe = recipe
                state.update { state -> state.copy(recipe = recipe.toUI()) }
            }
        }
    }

    override fun onBackClick() = ciceroneActivity.back()

    override fun onBookmarkClick() {
        launchNet(false) {
            // The UI flag flips before the repository call. The stored domain recipe keeps its old
            // value and is what gets passed to toggleBookmark.
            state.update { it.copy(recipe = it.recipe?.let { recipe -> recipe.copy(bookmarked = !recipe.bookmarked) }) }
            when (val recipe = recipe) {
                null -> logE { "Can't save a bookmark: recipe is null" }
                else -> foodRepo.toggleBookmark(recipe).await()
            }
        }
    }

    override fun onViewCollabClick() {
        // Does nothing when no recipe is loaded or it has no collab.
        state.value.recipe?.collab?.let { emitEvent(OpenLink(it.url)) }
    }
}

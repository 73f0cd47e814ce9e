/*
 * Loads all food products from FoodRepo, optionally filters them by a search string, groups them
 * by food type and pushes the groups to the view state. An empty search runs on first attach, and
 * each onInputData string starts a new load.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.pvr.base.BasePresenterInputData
import nz.co.valnotra.utils.logDebug

@InjectViewState
class FoodPageGuidePresenter : BasePresenterInputData<FoodPageGuideView, String>() {

    @Inject
    lateinit var foodRepo: FoodRepo

    @Volatile
    private var latestRequest = 0

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        updateView("")
    }

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    private fun updateView(search: String) {
        logDebug("updateView($search)")
        // The fetch and filtering run on each call; a newer search does not cancel the one before
        // it, so their results may arrive in either order and only the latest call's are shown.
        val request = ++latestRequest
        launchNet {
            val allProducts = foodRepo.getFoodProducts().await()
            // For a blank search such as " ", isSearching is false and all products are shown.
            val isSearching = search.isNotEmpty() && search.isNotBlank()
            val filteredProducts = if (isSearching) {
                // LITERAL makes "a+b" match only that text. IGNORE_CASE lets "apple" match
                // "Apple".
                val regex = search.toRegex(options = setOf(RegexOption.IGNORE_CASE, RegexOption.LITERAL))
                allProducts
                        .filter {
                            regex.containsMatchIn(it.name) || regex.containsMatchIn(it.foodType.name)
                        }
            } else {
                allProducts
            }
            val productsByCategories = filteredProducts.groupBy { it.foodType }
            val items = productsByCategories.map { (foodType, foodProducts) ->
                FoodPageGuideView.Item(
                        foodType, foodProducts)
            }
            // Example: searches "a" then "ab" get requests 1 and 2. If request 1 finishes last,
            // latestRequest is 2 and its result is dropped.
            if (request == latestRequest) {
                viewState.setItems(items, isSearching)
            }
        }
    }

    override fun onInputData(dataInput: String) {
        logDebug("onInputData($dataInput)")
        updateView(dataInput)
    }

}

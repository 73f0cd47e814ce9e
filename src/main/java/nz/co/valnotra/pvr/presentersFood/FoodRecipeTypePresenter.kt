/*
 * Lets the user pick one recipe type from a fixed list of five items and passes the choice to
 * FoodInteractor. The view receives the full list on first attach and again after every click,
 * with each item's active flag rewritten in place. onSelect publishes the remembered item, if
 * there is one, on recipeTypeSelectDoneObservable, and always dismisses the view.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import nz.co.valnotra.R
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.FoodInteractor
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class FoodRecipeTypePresenter : BasePresenter<FoodRecipeTypeView>() {
    @Inject
    lateinit var foodInteractor: FoodInteractor
    var items = listOf(
            FoodRecipeTypeView.Item("9ea057c1-d494-4024-904e-42e87a1c2407", R.drawable.ic_chicken, "NO PREFERENCE", true),
            FoodRecipeTypeView.Item("47329237-cfc2-41c3-813a-1152a074b10e", R.drawable.ic_egg, "LOW CARB"),
            FoodRecipeTypeView.Item("824a25e5-ccba-4da6-8d0e-2398c7e2dbae", R.drawable.ic_avocado, "VEGETARIAN"),
            FoodRecipeTypeView.Item("012024ea-5554-470e-8217-311272c7a88d", R.drawable.ic_vegan, "VEGAN"),
            FoodRecipeTypeView.Item("033a4990-4ff7-497a-805b-0385d2ac04c4", R.drawable.ic_fish, "PESCATARIAN")
    )
    var selectedItem: FoodRecipeTypeView.Item? = null

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.setTypes(items)
    }

    fun onClickItem(item: FoodRecipeTypeView.Item?) {
        // Items match by uuid and a null item clears every flag; clicking VEGAN makes it active
        // and sets the other four, NO PREFERENCE included, inactive.
        items.forEach { it -> it.active = item != null && item.uuid == it.uuid }
        selectedItem = item
        viewState.setTypes(items)

    }

    fun onSelect() {
        if (selectedItem != null) {
            foodInteractor.recipeTypeSelectDoneObservable.onNext(selectedItem!!)
        }
        viewState.dismiss()
    }
}

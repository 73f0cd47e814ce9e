/*
 * Drives the food settings screen. On first attach it shows the measure system, then loads the
 * selected level and the level list and shows both. setLevel saves a new choice and redraws the
 * levels. The two lateinit fields are state shared between these steps and are assigned only once
 * loading has finished.
 */
package nz.co.valnotra.pvr.presentersFood

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.FoodInteractor
import nz.co.valnotra.m.pojo.FoodLevel
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class FoodPageSettingsPresenter : BasePresenter<FoodPageSettingsView>() {
    @Inject lateinit var foodInteractor: FoodInteractor
    @Inject lateinit var foodRepo: FoodRepo

    lateinit var foodLevels: List<FoodLevel>
    lateinit var selectedFoodLevel: FoodLevel

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchUi {
                val measureSystem = profileRepo.measureSystem().await()
                viewState.setMeasurement(measureSystem)
            }
            .invokeOnCompletion {
                launchNet {
                    // The selected level is awaited before the list, and setLevels needs both
                    // values.
                    selectedFoodLevel = foodRepo.getFoodLevelSelectedDeferred().await()
                    foodLevels = foodRepo.getFoodLevels().await()
                    viewState.setLevels(foodLevels, selectedFoodLevel)
                }
            }
    }

    /**
     * getOrNull ignores an out-of-range index such as -1 or foodLevels.size, so nothing is saved.
     * foodLevels must already be assigned by onFirstViewAttach, because reading an unset lateinit
     * throws.
     */
    fun setLevel(selectedIndex: Int) {
        foodLevels.getOrNull(selectedIndex)?.let { foodLevel ->
            launchNet {
                foodRepo.onFoodLevelSelected(foodLevel).await()
                // This is assigned only after the save completes, so a failed await leaves the
                // previous selection in place.
                selectedFoodLevel = foodLevel

                viewState.setLevels(foodLevels, selectedFoodLevel)
            }
        }
    }
}

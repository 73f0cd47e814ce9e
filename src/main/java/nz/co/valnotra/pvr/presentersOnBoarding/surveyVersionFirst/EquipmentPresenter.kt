/*
 * Keeps a toggled list of selected equipment cards and passes it to onboardingRepo on save;
 * buttonState is true once at least one card is selected.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class EquipmentPresenter : BasePresenter<EquipmentPageView>() {

    private val cards: MutableList<String> = mutableListOf()

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Returns whether the card was already selected and flips its membership, so two calls with
     * the same card leave the list unchanged.
     */
    fun isContains(card: String): Boolean {
        return if (cards.contains(card)) {
            cards.remove(card)
            true
        } else {
            cards.add(card)
            false
        }
    }

    fun buttonState(): Boolean {
        return !cards.isEmpty()
    }

    fun saveEquipment() {
        onboardingRepo.saveEquipment(cards as ArrayList<String>)
    }
}

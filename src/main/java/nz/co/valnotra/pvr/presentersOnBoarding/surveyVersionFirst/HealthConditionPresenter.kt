/*
 * Keeps the list of chosen health-condition cards and toggles entries on clicks, treating
 * "noCondition" as exclusive of every other card. saveHealthConditions passes the list to
 * onboardingRepo.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class HealthConditionPresenter : BasePresenter<HealthConditionPageView>() {
    override fun inject() {
        Injector
            .instance()
            .appComponent
            .inject(this)
    }

    private val cards = ArrayList<String>()

    /**
     * Returns true when the card was already chosen and is now removed, and false when it is newly
     * added. For example, ["noCondition"] plus a click on "a" gives ["a"] and returns false.
     */
    fun isContains(card:String):Boolean{
        // picking any condition drops the "no condition" choice
        cards.remove("noCondition")
        return if (cards.contains(card)){
            cards.remove(card)
            true
        } else {
            cards.add(card)
            false
        }
    }

    fun buttonState() = cards.isNotEmpty()

    fun saveHealthConditions() {
        onboardingRepo.saveHealthConditions(cards)
    }

    /**
     * If the card is not yet chosen, clears every other card so the list holds only this one. If
     * it is chosen, removes it and returns true.
     */
    fun noConditionClick(card: String): Boolean {
        return if (cards.contains(card)){
            cards.remove(card)
            true
        } else {
            cards.clear()
            cards.add(card)
            false
        }
    }


}

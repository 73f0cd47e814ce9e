/*
 * Tracks selected card keys in one list: isContains and noConditionClick toggle entries,
 * buttonState is true while any key is selected, and savePregnantOrBreastfeeding hands the list to
 * onboardingRepo.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class PregnantPresenter : BasePresenter<PregnantPageView>() {


    private val cards  = mutableListOf<String>()

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Toggles one key after first dropping "negative". For example, ["negative"] followed by "a"
     * gives ["a"] and returns false.
     */
    fun isContains(card : String): Boolean {
        cards.remove("negative")
        if (cards.contains(card)) {
            cards.remove(card)
            return true
        } else {
            cards.add(card)
            return false
        }
    }
    fun buttonState():Boolean {
        return (cards.isNotEmpty())
    }

    fun savePregnantOrBreastfeeding() {
        onboardingRepo.savePregnantOrBreastfeeding(cards as ArrayList<String>)
    }

    /**
     * Works as an exclusive pick: a key not yet in the list replaces all others. For example,
     * ["a","b"] followed by "n" gives ["n"].
     */
    fun noConditionClick(card : String) : Boolean {
            if (cards.contains(card)){
                cards.remove(card)
                return true
            } else {
                cards.clear()
                cards.add(card)
                return false
            }

    }
}

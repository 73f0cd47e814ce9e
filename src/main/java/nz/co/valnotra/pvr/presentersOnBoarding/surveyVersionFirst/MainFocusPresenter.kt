/*
 * Keeps the list of selected card strings for the page and saves it through onboardingRepo.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.repo.OnboardingRepo
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class MainFocusPresenter : BasePresenter<MainFocusPageView>() {
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    private var cards: MutableList<String> = ArrayList()

    /**
     * Toggles card: from [a], isContains(a) removes a and returns true, while isContains(b) adds b
     * and returns false.
     */
    fun isContains(card: String): Boolean {
        val flag: Boolean
        if (cards.contains(card)) {
            cards.remove(card)
            flag = true
        } else {
            cards.add(card)
            flag = false
        }
        return flag
    }

    fun buttonState(): Boolean {
        return cards.isNotEmpty()
    }

    fun saveMainFocus() {
        val repo: OnboardingRepo = onboardingRepo
        // The cast holds because cards starts as an ArrayList and is never reassigned here.
        repo.saveFocusOn(cards as ArrayList<String>)
    }
}

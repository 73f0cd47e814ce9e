/*
 * Keeps the exercise-interest cards the user has chosen, toggling each one on click. saveInterests
 * hands the list to onboardingRepo.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst

import com.arellomobile.mvp.InjectViewState
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class InterestingExercisePresenter : BasePresenter<InterestingExercisePageView>() {
    override fun inject() {
        Injector
            .instance()
            .appComponent
            .inject(this)
    }

    private val cards = ArrayList<String>()

    /**
     * Returns true when the card was present and is now removed, and false when it was added, so a
     * second click on the same card undoes the first.
     */
    fun isContains(card:String)=if (cards.contains(card)){
        cards.remove(card)
        true
    } else {
        cards.add(card)
        false
    }


    fun saveInterests() {
        onboardingRepo.saveInterests(cards)
    }

    fun buttonState() = cards.isNotEmpty()
}

/*
 * Drives the survey page. When the first view attaches, it streams the user's first and last name
 * into the view state and asks for them to be loaded. When the survey finishes, it runs
 * checkSubscriptionAndGo inside launchNet with progress shown. The injected repositories and
 * interactors override the properties required by its supertypes.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.InjectViewState

import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.repo.BillingRepo
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.m.repo.OnboardingRepo
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.base.CoroutineExecutionContext
import nz.co.valnotra.pvr.base.RxExecutionContext

@InjectViewState
class SurveyPagePresenter : BasePresenter<SurveyPageView>(), PreMainScreen<SurveyPageView> {

    @Inject override lateinit var billingRepo: BillingRepo
    @Inject override lateinit var foodRepo: FoodRepo
    @Inject override lateinit var rtwInteractor: RTWInteractor
    @Inject override lateinit var rtwRepo: RTWRepo
    @Inject override lateinit var workoutsInteractor: WorkoutsInteractor
    @Inject override lateinit var workoutsRepo: WorkoutsRepo

    override fun inject() = Injector.instance().appComponent.inject(this)

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Subscribing before requestUserCredits is called lets the value produced by that request
        // be observed here.
        profileRepo.userCredits.subscribeOn(AndroidSchedulers.mainThread()).subscribeUiUntilDestroy {
            viewState.setUserName(it.firstName, it.lastName)
        }
        profileRepo.requestUserCredits()
    }

    fun onSurveyComplete(programmeCode: String) {
        launchNet(showProgress = true) {
            checkSubscriptionAndGo()
        }
    }

    val surveyAnswers: OnboardingRepo
        get() = onboardingRepo
}

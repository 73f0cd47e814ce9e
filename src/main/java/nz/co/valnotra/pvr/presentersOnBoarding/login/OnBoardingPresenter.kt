/*
 * Presents the onboarding welcome screen: user actions log analytics events, navigate the activity
 * router to a login or sign-up screen, or both. The injected members marked override satisfy
 * PreMainScreen. Social login runs inside launchNet under a mutex, so concurrent attempts run one
 * after another. An ApiException from login sends the user into sign-up, with the social
 * credentials kept in the interactor's sign-up step.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.login

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.OnBoardingInteractor
import nz.co.valnotra.m.interactors.ProfileInteractor
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.pojo.UserCreditsOptional
import nz.co.valnotra.m.repo.AnalyticsEvent
import nz.co.valnotra.m.repo.AnalyticsRepo
import nz.co.valnotra.m.repo.BillingRepo
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.m.repo.MixAnalyticsRepo
import nz.co.valnotra.m.repo.MixPanelEvent
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BaseActivityPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.PreMainScreen
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.logd

@InjectViewState
class OnBoardingPresenter : BaseActivityPresenter<OnBoardingView>(),
    PreMainScreen<OnBoardingView> {
    /**
     * Serializes onLoginWithSocial: a second call suspends until the first has finished its login,
     * analytics and navigation, so two results never race to navigate.
     */
    private val mutexLogin = Mutex()
    @Inject
    override lateinit var rtwInteractor: RTWInteractor
    @Inject
    override lateinit var workoutsRepo: WorkoutsRepo
    @Inject
    override lateinit var rtwRepo: RTWRepo
    @Inject
    override lateinit var workoutsInteractor: WorkoutsInteractor
    @Inject
    override lateinit var billingRepo: BillingRepo
    @Inject
    override lateinit var foodRepo: FoodRepo
    @Inject
    lateinit var interactor: OnBoardingInteractor
    @Inject
    lateinit var profileInteractor: ProfileInteractor
    @Inject
    lateinit var analyticsRepo: AnalyticsRepo
    @Inject
    lateinit var mixAnalyticsRepo: MixAnalyticsRepo

    /**
     * The lateinit fields below throw if read before this call fills them.
     */
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun onLogin() {
        logd { "onLogin()" }
        AmplitudeMain.makeEventWithProperty(EventName.Welcome_click, mapOf("Click_name" to listOf("Login")))
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentLoginType)
    }

    fun onSignUpEmail() {
        logd { "onSignUpEmail()" }
        // Resets the step to Null so a CollectName step left by an earlier failed social login
        // does not carry over into email sign-up.
        interactor.setSignUpStep(OnBoardingInteractor.SignUpStep.Null())
        AmplitudeMain.makeEventWithProperty(EventName.Welcome_click, mapOf("Click_name" to listOf("Join Now")))
        mixAnalyticsRepo.log(MixPanelEvent.Registration.Viewed.Email)
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSignUpType)
    }

    fun onTryLoginFacebook() {
        logd { "onTryLoginFacebook()" }
        analyticsRepo.log(AnalyticsEvent.SignUp.FacebookAuthTry)
        mixAnalyticsRepo.log(MixPanelEvent.Registration.Viewed.Facebook)
    }

    fun onLoginFacebookError(message: String? = null) {
        logd { "onLoginFacebookError($message)" }
        analyticsRepo.log(AnalyticsEvent.SignUp.FacebookAuthFail)
        // A null message still logs the failure but shows nothing.
        message?.let { viewState.showError(it) }
    }

    fun onLoginWithSocialCancel() {
        logd { "onLoginWithSocialCancel()" }
    }

    fun onLoginWithSocial(userCreditsOptional: UserCreditsOptional) = launchNet {
        mutexLogin.withLock {
            logd { "onLoginWithSocial($userCreditsOptional)" }

            try {
                // await suspends until the login finishes and surfaces a failure as an exception,
                // which the catch clauses below sort.
                profileInteractor.login(userCreditsOptional.socialProvider).await()
                analyticsRepo.log(AnalyticsEvent.Login.getSucc(userCreditsOptional.socialProvider))
                checkSubscriptionAndGo()
            } catch (e: ApiException) {
                // Login failed with an API error: continue with sign up
                errorLog("This is not an error exception", e)
                // Any ApiException thrown in the try block lands here, including one from the
                // analytics call or checkSubscriptionAndGo. The credentials are stored in the
                // CollectName step before navigating, so the sign-up flow has them.
                interactor.setSignUpStep(OnBoardingInteractor.SignUpStep.CollectName(userCreditsOptional))
                ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSignUpType)
            } catch (e: Exception) {
                analyticsRepo.log(AnalyticsEvent.Login.getFail(userCreditsOptional.socialProvider))
                // Logged, then rethrown so launchNet's own handling still receives it. withLock
                // releases the mutex as the exception leaves the block.
                throw e
            }
        }
    }

    fun goToSignUpEmail() {
        // Unlike onSignUpEmail, this neither resets the sign-up step nor logs analytics, so any
        // step already set stays in place.
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSignUpUserName)
    }
}

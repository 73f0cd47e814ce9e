/*
 * Presenter for the sign-in choice screen, covering social login, Facebook login errors and the
 * switch to email login. Social login runs under a mutex, so overlapping calls take turns. A
 * successful login logs analytics and then runs the two subscription checks from PreMainScreen. An
 * ApiException from login sends the user to the name sign-up page, and any other exception logs a
 * failure event and is rethrown.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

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
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserCreditsOptional
import nz.co.valnotra.m.repo.AnalyticsEvent
import nz.co.valnotra.m.repo.AnalyticsRepo
import nz.co.valnotra.m.repo.BillingRepo
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenterInputData
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.utils.d
import nz.co.valnotra.utils.errorLog

@InjectViewState
class SignInTypePresenter :
    BasePresenterInputData<SignUpPageUserNameView, UserCredits>(),
    PreMainScreen<SignUpPageUserNameView> {

    @Inject
    lateinit var interactor: OnBoardingInteractor

    @Inject
    lateinit var analyticsRepo: AnalyticsRepo

    /**
     * The overridden lateinit fields satisfy PreMainScreen, and like the others they are only set
     * once inject() runs, so reading one earlier throws.
     */
    @Inject
    override lateinit var rtwInteractor: RTWInteractor

    @Inject
    override lateinit var workoutsInteractor: WorkoutsInteractor

    @Inject
    override lateinit var workoutsRepo: WorkoutsRepo

    @Inject
    override lateinit var foodRepo: FoodRepo

    @Inject
    override lateinit var rtwRepo: RTWRepo

    @Inject
    override lateinit var billingRepo: BillingRepo

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * The received credentials are only logged, not stored.
     */
    override fun onInputData(dataInput: UserCredits) {
        d { "onInputData($dataInput)" }
    }

    /**
     * withLock makes a second login call suspend until the first finishes, and the lock is
     * released even when the body throws.
     */
    private val mutexLogin = Mutex()
    fun onLoginWithSocial(userCreditsOptional: UserCreditsOptional) = launchNet {
        mutexLogin.withLock {
            d { "onLoginWithSocial($userCreditsOptional)" }
            try {
                profileInteractor.login(userCreditsOptional.socialProvider).await()
                analyticsRepo.log(AnalyticsEvent.Login.getSucc(userCreditsOptional.socialProvider))
                // The general subscription check runs only when the Facebook check returns false.
                if (!checkSubscriptionFacebookAndGo()) {
                    checkSubscriptionAndGo()
                }

            } catch (e: ApiException) {
                // This clause comes before the Exception clause, so an ApiException never logs the
                // login-failure event.
                errorLog("This is not an error exception", e)
                // No account has this social login yet: the sign-up page collects the name for it,
                // then signs up and routes to the survey the remote config names.
                interactor.setSignUpStep(
                    OnBoardingInteractor.SignUpStep.CollectName(
                        userCreditsOptional
                    )
                )
                ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSignUpUserName)
            } catch (e: Exception) {
                analyticsRepo.log(AnalyticsEvent.Login.getFail(userCreditsOptional.socialProvider))
                // The exception is rethrown after logging and left to launchNet.
                throw e
            }

        }
    }

    fun onLoginFacebookError(message: String? = null) {
        d { "onLoginFacebookError($message)" }
        analyticsRepo.log(AnalyticsEvent.SignUp.FacebookAuthFail)
        // With a null message only the analytics event is logged and nothing is shown.
        if (message != null)
            viewState.showError(message)
    }


    fun loginWithEmailScreen() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentLogin
        )
    }
}

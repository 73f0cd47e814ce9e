package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.InjectViewState
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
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
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName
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

    override fun onInputData(dataInput: UserCredits) {
        d { "onInputData($dataInput)" }
    }

    private val mutexLogin = Mutex()
    fun onLoginWithSocial(userCreditsOptional: UserCreditsOptional) = launchNet {
        // The mutex serialises overlapping social logins, so a second tap waits until the first
        // one has finished navigating instead of running a parallel login.
        mutexLogin.withLock {
            d { "onLoginWithSocial($userCreditsOptional)" }
            try {
                profileInteractor.login(userCreditsOptional.socialProvider).await()
                analyticsRepo.log(AnalyticsEvent.Login.getSucc(userCreditsOptional.socialProvider))
                // The general subscription check runs only when the Facebook-specific check
                // returns false.
                if (!checkSubscriptionFacebookAndGo()) {
                    checkSubscriptionAndGo()
                }

            } catch (e: ApiException) {
                errorLog("This is not an error exception", e)
                var onboardingVersion = "Version 0"
                interactor.setSignUpStep(
                    OnBoardingInteractor.SignUpStep.CollectName(
                        userCreditsOptional
                    )
                )
                AmplitudeMain.makeEventWithProperty(
                    EventName.Sign_up_Successful,
                    mapOf("Signup_method" to listOf("facebook"))
                )
                // The listener runs after remote config completes, when the mutex has already been
                // released and the coroutine has returned, so this navigation is not serialised
                // with later logins.
                Firebase.remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // Only "V0" and "V1" are matched exactly; any other value, including an
                        // empty one when the key is unset, routes to the version 2 screen.
                        when(Firebase.remoteConfig.getString("onboarding_version")){
                            "V0"->{onboardingVersion = "Version 0"
                                ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSignUpSurvey //screen for new user
                                )}
                            "V1"->{ onboardingVersion = "Version 1"
                                ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentFirstStep)}
                            else->{onboardingVersion = "Version 2"
                                ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentFirstStepSecond)}

                        }
                    }
                    else{
                        // A failed fetch falls back to the version 0 survey screen, matching the
                        // "V0" branch.
                        onboardingVersion = "Version 0"
                        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSignUpSurvey //screen for new user
                        )
                    }
                    // This is logged once per completed fetch, after the branch has set
                    // onboardingVersion, so it reports the screen actually shown.
                    AmplitudeMain.makeEventWithUnregularProperty("Onboarding version", mapOf("Onboarding version (0,1,2)" to listOf(onboardingVersion)))
                }
            } catch (e: Exception) {
                analyticsRepo.log(AnalyticsEvent.Login.getFail(userCreditsOptional.socialProvider))
                throw e
            }

        }
    }

    fun onLoginFacebookError(message: String? = null) {
        d { "onLoginFacebookError($message)" }
        analyticsRepo.log(AnalyticsEvent.SignUp.FacebookAuthFail)
        // A null message logs the failure without showing anything to the user.
        if (message != null)
            viewState.showError(message)
    }


    fun loginWithEmailScreen() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentLogin
        )
    }
}

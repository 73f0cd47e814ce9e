/*
 * Runs the sign-up screen that collects a first name, last name, email and password, or only the
 * name when a social login must be completed. Input reaching onInputData is turned by toUInput
 * into a UInput holding the fields, a canSignUp flag and an error list. The shared mode field
 * decides which checks apply, and it is set from the interactor's signUpStep stream.
 * convertInputData reads userCredits from that same stream to mark input as social.
 * onLoginWithSocial and onDone do the network login or sign-up and log analytics, then fetch
 * remote config to pick the onboarding screen; a social login that fails with ApiException
 * switches the screen to name-only collection.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.InjectViewState
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.OnBoardingInteractor
import nz.co.valnotra.m.interactors.OnBoardingInteractor.SignUpStep
import nz.co.valnotra.m.interactors.ProfileInteractor
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.pojo.AuthData
import nz.co.valnotra.m.pojo.EMAIL_REGEXP
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserCreditsOptional
import nz.co.valnotra.m.pojo.UserSignUp
import nz.co.valnotra.m.repo.AnalyticsEvent
import nz.co.valnotra.m.repo.AnalyticsRepo
import nz.co.valnotra.m.repo.BillingRepo
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.m.repo.MixAnalyticsRepo
import nz.co.valnotra.m.repo.MixPanelEvent
import nz.co.valnotra.m.repo.ProfileNetRepo
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenterInputData
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNameView.Errors
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNameView.Mode
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNameView.UInput
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.replaceScreen
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.EventName
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.logd

/**
 * The override fields are members required by PreMainScreen. All fields here are lateinit and are
 * filled only by inject(), so reading any of them before injection throws
 * UninitializedPropertyAccessException.
 */
@InjectViewState
class SignUpPageUserNamePresenter : BasePresenterInputData<SignUpPageUserNameView, UserCredits>(),
    PreMainScreen<SignUpPageUserNameView> {
    @Inject
    lateinit var analyticsRepo: AnalyticsRepo

    @Inject
    override lateinit var billingRepo: BillingRepo

    @Inject
    override lateinit var foodRepo: FoodRepo

    @Inject
    lateinit var interactor: OnBoardingInteractor

    @Inject
    lateinit var mixAnalyticsRepo: MixAnalyticsRepo

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var profileNetRepo: ProfileNetRepo

    @Inject
    override lateinit var rtwInteractor: RTWInteractor

    @Inject
    override lateinit var rtwRepo: RTWRepo

    @Inject
    override lateinit var workoutsInteractor: WorkoutsInteractor

    @Inject
    override lateinit var workoutsRepo: WorkoutsRepo

    // region base patterns 	Private Property Pattern
    override val debounceInputMs: Long get() = 500L
    // endregion base patterns

    // region base patterns 	Convert Data Pattern
    var userCredits: UserCreditsOptional? = null
    /**
     * When userCredits has been set by a CollectName step, the typed credits are copied with
     * authData replaced by AuthData.Social of the stored provider, so a name-only form is sent as
     * a social account. While userCredits is null the input passes through unchanged, keeping its
     * password auth data.
     */
    override val convertInputData: (input: UserCredits) -> UserCredits =
        { userData2 ->
            userCredits?.let {
                when (it.socialProvider) {
                    is SocialProvider.Facebook ->
                        userData2.copy(
                            authData = AuthData.Social(it.socialProvider)
                        )
                    is SocialProvider.Instagram ->
                        userData2.copy(
                            authData = AuthData.Social(it.socialProvider)
                        )
                }
            } ?: userData2
        }
    // endregion base patterns

    // region dependency injection 	Field Injection Pattern
    override fun inject() {
        // Must run before any injected repo or interactor is used.
        Injector.instance().appComponent.inject(this)
    }
    // endregion dependency injection

    // region navigation 	Cicerone Rout Pattern
    fun goToSignUpEmail() {
        // Opens the name-collection screen. It is called after a social login fails with
        // ApiException, once the CollectName step has been stored.
        ciceroneActivity.navigateTo(
            Routes.workouts.activityMainFullScreen.fragmentSignUpUserName
        )
    }
    // endregion navigation

    // region base patterns 	     Read and Modify Patter    and 	Preprocessing Result Data Pattern
    private val mutexLogin = Mutex()
    /**
     * Starts as FullCredential and is replaced on each signUpStep emission. toUInput reads it on
     * every call, so a change only affects how later input is validated.
     */
    var mode: Mode = Mode.FullCredential

    /**
     * The blank form shown on first attach; isEmptyAndPhoto compares against exactly these values.
     */
    val startUserCredits: UserCredits =
        UserCredits(
            firstName = "",
            lastName = "",
            email = "",
            authData = AuthData.Password("")
        )

    /**
     * True when the form still matches startUserCredits. photo is not compared, so a form where
     * only a photo was picked still counts as untouched and shows no errors.
     */
    private fun isEmptyAndPhoto(credits: UserCredits): Boolean =
        credits.firstName == ""
                && credits.lastName == ""
                && credits.email == ""
                && credits.authData == AuthData.Password("")

    // endregion

    private fun toUInput(credits: UserCredits): UInput {
        // In OnlyName mode both names must contain a non-whitespace character, and the password
        // and email rules in isCorrect are not applied. For example, firstName "  " with lastName
        // "Lee" gives false, while "Ann" with "Lee" gives true.
        val isReadyToDone =
            if (mode == Mode.OnlyName) credits.firstName.isNotEmpty() && !credits.firstName.isBlank() && credits.lastName.isNotEmpty() && !credits.lastName.isBlank()
            else credits.isCorrect()
        // The error list is empty when the form is ready, when it is still untouched, or when
        // lastInputData is null. Otherwise every failing check is added, so one field can produce
        // several errors.
        return UInput(
            firstName = credits.firstName,
            lastName = credits.lastName,
            email = credits.email,
            photo = credits.photo,
            canSignUp = isReadyToDone,
            listErrors = if (isReadyToDone || isEmptyAndPhoto(credits)) emptyList()
                else if (lastInputData != null)
                        buildList {
                        // An empty string also counts as blank, so firstName "" adds both IsEmpty
                        // and IsBlank. A name of only spaces adds just IsBlank.
                        if (credits.firstName.isEmpty())
                            this.add(Errors.FirstName.IsEmpty)
                        if ((credits.firstName.isBlank()))
                            this.add(Errors.FirstName.IsBlank)
                        if (credits.lastName.isEmpty())
                            this.add(Errors.LastName.IsEmpty)
                        if (credits.lastName.isBlank())
                            this.add(Errors.LastName.IsBlank)
                        // The password rule applies only in FullCredential mode, because the
                        // name-only form takes no password.
                        if (mode == Mode.FullCredential &&
                            !credits.isPwdCorrectSignUp()
                        )
                            this.add(Errors.Password.NotContains)
                        // Unlike the password, the email is checked in both modes.
                        if (!EMAIL_REGEXP.matches(credits.email))
                            this.add(Errors.Email.NotCorrect)
                    } else emptyList()
        )
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Each step sets mode and sends it to the view. A CollectName step also stores the social
        // credits, which convertInputData then applies to every later input.
        interactor.signUpStep.subscribeUiUntilDestroy {
            mode = when (it) {
                is SignUpStep.Null -> Mode.FullCredential
                is SignUpStep.CollectName -> {
                    userCredits = it.userCredits
                    // The email on the social credits may be null. In that case the form is not
                    // refilled and only the mode changes.
                    if (it.userCredits.email != null)
                        viewState.setInput(
                            toUInput(
                                startUserCredits.copy(
                                    email = it.userCredits.email
                                )
                            )
                        )
                    Mode.OnlyName
                }
            }
            viewState.setMode(mode)
        }

        // Because the blank credits match isEmptyAndPhoto, this first render shows no errors.
        viewState.setInput(toUInput(startUserCredits))
    }

    // region analityks 	Handle Event Section from funnel visiting flow to "view into main navigation screen"
    fun onTryLoginFacebook() {
        logd { "onTryLoginFacebook()" }
        // Only records the attempt in both analytics systems; the login itself is reported later
        // through onLoginWithSocial or onLoginFacebookError.
        analyticsRepo.log(AnalyticsEvent.SignUp.FacebookAuthTry)
        mixAnalyticsRepo.log(MixPanelEvent.Registration.Viewed.Facebook)
    }
    // endregion analityks

    // region base patterns 	ProcessEvent Pattern
    fun onLoginWithSocial(userCreditsOptional: UserCreditsOptional) =
        launchNet(isProgressModal = false)
        {
            // Serialises social logins, so a second call suspends until the first login and its
            // branch have finished instead of running alongside it.
            mutexLogin.withLock {
                logd { "onLoginWithSocial($userCreditsOptional)" }
                try {
                    // await suspends until the login finishes. An ApiException from it is handled
                    // by switching to name collection rather than being reported as a failure.
                    profileInteractor.login(userCreditsOptional.socialProvider).await()

                    // region analityks 	Handle Event Section from funnel visiting flow to "view into main navigation screen"
                    analyticsRepo.log(AnalyticsEvent.Login.getSucc(userCreditsOptional.socialProvider))
                    // endregion analityks
                    if (!checkSubscriptionFacebookAndGo()) {
                        // Reached only when checkSubscriptionFacebookAndGo returns false. The
                        // version label is overwritten inside the remote-config listener before it
                        // is sent.
                        var onboardingVersion = "Version 0"

                        AmplitudeMain.makeEventWithProperty(
                            eventName =  EventName.Sign_up_Successful,
                            properties = mapOf("Signup_method" to listOf("facebook" ))
                        )


                        // fetchAndActivate is asynchronous, so the listener runs after this block
                        // has returned and the mutex has been released. Its navigation therefore
                        // happens outside the lock. A value of "V0" opens the survey and "V1"
                        // opens fragmentFirstStep.
                        Firebase.remoteConfig.let {
                            it.fetchAndActivate()
                                .addOnCompleteListener { task ->
                                    if (task.isSuccessful) {
                                        val updated =
                                            it.getString("onboarding_version")
                                        if(updated=="V0"){
                                            onboardingVersion = "Version 0"
                                            ciceroneActivity.navigateTo(
                                                Routes.workouts.activityMainFullScreen.fragmentSignUpSurvey
                                            )
                                        }else{
                                            if(updated=="V1") {
                                                onboardingVersion = "Version 1"
                                                ciceroneActivity.navigateTo(
                                                    Routes.workouts.activityMainFullScreen.fragmentFirstStep
                                                )
                                            }else{
                                                // Any other fetched value, including an empty or
                                                // unset key, falls to Version 2.
                                                onboardingVersion = "Version 2"
                                                ciceroneActivity.navigateTo(
                                                    Routes.workouts.activityMainFullScreen.fragmentFirstStepSecond
                                                )
                                            }
                                        }
                                    }else{
                                        // If the fetch fails, the flow goes to the Version 0
                                        // survey screen.
                                        onboardingVersion = "Version 0"
                                        ciceroneActivity.navigateTo(
                                            Routes.workouts.activityMainFullScreen.fragmentSignUpSurvey
                                        )
                                    }


                                    // Sent on every path through the listener, after navigation,
                                    // with the label chosen above.
                                    AmplitudeMain.makeEventWithUnregularProperty (
                                        eventName =  "Onboarding version",
                                        properties = mapOf("Onboarding version (0,1,2)" to listOf(onboardingVersion))
                                    )
                                }
                        }
                    }
                } catch (e: ApiException) {
                    errorLog("This is not an error exception", e)
                    // Stores the social credits so the subscription in onFirstViewAttach switches
                    // to OnlyName mode and prefills the email. It then opens the name screen,
                    // where onDone finishes the sign-up.
                    interactor.setSignUpStep(SignUpStep.CollectName(userCreditsOptional))
                    goToSignUpEmail()
                } catch (e: Exception) {
                    // Any other failure is logged as a login failure for that provider and
                    // rethrown to launchNet.
                    analyticsRepo.log(AnalyticsEvent.Login.getFail(userCreditsOptional.socialProvider))
                    throw e
                }
            }
        }

    /**
     * The failure is always logged, but an error is shown only when a message is given.
     */
    fun onLoginFacebookError(message: String? = null) {
        logd { "onLoginFacebookError($message)" }
        analyticsRepo.log(AnalyticsEvent.SignUp.FacebookAuthFail)
        message?.let {
            viewState.showError(it)
        }
    }

    /**
     * Does nothing when no input has been received yet. The modal progress is shown while
     * validation and sign-up run.
     */
    fun onDone() =
        launchNet(isProgressModal = true) {
            logd { "onDone()" }
            lastInputData?.let { userCredits ->
                val errors = (
                        if (userCredits.isSocial) emptyList<String>()
                        else profileNetRepo.validate(userCredits = userCredits).await()
                        )
                if (errors.isNotEmpty()) {
                    // Joins the errors with newlines and no trailing newline, so ["a", "b"]
                    // becomes "a\nb".
                    val lastIndex = errors.size - 1
                    val message =
                        errors.foldIndexed(initial = "")
                        { index: Int, acc: String, s: String ->
                            acc +
                                    (if (index == lastIndex) s
                                    else "$s\n")

                        }
                    viewState.showError(message)
                    // Leaves the let block, so no sign-up or navigation happens after a validation
                    // error.
                    return@let
                } else
                    try {

                        // Sign-up is awaited before anything else. On failure the exception is
                        // logged with the auth type and rethrown, so the navigation below runs
                        // only after a successful sign-up.
                        profileInteractor.signUpUser(
                            userCredits,
                            UserSignUp.createFakeUserSignUp(userCredits)
                        )
                            .await()

                        // region analityks 	Handle Event Section from funnel visiting flow to "view into main navigation screen"
                        analyticsRepo.log(AnalyticsEvent.SignUp.getSucc(userCredits.authData))
                    } catch (e: Exception) {
                        analyticsRepo.log(AnalyticsEvent.SignUp.getFail(userCredits.authData))
                        throw e
                    }

                // The routing below matches onLoginWithSocial, but here the sign-up success event
                // records the method as "email".
                var onboardingVersion = "Version 0"
                AmplitudeMain.makeEventWithProperty (
                    eventName =  EventName.Sign_up_Successful,
                    properties = mapOf("Signup_method" to listOf("email" ))
                )

                // The fetch completes asynchronously, so navigation happens after the launchNet
                // block has finished. "V0" or a failed fetch leads to the survey, "V1" to
                // fragmentFirstStep, and any other value to fragmentFirstStepSecond.
                Firebase.remoteConfig.let {
                    it.fetchAndActivate()
                        .addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                val updated =
                                    it.getString("onboarding_version")
                                if(updated=="V0"){
                                    onboardingVersion = "Version 0"
                                    ciceroneActivity.navigateTo(
                                        Routes.workouts.activityMainFullScreen.fragmentSignUpSurvey
                                    )
                                }else{
                                    if(updated=="V1") {
                                        onboardingVersion = "Version 1"
                                        ciceroneActivity.navigateTo(
                                            Routes.workouts.activityMainFullScreen.fragmentFirstStep
                                        )
                                    }else{
                                        onboardingVersion = "Version 2"
                                        ciceroneActivity.navigateTo(
                                            Routes.workouts.activityMainFullScreen.fragmentFirstStepSecond
                                        )
                                    }
                                }
                            }else{
                                onboardingVersion = "Version 0"
                                ciceroneActivity.navigateTo(
                                    Routes.workouts.activityMainFullScreen.fragmentSignUpSurvey
                                )
                            }

                            AmplitudeMain.makeEventWithUnregularProperty (
                                eventName =  "Onboarding version",
                                properties = mapOf("Onboarding version (0,1,2)" to listOf(onboardingVersion))
                            )
                        }
                }

            }
        }

    /**
     * Only re-renders the form from the latest input; no network call is made until onDone.
     */
    override fun onInputData(dataInput: UserCredits) {
        // region logs 	                          logging pattern
        logd { "onInputData($dataInput)" }
        // endregion logs
        viewState.setInput(toUInput(dataInput))
    }
    // endregion base patterns

    // region navigation 	Cicerone Rout Pattern
    fun onClickLogIn() {
        // region logs 	                          logging pattern
        logd { "onClickLogIn()" }
        // endregion logs
        ciceroneActivity.replaceScreen(Routes.workouts.activityMainFullScreen.fragmentLoginType)
    }
    // endregion navigation
}

/*
 * Runs the email login screen. It keeps the latest credentials in lastInputData, sends them to the
 * profile interactor when the user confirms, and then hands over to checkSubscriptionAndGo from
 * PreMainScreen. Analytics events mark each login attempt. The two click handlers move on to the
 * reset-password screen or the sign-up-type screen.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.InjectViewState
import kotlinx.coroutines.Job
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.ProfileInteractor
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.pojo.EMAIL_REGEXP
import nz.co.valnotra.m.pojo.UserLoginData
import nz.co.valnotra.m.repo.AnalyticsEvent
import nz.co.valnotra.m.repo.AnalyticsRepo
import nz.co.valnotra.m.repo.BillingRepo
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenterInputData
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.replaceScreen
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import javax.inject.Inject

@InjectViewState
class PageLoginPresenter
  : BasePresenterInputData<PageLoginView, UserLoginData>(),
  PreMainScreen<PageLoginView> {
  //region ------------------------------- Injectables
  @Inject override lateinit var rtwRepo: RTWRepo
  // These overrides fill PreMainScreen's properties; like the other fields, they are set when
  // inject() runs through the app component.
  @Inject override lateinit var rtwInteractor: RTWInteractor
  @Inject override lateinit var foodRepo: FoodRepo
  @Inject override lateinit var workoutsRepo: WorkoutsRepo
  @Inject override lateinit var workoutsInteractor: WorkoutsInteractor
  @Inject override lateinit var billingRepo: BillingRepo
  @Inject lateinit var profileInteractor: ProfileInteractor
  @Inject lateinit var  analyticsRepo: AnalyticsRepo
  //endregion

  override fun inject() = Injector.instance().appComponent.inject(this)

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()
    // Seeds a blank email and password, so onDone's lastInputData!! has a value even before
    // anything is typed.
    launchUi {
      lastInputData = UserLoginData("", "")
      onInput(lastInputData!!)
    }
  }


  // Shows the exception's message as plain text; a null message shows nothing.
  override fun doOnUnauthorized(exc: Exception) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "doOnUnauthorized($exc)")
    exc.message?.let { viewState.showError(it) }
  }

  // Runs under a modal progress indicator; the returned Job lets the caller track or cancel the
  // attempt.
  fun onDone(): Job = launchNet(isProgressModal = true) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onDone()")
    try {
      analyticsRepo.log(AnalyticsEvent.Login.EmailTry)
      // await suspends until the login call finishes; a failure throws here, so EmailSucc is
      // logged only after success.
      profileInteractor.login(lastInputData!!.email, lastInputData!!.password).await()
      analyticsRepo.log(AnalyticsEvent.Login.EmailSucc)
    } catch (e: Exception) {
      analyticsRepo.log(AnalyticsEvent.Login.getFailEmail(e))
      // Rethrowing ends the block, so checkSubscriptionAndGo runs only after a successful login.
      throw e
    }

    checkSubscriptionAndGo()
  }

  override fun onInputData(dataInput: UserLoginData) {
    // Goes through the view state, so a view that attaches later still gets the latest input.
    viewState.setInput(dataInput)
    // The validity checks are only logged here; nothing in this method acts on them.
    val uc = dataInput.toUserCredits()
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag,
        "onInputData($dataInput) userCredits.isEmailCorrect(): " +
            "${uc.email.matches(EMAIL_REGEXP)}" +
            " userCredits.isPwdCorrect():${uc.isPwdCorrect()}")
  }

  fun onClickForgot() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onClickForgot()")
    ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentResetPassword)
  }

  fun onClickSignUp() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onClickSignUp()")
    ciceroneActivity.replaceScreen(Routes.workouts.activityMainFullScreen.fragmentSignUpType)
  }
}

/*
 * Base for MVP presenters: it receives repositories, directories and an activity-level router
 * through field injection started from its own constructor, and it implements the ExecutionContext
 * hooks for coroutine and Rx work. Errors from that work go through processError. The
 * not-subscribed case and unauthenticated responses are handled here by logging, showing a
 * message, and leaving for onboarding or closing the task; any other error goes to the
 * ExecutionContext default. Access checks against ProfileRepo gate actions and send the user to
 * the subscription screen when access is denied.
 */
package nz.co.valnotra.pvr.base

import android.content.Context
import android.net.Uri

import androidx.core.content.FileProvider

import com.arellomobile.mvp.MvpPresenter
import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.disposables.CompositeDisposable

import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Date

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Job

import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.BillingInteractor
import nz.co.valnotra.m.interactors.OnBoardingInteractor
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.repo.MixpanelTweak
import nz.co.valnotra.m.repo.OnboardingRepo
import nz.co.valnotra.m.repo.ProfileRepo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.back
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.replaceScreen
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.isLoggable

import retrofit2.HttpException

import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * All presenters must extend it to have access to basic features to be reused in other implementations.
 */
@Suppress("unused")
abstract class BasePresenter<V : BaseView> : MvpPresenter<V>(), AnkoLogger,
	ExecutionContext<V> {
	
	// region Dependency ----------------------------------------------
	
	@Inject
	lateinit var weakContext: WeakReference<Context>
	
	@Inject
	lateinit var profileRepo: ProfileRepo
	
	@Inject
	lateinit var billingInteractor: BillingInteractor
	
	@Inject
	@Named("QualifierCacheDir")
	lateinit var cacheDir: File
	
	@Inject
	@Named("QualifierTempDir")
	lateinit var tmpDir: File
	
	@Inject
	@Named("QualifierDataDir")
	lateinit var dataDir: File
	
	@Inject
	@Named("CiceronActivity")
	lateinit var ciceroneActivity: Cicerone<Router>
	
	// endregion Dependency -------------------------------------------
	
	
	// region ExecutionContext ----------------------------------------
	
	@Volatile
	override var isDestroyedContext = false
	
	override val scopeJob: CoroutineExecutionContext.SupervisorScopeJob = CoroutineExecutionContext.SupervisorScopeJob()
	
	/** in case new instance of Disposer will be required override this and initialize it with lazy */
	override val rxDisposable: CompositeDisposable = CompositeDisposable()
	
	/** in case new instance of Disposer will be required override this and initialize it with lazy */
	override val coroutineJobs: MutableList<Job> = mutableListOf()
	
	// endregion ExecutionContext -------------------------------------
	
	
	// region BasePresenter -------------------------------------------
	
	val context: Context
		get() = weakContext.get()!!
	
	@Inject
	lateinit var onboardingRepo: OnboardingRepo
	
	@Inject
	lateinit var mixpanelTweak: MixpanelTweak
	
	private val compositeDisposable = CompositeDisposable()
	
	private val jobs: MutableList<Job> = mutableListOf()
	
	@Suppress("LeakingThis")
	override val baseView: V = viewState
	
	/**
	 * Shows the exception message, logs the exception and records it in Crashlytics. It then
	 * replaces the current screen with the onboarding activity and finishes every activity in the
	 * task, so only onboarding remains.
	 */
	protected open fun doOnUnauthorized(exc: Exception) {
		// 3 is the debug log level
		if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "doOnUnauthorized($exc)")

		exc?.message?.let { viewState.showError(it) }

		errorLog("processError(ERROR_UNAUTHENTICATED)", exc)

		FirebaseCrashlytics.getInstance().recordException(exc)
		
		ciceroneActivity.replaceScreen(Routes.onBoarding.activityOnBoarding)
		
		viewState.finishAffinity()
	}
	
	open fun onBack() {
		if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onBack()")
		ciceroneActivity.back()
	}
	
	override fun onDestroy() {
		if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onDestroy()")
		
		// Execution-context cleanup runs before MvpPresenter's own teardown.
		cleanExecutionContext()
		
		super.onDestroy()
	}
	
	/**
	 * Runs [block] only if the profile has access
	 * @param block - action to run when access is allowed
	 */
	fun doIfAllowed(block: () -> Unit) {
		val result = profileRepo.isAllowed()
		if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "doIfAllowed(): $result")
		if (result) {
			block()
		}
	}
	
	/**
	 * Returns true only when block ran. When access for scope is denied, the default elseAction
	 * sets the paywall-as-popup flag and opens the subscription fragment; callers can pass their
	 * own elseAction instead.
	 */
	fun doIfAllowed(scope: AccessScope, elseAction: () -> Unit = {
		billingInteractor.showPaywallAsPopup = true
		
		ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentSubscription)
	}, block: () -> Unit): Boolean {
		return if (profileRepo.isAllowed(scope)) {
			block()
			true
		}
		else {
			elseAction()
			false
		}
	}
	
	/**
	 * Logs a new RuntimeException so the report carries a stack trace, then shows uiMessage and
	 * finishes the activity.
	 */
	protected fun onWtf(logMessage: String, uiMessage: BaseView.ErrorMessage) {
		errorLog(logMessage, RuntimeException(logMessage))
		
		viewState.showError(uiMessage)
		
		viewState.finishActivity()
	}
	
	protected fun onNotImplemented() =
		onWtf("Not Implemented", BaseView.ErrorMessage.NotImplemented)
	
	protected fun onWrongInteractorParams(logMessage: String) =
		onWtf(logMessage, BaseView.ErrorMessage.AppErrorInteractor)
	
	/**
	 * True for a 401 HttpError, or for an Unknown error whose message equals this exact text; any
	 * other wording is not treated as unauthorized.
	 */
	fun isUnAuthorized(exc: Exception): Boolean {
		return (exc is ApiException.HttpError && exc.code == 401) ||
			(exc is ApiException.Unknown && exc.message == "API message: Unauthenticated.")
	}
	
	override fun processError(exc: Exception): Boolean {
		// Stays true for the 499 and unauthorized branches; only the fallback lets the
		// ExecutionContext default decide the result.
		var processed = true
		
		// 499 is handled as not-subscribed, as the log tag says: it shows the recover-subscription
		// message, puts onboarding into Check subscribe mode and closes the task.
		if (exc is HttpException && exc.code() == 499) {
			errorLog("processError(HTTP_ERROR_CODE_NOT_SUBSCRIBED)", exc)
			
			viewState.showError(Injector.instance().appComponent.stringRepo.recoverSubscriptionMessage)
			Injector
				.instance().appComponent.onBoardingInteractor.setSubscribeMode(OnBoardingInteractor.SubscribeMode.Check)
			
			viewState.finishAffinity()
		}
		else {
			if (isUnAuthorized(exc))
				doOnUnauthorized(exc)
			else
				processed = super.processError(exc)
		}
		
		return processed
	}
	
	
	/**
	 * The authority must match a FileProvider declared for the app, and the file must lie under
	 * one of that provider's configured paths; otherwise FileProvider throws
	 * IllegalArgumentException.
	 */
	fun File.toUriShare(): Uri = FileProvider.getUriForFile(
		context,
		"nz.co.valnotra.provider",
		this
	)
	
	@Throws(IOException::class)
	fun createTempImageFile(): File = createTempImageFile(tmpDir)
	
	/**
	 * File.createTempFile puts random characters between the prefix and the timestamp suffix, so
	 * names stay distinct even within one millisecond. It throws IOException if the file can't be
	 * created in dir.
	 */
	@Throws(IOException::class)
	fun createTempImageFile(dir: File): File =
		File.createTempFile("valnotra_", "${Date().format("yyyyMMdd_HH_ssSSS")}.jpeg", dir)
	
	// endregion BasePresenter ----------------------------------------
	
	// region Init

	init {
		// This runs during base-class construction, so a subclass's inject() executes before that
		// subclass's own property initializers. Every lateinit @Inject field must be set here
		// before any use.
		inject()
	}
	
	protected abstract fun inject()
	
	// endregion Init

}

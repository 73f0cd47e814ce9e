/*
 * Decides where the app goes at start-up, choosing between onboarding and the logged-in flow. On
 * first attach it watches the stored user credits. Non-empty credits start onLoggedUser; empty
 * credits replace the screen with onboarding. onLoggedUser runs in one launchNet coroutine:
 * version check, trial date sync, FCM token upload, then either a pending Firebase topic (stored
 * earlier by onFirebaseTopic) or a program update followed by checkSubscriptionAndGo. A billing
 * failure during that flow shows an error and closes the screen; the other public methods only
 * store values or open a notification comment.
 */
package nz.co.valnotra.pvr.presentersStart

import com.arellomobile.mvp.InjectViewState
import com.google.firebase.messaging.FirebaseMessaging
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.rx2.awaitFirstOrNull
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CommunityInteractor
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.repo.BillingRepo
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.m.repo.MixAnalyticsRepo
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.m.repo.StringRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BaseActivityPresenter
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.PreMainScreen
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.replaceScreen
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.ui.rtw.comments.RTWCommentsFragment
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.addWeek
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.dd
import nz.co.valnotra.utils.debugString
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.randomElement
import nz.co.valnotra.utils.rangeTo

@InjectViewState
class SplashScreenPresenter : BaseActivityPresenter<SplashScreenView>(), PreMainScreen<SplashScreenView> {

    @Inject override lateinit var billingRepo: BillingRepo

    @Inject lateinit var mixAnalyticsRepo: MixAnalyticsRepo
    @Inject lateinit var strongHerApi: StrongHerApi
    @Inject override lateinit var workoutsInteractor: WorkoutsInteractor
    @Inject override lateinit var workoutsRepo: WorkoutsRepo
    /**
     * Same type as workoutsRepo; onLoggedUser and the history helpers use this property.
     */
    @Inject lateinit var workoutRepo: WorkoutsRepo
    @Inject override lateinit var foodRepo: FoodRepo
    @Inject override lateinit var rtwInteractor: RTWInteractor
    @Inject override lateinit var rtwRepo: RTWRepo
    @Inject lateinit var stringRepo: StringRepo
    @Inject lateinit var communityInteractor: CommunityInteractor

    /**
     * Read only when onLoggedUser reaches its topic check, so onFirebaseTopic must run before that
     * point to have any effect.
     */
    var topicUuid: String? = null

    //region base implementation
    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // For each value received, anything other than UserCredits.EMPTY starts the logged-in flow
        // with the version check enabled.
        subscribeUiUntilDestroy(profileRepo.userCredits) {
            if (it != UserCredits.EMPTY) {
                onLoggedUser(isSkipVersionCheck = false)
            } else {
                ciceroneActivity.replaceScreen(Routes.onBoarding.activityOnBoarding)
            }
        }
    }
    //endregion base implementation

    fun setSpecialOffer(offer: Int) {
        billingRepo.specialOffer = offer
    }

    fun setNotificationComment(uuid: String) {
        // Interactor state is set before navigating: the comment is highlighted and the subscribed
        // program detail is cleared. Navigation happens only when the comment carries a
        // realTimeWorkout.
        launchNet {
            val comment = rtwRepo.getComment(uuid).await()
            rtwInteractor.highlightComment = comment.data
            rtwInteractor.detailRTW = comment.data.realTimeWorkout
            rtwInteractor.subscribeProgramDetail = null
            rtwInteractor.detailRTW?.also {
                ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentRTWComments(
                    RTWCommentsFragment.Args(
                        rtwUuid = it.uuid,
                        highlightedCommentUuid = comment.data.uuid
                    )
                ))
            }

        }
    }

    /**
     * The returned Job lets callers wait for or cancel the whole start-up sequence.
     */
    fun onLoggedUser(isSkipVersionCheck: Boolean): Job = launchNet {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onLoggedUser($isSkipVersionCheck)")
        try {
            if (!isSkipVersionCheck) {
                checkAppVersion()
            }

            try {
                // A null result makes `!!` throw, and the catch below swallows it unless it is an
                // authorization error.
                val userTrial = profileRepo.isUserTrial().await()!!

                if (Log.isLoggable(Log.DEBUG)) {
                    Log.d(
                        loggerTag,
                        "userTrial.isSyncWorkoutStartNeeded: ${userTrial.isSyncWorkoutStartNeeded} old: ${userTrial.localWorkoutStart?.debugString} new date: ${userTrial.serverWorkoutStart.debugString} "
                    )
                }
                // When the trial says the local workout start differs from the server's, the
                // program is reset to the server date before anything else reads it.
                if (userTrial.isSyncWorkoutStartNeeded) {
                    workoutRepo.onResetProgram(
                        resetToDate = userTrial.serverWorkoutStart
                    ).await()
                }

            } catch (e: Exception) {
                // Only unauthorized errors are rethrown; the outer catch handles only
                // PayException, so they leave the coroutine. Any other failure here is ignored and
                // start-up continues.
                if (isUnAuthorized(e)) {
                    errorLog(thr = e)
                    throw e
                }
            }

            // The token request is asynchronous; the flow below does not wait for the listener to
            // run.
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.d(
                                loggerTag,
                                "Fetching FCM registration token failed ${task.exception}"
                            )
                        }
                    } else {
                        val token = task.result
                        // the token itself is a credential and is not written to the log
                        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "TKN received")
                        // A successful task with a null result throws inside the listener.
                        rtwRepo.postFcmToken(token!!)
                    }
                }
            // A pending Firebase topic takes priority for a subscribed user: it selects the
            // discussion, opens it and closes the splash instead of running the program flow.
            topicUuid?.takeIf { checkSubscription() }?.also { topicDiscussUuid ->
                communityInteractor.setSelectedDiscussUuid(topicDiscussUuid, true)
                ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentCommunityDiscuss)
                viewState.finishActivity()
            } ?: run {

                // When an update is needed, the first trainer from the server list replaces the
                // selected one. An empty list makes first() throw NoSuchElementException, which
                // the PayException catch does not handle.
                if (workoutRepo.isNeedUpdateProgram().await()) {
                    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onLoggedUser() update program from server")
                    val selectedTrainer = workoutRepo.getSelectedTrainer()
                    val trainerList = workoutRepo.getTrainerList().await()
                    val firstTrainer = trainerList.first()
                    workoutRepo.onSelectTrainer(
                        newTrainer = firstTrainer,
                        oldTrainer = selectedTrainer.await()
                    ).await()
                }

                checkSubscriptionAndGo()
            }
        } catch (e: BillingRepo.PayException) {
            // Keeps the error on screen for 4,000 ms before closing the activity.
            errorLog("", e)
            viewState.showError(stringRepo.googlePayError + ": " + e.message)
            delay(4_000)
            viewState.finishActivity()
        }

    }

    fun onFirebaseTopic(topicUuid: String) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onFirebaseTopic($topicUuid)")
        this.topicUuid = topicUuid
    }

    fun onNotificationChannelEnabled(isEnabled: Boolean) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onNotificationChannelEnabled($isEnabled)")
        mixAnalyticsRepo.setNotificationEnable(isEnabled)
    }

    /**
     * Versions are compared as integers after removing the dots. For example, "01.06.92" becomes
     * 10692. With required "01.05.00" (10500) and stable "01.07.00" (10700), 10692 falls between
     * them and the result is LessThenStable.
     */
    private suspend fun checkAppVersion(): SplashScreenView.VersionCheck {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "checkAppVersion()")

        // Any exception from the request or from parsing is logged and reported as Ok.
        return try {
            val apiPingResponse = strongHerApi.service.apiPingGet().await()

            try {
                val res = apiPingResponse.let {
                    // A missing or non-numeric value becomes -1, so the current version is never
                    // below it.
                    val versionRequired = it.minimumRequiredVersionAndroid?.replace("\\.".toRegex(), "")?.toIntOrNull() ?: -1
                    val versionStable = it.minimumStableVersionAndroid?.replace("\\.".toRegex(), "")?.toIntOrNull() ?: -1
                    val versionCurrent = "01.06.92".replace("\\.".toRegex(), "").toIntOrNull() ?: 1
                    Log.d("versionRequired", versionRequired.toString())
                    Log.d("versionStable", versionStable.toString())
                    Log.d("versionCurrent", versionCurrent.toString())

                    if (Log.isLoggable(Log.DEBUG)) Log.d(
                        loggerTag,
                        "checkAppVersion() versionRequired: $versionRequired versionStable: $versionStable versionStable: $versionStable"
                    )
                    when {
                        // The order matters: the stable check runs first, so a current version
                        // equal to stable gives Ok, not LessThenStable.
                        versionCurrent >= versionStable   -> SplashScreenView.VersionCheck.Ok
                        versionRequired <= versionCurrent && versionCurrent <= versionStable  -> SplashScreenView.VersionCheck.LessThenStable
                        else                              -> SplashScreenView.VersionCheck.LessThenRequired
                    }
                }
                res
            } catch (e: Exception) {
                errorLog("checkAppVersion()", e)
                SplashScreenView.VersionCheck.Ok
            }
        } catch (e: Exception) {
            errorLog("checkAppVersion()", e)
            SplashScreenView.VersionCheck.Ok
        }
    }

    private suspend fun removeWorkoutHistory() {
        // A window of 1000 weeks before and after now covers every history entry in practice.
        // Entries are removed one at a time, each awaited, and a null data or entry list removes
        // nothing.
        val start = Date().addWeek(-1000)
        val end = Date().addWeek(1000)

        workoutRepo.getHistory(
            start, end
        ).await().data?.entryList?.forEach { entry ->
            workoutRepo.removeHistoryWorkout(entry).await()
        }
    }

    private suspend fun generateWorkoutHistory() {
        // Returns without changes when no workout start is stored.
        val freeTrialStart = profileRepo.workoutsStart.awaitFirstOrNull() ?: return
        val from = freeTrialStart.date.addDay(1)
        val programme = workoutRepo.getSelectedProgramme(from).await()
        val to = from.addWeek(20)
        // For each date from the day after the start, stepped by 7 through 20 weeks later, two
        // entries are added. The first is an own workout titled "Test" plus the date, lasting 42 ×
        // 60,000 = 2,520,000 ms. The second is a random workout from the programme, if there is
        // one.
        for (date in (from..to).step(7)) {
            workoutRepo.addHistoryOwnWorkout(
                "Test ${date.format("dd.MM.yyyy")}", date, 42 * 60_000L
            ).await()
            programme?.listWorkout?.randomElement()
                ?.let {
                    // A workout with a non-positive duration gets 60,000 ms times date.dd instead.
                    val duration = if (it.durationMs > 0) it else it.copy(durationMs = 60_000L * date.dd)
                    workoutRepo.addHistoryWorkout(
                        programme, duration, date
                    ).await()
                }
        }
    }

}

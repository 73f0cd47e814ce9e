/*
 * Decides where a user lands after sign-in: the main tabs or a subscription paywall. Implementers
 * supply the router, repositories, view state and an unauthorized check, and the default methods
 * use them. checkSubscription passes the trial status into a Play subscription check. The two
 * "AndGo" methods send a OneSignal tag and either navigate or report the result. gotoMainScreen
 * checks authorization, restores the backup and picks a trainer once per required sync, makes sure
 * food data is present, then swaps to the tab pages.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.onesignal.OneSignal
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.repo.BillingRepo
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.m.repo.MixpanelTweak
import nz.co.valnotra.m.repo.ProfileRepo
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.rout.replaceScreen
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.utils.AmplitudeMain
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.EventName
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.errorLog
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

interface PreMainScreen <View : BaseView> : AnkoLogger {

    var ciceroneActivity: Cicerone<Router>
    var workoutsRepo: WorkoutsRepo
    var rtwRepo: RTWRepo
    var rtwInteractor: RTWInteractor
    var workoutsInteractor: WorkoutsInteractor
    var foodRepo: FoodRepo

    var profileRepo: ProfileRepo
    var billingRepo: BillingRepo
    var mixpanelTweak: MixpanelTweak

    fun getViewState(): View

    fun isUnAuthorized(exc: Exception): Boolean

    suspend fun isUserTrial(): Boolean =
            try {
                profileRepo.isUserTrial().await()!!.isUserTrial
            } catch (exc: Exception) {
                errorLog("profileRepo.isUserTrial().await()", exc)
                // Treats a failed or empty trial lookup as trial, so checkSubscription still gets a value
                // instead of the exception reaching the caller.
                true
            }

    suspend fun checkSubscription(): Boolean {

        debug("checkSubscription()")

        // The trial flag, which falls back to true when the lookup fails, is handed to the Play
        // check.
        val subscription = billingRepo.checkPlaySubscription(isUserTrial())

        debug("checkSubscription(): $subscription")

        return subscription
    }

    suspend fun checkSubscriptionAndGo() {

        debug("checkSubscriptionAndGo()")

        // There are three outcomes: subscribed goes to main, not subscribed and not allowed to
        // skip goes to the paywall, and not subscribed but allowed to skip goes to main without
        // any tag.
        if (checkSubscription()) {
            OneSignal.sendTag("Backend_Active_Subscription", "yes")
            gotoMainScreen()
        } else if (!billingRepo.getIsCanSkipInitialPaywall()) {
            OneSignal.sendTag("Backend_Active_Subscription", "no")

            // The offer is read and then reset to 0, so a stored offer affects only one paywall
            // visit; 1 picks the offer screen and any other value picks the standard one.
            val offer = billingRepo.specialOffer
            billingRepo.specialOffer = 0

            // Login_Successful is logged only on the paywall branch, with the signup method
            // recorded as email.
            AmplitudeMain
                    .makeEventWithProperty(EventName.Login_Successful,
                            mapOf("Signup_method" to listOf("email"))
                    )

            when (offer) {
                1 -> ciceroneActivity.replaceScreen(Routes.workouts.activityMainFullScreen.fragmentSubscriptionOffer)
                else -> ciceroneActivity.replaceScreen(Routes.workouts.activityMainFullScreen.fragmentSubscription)
            }
        } else {
            gotoMainScreen()
        }
    }

    @Throws(ApiException::class)
    suspend fun checkSubscriptionFacebookAndGo(): Boolean {

        debug("checkSubscriptionAndGo()")

        // Unlike checkSubscriptionAndGo, this never opens a paywall; a false return leaves that
        // choice to the caller.
        return if (checkSubscription()) {
            OneSignal.sendTag("Backend_Active_Subscription", "yes")
            gotoMainScreen()
            true
        } else {
            OneSignal.sendTag("Backend_Active_Subscription", "no")
            false
        }
    }

    @Throws(ApiException::class)
    suspend fun gotoMainScreen(message: String? = null) {

        debug("gotoMainScreen()")

        if (message != null) getViewState().showError(message)

        // The trial request acts as an auth probe: its result is discarded, unauthorized errors
        // propagate, and all other errors are ignored.
        try {
            profileRepo.isUserTrial().await()
        } catch (exc: Exception) {
            if (isUnAuthorized(exc)) throw exc
        }

        if (workoutsRepo.getIsSyncRequired()) {
            // one time check: restore the backup and find out what is the current trainer

            try {
                // A failed backup restore is only logged, and trainer selection still goes ahead.
                workoutsRepo.loadBackupFile().await()
            } catch (exc: Exception) {
                errorLog("Load backup error", exc)
            }

            val storedTrainer = workoutsRepo.getSelectedTrainer().await()
            // A stored trainer counts as complete only with at least three programmes; with two,
            // the first trainer from the list is selected instead.
            if (storedTrainer != null &&
                    storedTrainer.programmes.size >= 3) {
                // we have full trainer, and can navigate
                if (workoutsInteractor.selectedTrainer == null) {
                    debug("onSelect() selectedTrainer ready navigate now")
                    workoutsInteractor.onSelectTrainer(storedTrainer)
                }
            } else {
                // we select first trainer for main page
                workoutsRepo.getTrainerList().await().firstOrNull()?.let { ft ->
                    val trainer = workoutsRepo.onSelectTrainer(ft).await()
                    workoutsInteractor.onSelectTrainer(trainer)

                    debug("onSelect(trainer.uuid: ${trainer.uuid}, id: ${trainer.id}) repo ready, navigate now")
                }
            }

            // These flags are set only after the whole block succeeds, so an exception from the
            // trainer calls leaves the sync pending for the next call. Allowing the paywall to be
            // skipped makes later checkSubscriptionAndGo calls go to main.
            workoutsRepo.setIsSyncRequired(false)
            billingRepo.setIsCanSkipInitialPaywall(true)
        }

        // check data present, if no reload
        foodRepo.reloadDataWithRetryIfNeeded().await()

        // The screen is replaced before the activity is finished.
        ciceroneActivity.replaceScreen(Routes.workouts.activityMainTabs.fragmentRTWPages)
        getViewState().finishActivity()
    }

}

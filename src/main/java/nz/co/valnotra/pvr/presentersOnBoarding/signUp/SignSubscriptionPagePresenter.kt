/*
 * Drives the paywall shown at the end of onboarding. On first attach it logs the view, checks
 * whether the user already has a Play subscription and a profile, and either goes straight to the
 * main screen or loads sorted offers into the view. The purchase, restore and close handlers run
 * inside launchNet blocks and take clickMutex, so only one of them proceeds at a time.
 * onSubscriptionDone and cachedSubs are shared state: the first stops repeat purchases after a
 * success, and the second keeps offer lists keyed by the trial toggle so that toggling back does
 * not fetch them again.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import android.app.Activity
import android.util.Log.DEBUG
import com.arellomobile.mvp.InjectViewState
import com.facebook.appevents.AppEventsLogger
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.OnBoardingInteractor
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.m.repo.AnalyticsEvent
import nz.co.valnotra.m.repo.AnalyticsRepo
import nz.co.valnotra.m.repo.BillingRepo
import nz.co.valnotra.m.repo.BillingRepo.PurchaseState.AlreadyOwned
import nz.co.valnotra.m.repo.BillingRepo.PurchaseState.Ok
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.m.repo.MixAnalyticsRepo
import nz.co.valnotra.m.repo.MixPanelEvent
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.m.repo.StringRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.m.repo.toMixSubscription
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.base.BaseView.ErrorMessage
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.newRootScreen
import nz.co.valnotra.pvr.rout.replaceScreen
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.isLoggable

@InjectViewState
class SignSubscriptionPagePresenter :
    BasePresenter<SignUpSubscriptionPageView>(),PreMainScreen<SignUpSubscriptionPageView> {

    /**
     * These overrides satisfy PreMainScreen and are lateinit, so reading any of them before
     * inject() has run throws UninitializedPropertyAccessException.
     */
    @Inject
    override lateinit var billingRepo: BillingRepo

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
    lateinit var interactor: OnBoardingInteractor

    @Inject
    lateinit var stringRepo : StringRepo

    @Inject
    lateinit var analyticsRepo: AnalyticsRepo

    @Inject
    lateinit var mixAnalyticsRepo: MixAnalyticsRepo

    override fun inject(){
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Trial toggle state. It starts false, is sent to the view on first attach, and is flipped by
     * onClickEnableTrial, where it also serves as the key into cachedSubs.
     */
    var isEnableTrial = false

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // A delay of 0 shows the progress indicator at once for the whole startup check.
        launchNet(showProgress = true, showProgressDelay = 0L) {
            try {

                mixAnalyticsRepo.log(
                    MixPanelEvent.PurchaseScreen.Viewed()
                )

                // The context is held weakly and may already be cleared, so the onboarding event
                // is logged only while the context is still alive.
                val ev = weakContext.get()
                if (ev != null) {
                    val logger = AppEventsLogger.newLogger(ev)
                    logger.logEvent("Onboarding Completed")
                }

                // A null result means there is no user profile yet, which blocks the early jump to
                // the main screen.
                val userCredits = profileRepo.getUserCredits_2().await()
                val isUserReady = userCredits != null
                if (Log.isLoggable(DEBUG)) {
                    Log.d(loggerTag, "onFirstViewAttach() isUserReady: $isUserReady")
                }

                val isNeedChangeSub =
                    interactor.subscribeMode == OnBoardingInteractor.SubscribeMode.Change
                if (Log.isLoggable(DEBUG)) {
                    Log.d(loggerTag, "onFirstViewAttach() isNeedChangeSub: $isNeedChangeSub")
                }

                // The same trial flag is passed to both checkPlaySubscription and getSubscription,
                // so the check and the offer list use the same variant.
                val isUserTrial = isUserTrial()
                if (Log.isLoggable(DEBUG)) {
                    Log.d(loggerTag, "onFirstViewAttach() isUserTrial: $isUserTrial")
                }
                val isSubsReady = billingRepo.checkPlaySubscription(
                    isUserTrial
                )
                if (Log.isLoggable(DEBUG)) {
                    Log.d(loggerTag, "onFirstViewAttach() isSubsReady: $isSubsReady")
                }
                // All three conditions must hold to skip the paywall. In Change mode, for example,
                // an active subscription still leads to the offer list so the user can pick
                // another plan.
                if (isSubsReady && !isNeedChangeSub && isUserReady) {
                    billingRepo.showSignUpOffer = false
                    gotoMainScreen(stringRepo.recoverSubscriptionMessage)
                    return@launchNet
                }

                // Sorting by subscription code keeps the offers in a stable order no matter how
                // billing returns them.
                val subs = billingRepo.getSubscription(isUserTrial).sortedBy {
                    it.subscription.code
                }

                // blockingFirst waits for the first emitted sign-up step. Both branches currently
                // take the first name from the profile, which may be null.
                val userName = when (interactor.signUpStep.blockingFirst()) {
                    is OnBoardingInteractor.SignUpStep.Null -> userCredits?.firstName
                    is OnBoardingInteractor.SignUpStep.CollectName -> userCredits?.firstName
                }
                userName?.also {
                    viewState.setUserName(it)
                }

                // The view gets the trial switch visibility, the offers, the current toggle value,
                // and then is told to wait for a choice.
                viewState.setShowEnableTrial(isUserTrial)
                viewState.setUserSubscriptions(subs,isUserTrial)
                viewState.setEnableTrial(isEnableTrial)
                viewState.waitForSubscription()

            } catch (e: BillingRepo.PayException) {
                errorLog("", e)
                viewState.showMessage(stringRepo.googlePayErrorDisconnected)
            }
        }
    }

    /**
     * Set only after navigation to the main screen succeeds. Later taps then exit right after the
     * selection event is logged, because the logging comes before this check.
     */
    var onSubscriptionDone = false

    // Serializes the click handlers so only one purchase/restore/close flow runs at a time
    val clickMutex = Mutex()

    fun onSubscription(subscription:UserSubscription, activity: WeakReference<Activity>) = launchNet {
        if (Log.isLoggable(DEBUG)) {
            Log.d(loggerTag, "onSubscription($subscription)")
        }
        clickMutex.withLock {
            mixAnalyticsRepo.log(
                MixPanelEvent.PurchaseScreen.SubscriptionSelected(
                    subscription.subscription.toMixSubscription()
                )
            )
            // This returns only from the locked block, so the mutex is released as normal.
            if (onSubscriptionDone) return@withLock
            try {
                val ownedSubs = billingRepo.getActiveSubscription()
                val isOwn = ownedSubs.any {
                    it.skuId == subscription.buyItem.skuId
                }
                // A plan that is already active is not bought again. The profile is updated,
                // success is logged and the user moves on.
                if (isOwn) {
                    viewState.showMessage("Subscription already owned")
                    profileRepo.updateUserSubscription(subscription).await()
                    analyticsRepo.log(AnalyticsEvent.Subscribe.Succ(subscription.subscription))
                    billingRepo.showSignUpOffer = false
                    gotoMainScreen()
                    onSubscriptionDone = true
                }else{
                    val purchaseState = billingRepo.purchaseItem(subscription.buyItem, activity)
                    if (Log.isLoggable(DEBUG)) {
                        Log.d(loggerTag, "onSubscription() purchaseItem: $purchaseState")
                    }
                    // A purchase that the server was not told about counts as a network error.
                    // Returning from launchNet still unlocks the mutex, because withLock unlocks
                    // in a finally block. onSubscriptionDone stays false, so the user can try
                    // again.
                    if (purchaseState is Ok && !purchaseState.isSentToSever) {
                        viewState.showError(ErrorMessage.NetError)
                        return@launchNet
                    }
                    if (purchaseState is AlreadyOwned && !purchaseState.isSentToSever) {
                        viewState.showError(ErrorMessage.NetError)
                        return@launchNet
                    }
                    // Every state other than Ok resets the view to choosing, including an
                    // AlreadyOwned purchase that then continues below.
                    if (purchaseState !is Ok) {
                        viewState.waitForSubscription()
                    }

                    // Ok and AlreadyOwned both count as success here; any other state leaves the
                    // user on the paywall.
                    if (purchaseState is Ok || purchaseState is AlreadyOwned) {
                        if (Log.isLoggable(DEBUG)) {
                            Log.d(loggerTag, "onSubscription() state good purchaseItem: $purchaseState")
                        }
                        profileRepo.updateUserSubscription(subscription).await()
                        billingRepo.showSignUpOffer = false
                        gotoMainScreen()
                        onSubscriptionDone = true
                    }
                }
            } catch (e: BillingRepo.PayException) {
                errorLog("", e)
                viewState.showError(ErrorMessage.PayError(e.message))
            } catch (e: Exception) {
                analyticsRepo.log(AnalyticsEvent.Subscribe.Fail(subscription.subscription))
                throw e
            }
        }
    }

    fun onClickRestore() = launchNet {
        clickMutex.withLock {
            if (Log.isLoggable(DEBUG)) {
                Log.d(loggerTag, "onClickRestore()")
            }
            viewState.showMessage(stringRepo.recoverSubscriptionMessage)
            val userCred = profileRepo.getUserCredits_2().await()
            val isUserTrial = isUserTrial()

            // Any error from the Play check counts as "not found", so restore always ends with
            // either navigation or the can't-find message.
            val isSubsReady = try {
                billingRepo.checkPlaySubscription(isUserTrial)
            } catch (e: Exception) {
                false
            }

            if (Log.isLoggable(DEBUG)) {
                Log.d(loggerTag, "onClickRestore() isUserTrial: $isUserTrial isSubsReady: $isSubsReady")
            }
            // A restore needs both an active Play subscription and an existing profile.
            if (isSubsReady && userCred != null) {
                mixAnalyticsRepo.log(
                    MixPanelEvent.PurchaseScreen.Restored(true)
                )
                billingRepo.showSignUpOffer = false
                gotoMainScreen()
            } else {
                mixAnalyticsRepo.log(
                    MixPanelEvent.PurchaseScreen.Restored(false)
                )
                viewState.showMessage(stringRepo.recoverSubscriptionMessageCantFind)
            }
        }
    }

    /**
     * This handler does not take clickMutex, so it can run while a purchase is in progress.
     */
    fun onClickEnableTrial() = launchNet {
        if (Log.isLoggable(DEBUG)) {
            Log.d(loggerTag, "onClickEnableTrial(): ${!isEnableTrial} ")
        }
        isEnableTrial = !isEnableTrial


        // The return inside also skips the fetch when a cached list exists. The list loaded in
        // onFirstViewAttach is never cached, so the first toggle back to false still fetches.
        cachedSubs[isEnableTrial]?.also {
            viewState.setUserSubscriptions(it,isEnableTrial)
            return@launchNet
        }

        val subs = billingRepo.getSubscription(isEnableTrial).sortedBy {
            it.subscription.code
        }
        cachedSubs[isEnableTrial] = subs
        viewState.setUserSubscriptions(subs,isEnableTrial)
    }

    /**
     * Keyed by the trial flag, so it holds at most two lists: one with trial offers and one
     * without.
     */
    val cachedSubs = mutableMapOf<Boolean,List<UserSubscription>>()

    /**
     * Swaps the current screen for the subscription fragment in the main full-screen activity.
     */
    fun close(){
        ciceroneActivity.replaceScreen(Routes.workouts.activityMainFullScreen.fragmentSubscription)
    }

    fun closeSubscriptions() =launchNet {
        clickMutex.withLock {
            // When the paywall was opened as a popup, the flag is cleared and the user goes back
            // instead of moving on.
            if (billingInteractor.showPaywallAsPopup) {
                billingInteractor.showPaywallAsPopup = false
                onBack()
            } else {
                // showSignUpOffer is cleared by every success path above. Once a purchase or
                // restore succeeds, closing therefore never shows the sign-up offer.
                if (billingRepo.showSignUpOffer) {
                    ciceroneActivity.newRootScreen(Routes.workouts.activityMainFullScreen.fragmentSignUpOffer)
                } else {
                    gotoMainScreen()
                }
            }
        }
    }
}

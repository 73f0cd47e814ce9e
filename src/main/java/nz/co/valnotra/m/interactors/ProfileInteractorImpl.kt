/*
 * Wraps the profile repository's sign-up, login, logout and account-deletion calls and sets
 * billing and workout-sync flags around each one. Every path sets the initial-paywall skip flag to
 * false and marks workouts as needing sync. Sign-up and deletion switch the sign-up offer on, and
 * the two logins switch it off. Sign-up and login return the repository's Deferred without
 * awaiting it, so their flags are already set even if the request later fails. Logout and deletion
 * await first, so their flags change only after the repository calls succeed.
 */
package nz.co.valnotra.m.interactors

import javax.inject.Inject

import kotlinx.coroutines.Deferred

import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserSignUp
import nz.co.valnotra.m.pojo.WorkoutStart
import nz.co.valnotra.m.repo.BillingRepo
import nz.co.valnotra.m.repo.ProfileRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.presentersProfile.GratitudeData
import nz.co.valnotra.pvr.presentersProfile.JournalPost
import nz.co.valnotra.pvr.presentersProfile.SleepTime
import nz.co.valnotra.utils.AnkoLogger

class ProfileInteractorImpl : ProfileInteractor, AnkoLogger {

    @Inject
    lateinit var profileRepo: ProfileRepo

    @Inject
    lateinit var billingRepo: BillingRepo

    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    override var editableGratitudeCard: GratitudeData? = null

    override var editableJournalPost: JournalPost? = null

    override var editableSleepTime: SleepTime? = null


    init {
        // Injection has to run here, before any method reads the lateinit repos, or the first call
        // would throw UninitializedPropertyAccessException.
        Injector.instance().appComponent.inject(this)
    }


    override fun signUpUser(
        userCredits: UserCredits,
        userSignUp: UserSignUp
    ): Deferred<Unit> {
        // These flags are set before the Deferred is handed back to the caller, so they stay set
        // even if sign-up later fails.
        billingRepo.setIsCanSkipInitialPaywall(false)
        billingRepo.showSignUpOffer = true

        workoutsRepo.setIsSyncRequired(true)

        return profileRepo.signUpUser(
            userCredits = userCredits,
            userSignUp = userSignUp
        )
    }

    override fun login(userName: String, password: String): Deferred<WorkoutStart?> {
        billingRepo.setIsCanSkipInitialPaywall(false)
        billingRepo.showSignUpOffer = false

        workoutsRepo.setIsSyncRequired(true)

        return profileRepo.login(
            userName, password
        )
    }

    override fun login(socialProvider: SocialProvider): Deferred<WorkoutStart?> {
        billingRepo.setIsCanSkipInitialPaywall(false)
        billingRepo.showSignUpOffer = false

        workoutsRepo.setIsSyncRequired(true)

        return profileRepo.login(socialProvider)
    }

    override suspend fun logout() {
        // Because this is awaited first, a failure in deleting the credentials throws before the
        // paywall and sync flags are touched.
        profileRepo.deleteUserCredits().await()

        billingRepo.setIsCanSkipInitialPaywall(false)

        workoutsRepo.setIsSyncRequired(true)
    }

    /**
     * If the delete throws, the local data, the offer, paywall and sync flags stay as they were;
     * once the server has deleted the user, the local data and token go as at logout.
     */
    override suspend fun deleteUserAccount() {
        profileRepo.deleteUser().await()
        profileRepo.deleteUserCredits().await()

        billingRepo.showSignUpOffer = true
        billingRepo.setIsCanSkipInitialPaywall(false)

        workoutsRepo.setIsSyncRequired(true)
    }

}

/*
 * Declares account and profile operations: both logins yield a Deferred WorkoutStart that may be
 * null, and sign-up yields a Deferred with no value. Logout and account deletion suspend until
 * done, and three nullable slots hold the journal post, gratitude card and sleep time being
 * edited.
 */
package nz.co.valnotra.m.interactors

import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.pojo.SocialProvider
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserSignUp
import nz.co.valnotra.m.pojo.WorkoutStart
import nz.co.valnotra.pvr.presentersProfile.GratitudeData
import nz.co.valnotra.pvr.presentersProfile.JournalPost
import nz.co.valnotra.pvr.presentersProfile.SleepTime

interface ProfileInteractor {
    fun login(socialProvider: SocialProvider): Deferred<WorkoutStart?>
    fun login(userName: String, password: String): Deferred<WorkoutStart?>
    suspend fun logout()
    suspend fun deleteUserAccount()
    fun signUpUser(userCredits: UserCredits, userSignUp: UserSignUp): Deferred<Unit>
    var editableJournalPost: JournalPost?
    var editableGratitudeCard: GratitudeData?

    var editableSleepTime: SleepTime?
}

/*
 * For any credits other than UserCredits.EMPTY, sets them as the analytics user, marked as not a
 * registration, and logs a login event.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.pojo.UserCredits

internal class CreditsAnalyticsHandler(private val impl: ProfileRepoImpl) : (UserCredits) -> Unit {
	
	override fun invoke(credits: UserCredits) {
		if (credits != UserCredits.EMPTY) {
			impl.mixAnalyticsRepo.setUser(userCredits = credits, isRegistration = false)
			impl.mixAnalyticsRepo.log(MixPanelEvent.Login())
		}
	}
	
}

/*
 * Used as a (Long) -> BoxUserCredits function, it deletes every locally stored user-credits record
 * and stores one new record built from userCredits and the sign-up data, returning what put gives
 * back.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxUserCredits
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.boxUserCredits
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.m.pojo.UserSignUp
import nz.co.valnotra.m.pojo.system

class SignUpBoxedCredits(
    private val impl: ProfileRepoImpl,
    private val userSignUp: UserSignUp,
    private val userCredits: UserCredits
) : (Long) -> BoxUserCredits {
    override fun invoke(userCreditsIDbyCloud: Long): BoxUserCredits {
        impl.boxStore.boxUserCredits.removeAll()

        // The measure system is taken from the sign-up height before the new record is written.
        impl.updateMeasureSystem(userSignUp.userPersonalData.height.system)

        // Personal data comes from the sign-up rather than from userCredits, and id is cleared
        // before the record is converted to the box entity.
        return userCredits.copy(
            id = null,
            personalData = userSignUp.userPersonalData
        )
            .toBox()
            .put(impl.boxStore)
    }
}

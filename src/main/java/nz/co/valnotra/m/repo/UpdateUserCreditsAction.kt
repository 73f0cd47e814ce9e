/*
 * Replaces the locally stored user credits with a copy of userCredits, then sends the credits and
 * password to the server, adding the image name only when imageUuid is set. Once the request
 * returns, it publishes the stored copy to impl.userCredits.
 */
package nz.co.valnotra.m.repo

import kotlinx.coroutines.runBlocking
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.daoObjectBox.boxUserCredits
import nz.co.valnotra.m.pojo.UserCredits

class UpdateUserCreditsAction(
    private val impl: ProfileRepoImpl,
    private val userCredits: UserCredits,
    private val imageUuid: String? = null,
    private val password: String
) : (Long) -> Unit {
    override fun invoke(boxIDbyCloud: Long) {
        // Local credits are replaced before the server call, inside the caller's transaction, so
        // a request that throws rolls the replacement back.
        impl.boxStore.boxUserCredits.removeAll()

        val boxCredits = userCredits.copy(id = null).toBox().put(impl.boxStore)

        // Each branch blocks the calling thread with runBlocking until the request finishes; an
        // exception thrown there leaves invoke before onNext, so nothing is published.
        if (imageUuid != null) {
            runBlocking {
                UpdateUserCreditsWithImage(
                    impl = impl,
                    userCredits = userCredits,
                    imageUuid = imageUuid,
                    password = password
                )()
            }
        } else {
            runBlocking {
                UpdateUserCreditsWithoutImage(
                    impl = impl,
                    userCredits = userCredits,
                    password = password
                )()
            }
        }

        // Subscribers get the entity as put returned it, converted back to data, not the
        // userCredits passed in.
        impl.userCredits.onNext(boxCredits.toData())
    }
}

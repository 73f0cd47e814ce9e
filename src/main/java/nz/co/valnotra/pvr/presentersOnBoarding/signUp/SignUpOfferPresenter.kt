/*
 * Drives the sign-up offer screen: inject() fills the six PreMainScreen members from the app
 * component, and close() moves on to the main screen.
 */
package nz.co.valnotra.pvr.presentersOnBoarding.signUp

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.repo.BillingRepo
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.m.repo.RTWRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class SignUpOfferPresenter : BasePresenter<SignUpOfferView>(), PreMainScreen<SignUpOfferView> {

  @Inject
  override lateinit var rtwRepo: RTWRepo

  @Inject
  override lateinit var rtwInteractor: RTWInteractor

  @Inject
  override lateinit var workoutsInteractor: WorkoutsInteractor

  @Inject
  override lateinit var workoutsRepo: WorkoutsRepo

  @Inject
  override lateinit var foodRepo: FoodRepo

  @Inject
  override lateinit var billingRepo: BillingRepo

  // Keeps repeated close requests from navigating more than once at a time
  private val goMutex = Mutex()

  override fun inject() { Injector.instance().appComponent.inject(this) }

  fun close(): Job = launchNet {
    // A second close() waits here and then navigates again; the lock stops overlapping runs, not
    // repeated ones.
    goMutex.withLock {
      gotoMainScreen()
      // Cleared only after gotoMainScreen returns, so if that call throws, the offer flag stays
      // set.
      billingRepo.showSignUpOffer = false
    }
  }
}

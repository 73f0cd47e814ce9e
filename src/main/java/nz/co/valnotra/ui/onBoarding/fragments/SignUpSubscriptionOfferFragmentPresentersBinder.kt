/*
 * Tells the Moxy library how to create a SignSubscriptionPagePresenter and put it into the
 * fragment's presenter field. getPresenterFields exposes a single field descriptor, whose
 * providePresenter builds a new instance and whose bind assigns it to the fragment.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignSubscriptionPagePresenter

class `SignUpSubscriptionOfferFragment$$PresentersBinder` :
    PresenterBinder<SignUpSubscriptionOfferFragment>() {
    override fun getPresenterFields() = listOf(presenterBinder())

    /**
     * The name "presenter" matches the fragment's lateinit field that bind fills.
     */
    inner class presenterBinder : PresenterField<SignUpSubscriptionOfferFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SignSubscriptionPagePresenter::class.java
    ) {
        override fun bind(target: SignUpSubscriptionOfferFragment, presenter: MvpPresenter<*>) {
            // The cast expects the instance that providePresenter created and throws on any other
            // presenter type.
            target.presenter = presenter as SignSubscriptionPagePresenter
        }

        override fun providePresenter(delegateTag: SignUpSubscriptionOfferFragment) =
            SignSubscriptionPagePresenter()
    }
}

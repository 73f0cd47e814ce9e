/*
 * Connects the fragment to its presenter for the MVP library. getPresenterFields reports one local
 * field named presenter. When the library needs a new instance, providePresenter builds a
 * SignSubscriptionPagePresenter, and bind assigns the supplied presenter to the fragment's
 * property.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignSubscriptionPagePresenter

class `SignUpSubscriptionFragment$$PresentersBinder` : PresenterBinder<SignUpSubscriptionFragment>() {

    override fun getPresenterFields(): MutableList<PresenterField<SignUpSubscriptionFragment>> {
        return arrayListOf(
            PresenterFieldBinder()
        )
    }

    inner class PresenterFieldBinder : PresenterField<SignUpSubscriptionFragment>(
            "presenter", PresenterType.LOCAL, null, SignSubscriptionPagePresenter::class.java
    ) {
        override fun bind(target: SignUpSubscriptionFragment, presenter: MvpPresenter<*>) {
            // The cast throws ClassCastException if the library ever supplies a presenter of
            // another type.
            target.presenter = presenter as SignSubscriptionPagePresenter
        }

        override fun providePresenter(delegateTarget: SignUpSubscriptionFragment): MvpPresenter<*> {
            return SignSubscriptionPagePresenter()
        }
    }
}

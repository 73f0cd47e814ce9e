/*
 * Tells Moxy how to create and assign the single presenter of SignUpOfferFragment.
 * getPresenterFields returns one PresenterField for the fragment's presenter property.
 * providePresenter creates a new SignUpOfferPresenter, and bind stores the instance Moxy hands
 * back into the fragment.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpOfferPresenter

// Moxy finds this binder by its class name
class `SignUpOfferFragment$$PresentersBinder` : PresenterBinder<SignUpOfferFragment>() {
    override fun getPresenterFields(): List<PresenterField<SignUpOfferFragment>> {
        val arrayList = ArrayList<PresenterField<SignUpOfferFragment>>(1)
        arrayList.add(presenterBinder())
        return arrayList
    }

    /**
     * LOCAL type with a null tag keeps the presenter tied to this fragment instead of sharing it
     * under a named tag.
     */
    inner class presenterBinder : PresenterField<SignUpOfferFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SignUpOfferPresenter::class.java
    ) {
        override fun bind(fragment: SignUpOfferFragment, presenter: MvpPresenter<*>?) {
            // The unchecked cast throws if Moxy passes null or a presenter of another type.
            fragment.presenter = presenter as SignUpOfferPresenter
        }

        override fun providePresenter(delegateTag: SignUpOfferFragment): MvpPresenter<*> {
            return SignUpOfferPresenter()
        }
    }
}

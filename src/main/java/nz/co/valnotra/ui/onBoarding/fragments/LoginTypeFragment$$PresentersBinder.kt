/*
 * Tells the Moxy MVP library how to create and attach the presenter for LoginTypeFragment.
 * getPresenterFields returns a list with one field descriptor. That descriptor's providePresenter
 * builds a new SignInTypePresenter, and its bind writes that instance into the fragment's
 * presenter property.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignInTypePresenter
import java.util.ArrayList

class `LoginTypeFragment$$PresentersBinder`: PresenterBinder<LoginTypeFragment>() {   //-- LoginTypeFragment$$PresentersBinder --

    public override fun getPresenterFields(): MutableList<PresenterField<LoginTypeFragment>> {
        val presenters = ArrayList<PresenterField<LoginTypeFragment>>(1)

        val presenterField = presenterBinder() as PresenterField<LoginTypeFragment>
        presenters.add(presenterField)

        return presenters
    }

    /**
     * Describes the fragment property "presenter" as a LOCAL presenter with no tag and of type
     * SignInTypePresenter, which is the property that bind assigns.
     */
    inner class presenterBinder: PresenterField<LoginTypeFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SignInTypePresenter::class.java) {

        public override fun bind(target: LoginTypeFragment, presenter: MvpPresenter<*>) {
            // The cast holds because the only presenter this descriptor supplies is the
            // SignInTypePresenter created in providePresenter.
            target.presenter = presenter as SignInTypePresenter
        }

        public override fun providePresenter(
            containerView: LoginTypeFragment
            ): MvpPresenter<*> {
            return SignInTypePresenter()
        }
    }
}

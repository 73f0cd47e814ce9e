/*
 * Supplies LoginFragment's presenter to the MVP library. The library takes the list of fields,
 * asks providePresenter for an instance, and bind then stores that instance on the fragment.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.PageLoginPresenter

/**
 * Binds the fragment's "presenter" field to a PageLoginPresenter; the binder lists exactly one
 * presenter field.
 */
class `LoginFragment$$PresentersBinder` : PresenterBinder<LoginFragment>() {

    /**
     * Each call returns a fresh list containing a single new field object.
     */
    override fun getPresenterFields(): MutableList<PresenterField<LoginFragment>> {
        return mutableListOf<PresenterField<LoginFragment>>(
                presenterBinder()
        )
    }

    /**
     * The field is registered by name and class as a LOCAL presenter with no tag.
     */
    inner class presenterBinder : PresenterField<LoginFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            PageLoginPresenter::class.java
    ) {

        override fun bind(target: LoginFragment, presenter: MvpPresenter<*>) {
            // The downcast fails with an exception for any presenter that is not a
            // PageLoginPresenter.
            target.presenter = presenter as PageLoginPresenter
        }

        override fun providePresenter(target: LoginFragment): MvpPresenter<*> {
            // A new PageLoginPresenter is created on each call, and the target fragment is
            // ignored.
            return PageLoginPresenter()
        }
    }
}

/*
 * Connects SignUpUserNameFragment to its presenter for the MVP library. The library reads the
 * field list here, obtains an instance from providePresenter, and passes it to bind, which writes
 * it into the fragment.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNamePresenter

/**
 * Binds the fragment's "presenter" field to a SignUpPageUserNamePresenter; the binder lists exactly one
 * presenter field.
 */
class `SignUpUserNameFragment$$PresentersBinder` : PresenterBinder<SignUpUserNameFragment>() {

    /**
     * The list is rebuilt on every call and always holds one freshly created field.
     */
    override fun getPresenterFields(): MutableList<PresenterField<SignUpUserNameFragment>> {
        return mutableListOf<PresenterField<SignUpUserNameFragment>>(
                presenterBinder()
        )
    }

    /**
     * The field is declared as LOCAL with a null tag, and its presenter class is
     * SignUpPageUserNamePresenter.
     */
    inner class presenterBinder : PresenterField<SignUpUserNameFragment>(
            "presenter",
            PresenterType.LOCAL,
            null,
            SignUpPageUserNamePresenter::class.java
    ) {

        override fun bind(target: SignUpUserNameFragment, presenter: MvpPresenter<*>) {
            // The cast throws if the given presenter is of another class.
            target.presenter = presenter as SignUpPageUserNamePresenter
        }

        override fun providePresenter(target: SignUpUserNameFragment): MvpPresenter<*> {
            // The target is unused, and each call constructs a new presenter with no arguments.
            return SignUpPageUserNamePresenter()
        }
    }
}

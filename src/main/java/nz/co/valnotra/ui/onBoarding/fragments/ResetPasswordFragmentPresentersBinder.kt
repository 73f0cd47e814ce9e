/*
 * Tells the Moxy framework how to create ResetPasswordFragment's presenter and inject it into the
 * fragment. getPresenterFields returns a single field descriptor whose providePresenter constructs
 * a new ResetPasswordPresenter. Its bind casts whatever presenter Moxy supplies and assigns it to
 * target.presenter.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import nz.co.valnotra.pvr.presentersOnBoarding.signUp.ResetPasswordPresenter

class `ResetPasswordFragment$$PresentersBinder` : PresenterBinder<ResetPasswordFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ResetPasswordFragment>> =
        mutableListOf(presenterBinder())
    inner class presenterBinder : PresenterField<ResetPasswordFragment>(
        "presenter", PresenterType.LOCAL, null,  ResetPasswordPresenter::class.java) {
        // The cast throws ClassCastException if a presenter of another type is supplied.
        override fun bind(target: ResetPasswordFragment, presenter: MvpPresenter<*>?)  { target.presenter = presenter as ResetPasswordPresenter }
        override fun providePresenter(target: ResetPasswordFragment): MvpPresenter<*> = ResetPasswordPresenter()
    }
}

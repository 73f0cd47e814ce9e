/*
 * Tells the MVP library how to create the presenter of ChangeGoalDialog and inject it.
 * getPresenterFields returns a list holding one field binder. The library calls providePresenter
 * to obtain an instance, then bind to assign it to the dialog's presenter property.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

import java.util.ArrayList

import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalGoalPresenter

class `ProfilePagePersonalFragment$ChangeGoalDialog$$PresentersBinder` : PresenterBinder<ProfilePagePersonalFragment.ChangeGoalDialog>() {
    override fun getPresenterFields(): MutableList<PresenterField<ProfilePagePersonalFragment.ChangeGoalDialog>> {
        val result = ArrayList<PresenterField<ProfilePagePersonalFragment.ChangeGoalDialog>>(1)
        result.add(presenterBinder())
        return result
    }

    /**
     * Describes the presenter as LOCAL and of type ProfilePagePersonalGoalPresenter.
     */
    inner class presenterBinder : PresenterField<ProfilePagePersonalFragment.ChangeGoalDialog>(
            "presenter",
            PresenterType.LOCAL, null,
            ProfilePagePersonalGoalPresenter::class.java) {
        /**
         * The cast throws ClassCastException if the presenter passed in is of any other type.
         */
        override fun bind(target: ProfilePagePersonalFragment.ChangeGoalDialog, presenter: MvpPresenter<*>) { target.presenter = presenter as ProfilePagePersonalGoalPresenter }
        /**
         * Creation is left to the dialog's own provide method.
         */
        override fun providePresenter(delegateTarget: ProfilePagePersonalFragment.ChangeGoalDialog): MvpPresenter<*> = delegateTarget.provide()
    }
}

/*
 * Tells the presenter library how to fill AddSleepDialog's presenter field. It lists one field,
 * creates an AddSleepPresenter for it and assigns that presenter to the dialog.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.AddSleepPresenter

class `AddSleepDialog$$PresentersBinder` :
    PresenterBinder<AddSleepDialog>() {
    override fun getPresenterFields(): List<PresenterField<AddSleepDialog>> {
        val presenterFields = ArrayList<PresenterField<AddSleepDialog>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * Describes the field named "presenter" as LOCAL with a null tag. providePresenter makes a new
     * AddSleepPresenter, and bind casts the presenter the library supplies and stores it in the
     * dialog.
     */
    inner class presenterBinder :
        PresenterField<AddSleepDialog>(
            "presenter",
            PresenterType.LOCAL, null, AddSleepPresenter::class.java
        ) {
        override fun bind(target: AddSleepDialog, presenter: MvpPresenter<*>) {
            target.presenter = presenter as AddSleepPresenter
        }

        override fun providePresenter(delegateProvider: AddSleepDialog): MvpPresenter<*> {
            return AddSleepPresenter()
        }
    }

}

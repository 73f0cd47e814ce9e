/*
 * Tells Moxy how to create and inject the personal chart fragment's presenter. It lists one field
 * description whose providePresenter asks the fragment's own providePresenter method for the
 * instance. Its bind casts that instance to ProfilePagePersonalChartPresenter and stores it in the
 * fragment's presenter property.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePersonalChartPresenter

class `ProfilePagePersonalChartFragment$$PresentersBinder`
    : PresenterBinder<ProfilePagePersonalChartFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ProfilePagePersonalChartFragment>> {
        val presenterFields = ArrayList<PresenterField<ProfilePagePersonalChartFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    inner class presenterBinder : PresenterField<ProfilePagePersonalChartFragment>
    (
        "presenter",
        PresenterType.LOCAL,
        null,
        ProfilePagePersonalChartPresenter::class.java
    )
    {
        override fun bind(target: ProfilePagePersonalChartFragment, presenter: MvpPresenter<*>?) {
            // A null or differently typed presenter makes this cast throw.
            target.presenter = presenter as ProfilePagePersonalChartPresenter
        }

        override fun providePresenter(delegate: ProfilePagePersonalChartFragment): MvpPresenter<*> {
            return delegate.providePresenter()
        }
    }
}

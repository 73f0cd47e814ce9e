/*
 * Supplies Moxy with one presenter field for ProfileSleepFragment. getPresenterFields returns the
 * descriptor. Its providePresenter creates a fresh local ProfileSleepPresenter, and bind stores
 * that instance in the fragment's presenter property.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfileSleepPresenter

class `ProfileSleepFragment$$PresentersBinder`: PresenterBinder<ProfileSleepFragment>() {

    /**
     * Describes the field named "presenter" with LOCAL scope and no tag, so the library keys the
     * instance to this fragment.
     */
    inner class presenterBinder: PresenterField<ProfileSleepFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        ProfileSleepPresenter::class.java
    ) {

        override fun bind(target: ProfileSleepFragment, presenter: MvpPresenter<*>?) {
            // The unchecked cast throws if the library passes null or a presenter of any other
            // type.
            target.presenter = presenter as ProfileSleepPresenter
        }

        override fun providePresenter(delegateTarget: ProfileSleepFragment): MvpPresenter<*> {
            return ProfileSleepPresenter()
        }
    }

    override fun getPresenterFields() = arrayListOf<PresenterField<ProfileSleepFragment>>(
        presenterBinder()
    )
}

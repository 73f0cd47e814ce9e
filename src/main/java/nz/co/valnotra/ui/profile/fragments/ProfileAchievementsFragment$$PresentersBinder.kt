/*
 * Tells the Moxy library how to create and inject the achievements fragment's presenter.
 * getPresenterFields lists a single field description. The library uses providePresenter to build
 * a new ProfileAchievementsPresenter and bind to assign it to the fragment's presenter property.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfileAchievementsPresenter

class `ProfileAchievementsFragment$$PresentersBinder` : PresenterBinder<ProfileAchievementsFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<ProfileAchievementsFragment>> {
        val presenterFields = ArrayList<PresenterField<ProfileAchievementsFragment>>(1)
        presenterFields.add(presenterBinder())
        return presenterFields
    }

    /**
     * Describes the field named presenter with LOCAL scope, no tag, and type
     * ProfileAchievementsPresenter.
     */
    inner class presenterBinder : PresenterField<ProfileAchievementsFragment>
    (
        "presenter",
        PresenterType.LOCAL,
        null,
        ProfileAchievementsPresenter::class.java
    )
    {
        override fun bind(target: ProfileAchievementsFragment, presenter: MvpPresenter<*>?) {
            target.presenter = presenter as ProfileAchievementsPresenter
        }

        override fun providePresenter(delegate: ProfileAchievementsFragment): MvpPresenter<*> {
            return ProfileAchievementsPresenter()
        }
    }
}

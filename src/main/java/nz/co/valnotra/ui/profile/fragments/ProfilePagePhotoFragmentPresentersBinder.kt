/*
 * Tells Moxy how to create the fragment's one local ProfilePagePhotoPresenter and inject it.
 * getPresenterFields lists a single field. That field's providePresenter builds a new presenter,
 * and its bind assigns that presenter to the fragment's presenter property.
 */
package nz.co.valnotra.ui.profile.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoPresenter

// Moxy finds the binder by the "$$PresentersBinder" class name
class `ProfilePagePhotoFragment$$PresentersBinder` : PresenterBinder<ProfilePagePhotoFragment>() {
  override fun getPresenterFields(): kotlin.collections.MutableList<PresenterField<ProfilePagePhotoFragment>> {
    // Capacity one matches the single presenter field added below.
    val presenters = ArrayList<PresenterField<ProfilePagePhotoFragment>>(1)

    presenters.add(presenterBinder())

    return presenters
  }

  inner class presenterBinder : PresenterField<ProfilePagePhotoFragment>("presenter", PresenterType.LOCAL, null, ProfilePagePhotoPresenter::class.java) {
    override fun bind(target: ProfilePagePhotoFragment, presenter: MvpPresenter<*>) {
      // The cast holds because Moxy passes back the presenter that this field's providePresenter
      // created.
      target.presenter = presenter as ProfilePagePhotoPresenter
    }

    override fun providePresenter(delegateTarget: ProfilePagePhotoFragment): MvpPresenter<*> {
      return ProfilePagePhotoPresenter()
    }
  }
}

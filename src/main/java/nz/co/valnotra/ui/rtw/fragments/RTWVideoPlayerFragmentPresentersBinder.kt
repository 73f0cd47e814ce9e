/*
 * Moxy binder for the fragment's presenter. getPresenterFields returns one descriptor, which
 * builds a fresh RTWVideoPlayerPresenter via providePresenter. Its bind step assigns that
 * presenter to the fragment's presenter property.
 */
package nz.co.valnotra.ui.rtw.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersRTW.RTWVideoPlayerPresenter

// Generated code from Moxy Presenter Processor. Do not modify!
class `RTWVideoPlayerFragment$$PresentersBinder` :
    PresenterBinder<RTWVideoPlayerFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<RTWVideoPlayerFragment>> {
    val presenters = ArrayList<PresenterField<RTWVideoPlayerFragment>>(1)
    presenters.add(presenterBinder())
    return presenters
  }

  /**
   * LOCAL type with a null tag scopes the presenter to this fragment rather than sharing it
   * globally.
   */
  inner class presenterBinder : PresenterField<RTWVideoPlayerFragment>("presenter", PresenterType.LOCAL, null, RTWVideoPlayerPresenter::class.java) {
    override fun bind(target: RTWVideoPlayerFragment, presenter: MvpPresenter<*>) {
      // The cast throws ClassCastException if Moxy supplies another presenter type.
      target.presenter = presenter as RTWVideoPlayerPresenter
    }

    override fun providePresenter(delegateTarget: RTWVideoPlayerFragment) = RTWVideoPlayerPresenter()
  }
}

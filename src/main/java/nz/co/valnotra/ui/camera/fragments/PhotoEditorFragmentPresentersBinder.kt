/*
 * Tells the Moxy framework how to fill PhotoEditorFragment's single presenter field. It returns
 * one PresenterField, which describes the local, untagged `presenter` field, creates a new
 * PhotoEditorPresenter, and assigns it to the fragment.
 */
package nz.co.valnotra.ui.camera.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType

class `PhotoEditorFragment$$PresentersBinder` : PresenterBinder<nz.co.valnotra.ui.camera.fragments.PhotoEditorFragment>() {
  override fun getPresenterFields(): kotlin.collections.MutableList<PresenterField<nz.co.valnotra.ui.camera.fragments.PhotoEditorFragment>> {
    // Capacity 1 matches the single annotated presenter field.
    val presenters = ArrayList<PresenterField<nz.co.valnotra.ui.camera.fragments.PhotoEditorFragment>>(1)
    presenters.add(presenterBinder())
    return presenters
  }

  public inner class presenterBinder : PresenterField<nz.co.valnotra.ui.camera.fragments.PhotoEditorFragment>(
     "presenter" , PresenterType.LOCAL, null, nz.co.valnotra.pvr.presentersCamera.PhotoEditorPresenter::class.java ) {

     override fun bind(target: nz.co.valnotra.ui.camera.fragments.PhotoEditorFragment, presenter: MvpPresenter<*>) {
          // An unchecked cast: a presenter of any other type throws ClassCastException.
          target.presenter = presenter as nz.co.valnotra.pvr.presentersCamera.PhotoEditorPresenter
     }

     /**
      * Each call builds a fresh presenter with no arguments.
      */
     override fun providePresenter(target: nz.co.valnotra.ui.camera.fragments.PhotoEditorFragment): MvpPresenter<*> = nz.co.valnotra.pvr.presentersCamera.PhotoEditorPresenter()
    }
  }

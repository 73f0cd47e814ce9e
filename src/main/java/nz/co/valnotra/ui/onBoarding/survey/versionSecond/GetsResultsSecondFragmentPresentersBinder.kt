/*
 * Connects GetsResultsSecondFragment to its Moxy presenter: getPresenterFields returns one field
 * description, which builds a GetsResultsSecondPresenter and assigns it to the fragment's
 * presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetsResultsSecondPresenter

class `GetsResultsSecondFragment$$PresentersBinder` : PresenterBinder<GetsResultsSecondFragment>() {
  override fun getPresenterFields(): kotlin.collections.MutableList<PresenterField<GetsResultsSecondFragment>> {
    // Capacity 1 matches the single @InjectPresenter field.
    val presenterFields = ArrayList<PresenterField<GetsResultsSecondFragment>>(1)
    presenterFields.add(presenterBinder())
    return presenterFields
  }

  /**
   * Describes the field named presenter as a LOCAL presenter with a null tag and the
   * GetsResultsSecondPresenter type.
   */
  inner class presenterBinder :
      PresenterField<GetsResultsSecondFragment>("presenter", PresenterType.LOCAL, null,
      GetsResultsSecondPresenter::class.java) {
    override fun bind(target: GetsResultsSecondFragment, presenter: MvpPresenter<*>) {
      // Assigns the lateinit property directly, so it must stay non-private; the cast fails for
      // any other presenter type.
      target.presenter = presenter as GetsResultsSecondPresenter
    }

    /**
     * Creates a new presenter with no arguments and ignores the target.
     */
    override fun providePresenter(target: GetsResultsSecondFragment):
        MvpPresenter<*> = GetsResultsSecondPresenter()
  }
}

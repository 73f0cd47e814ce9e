/*
 * Connects FirstStepSecondFragment to its Moxy presenter: getPresenterFields returns one field
 * description, which says how to build a FirstStepSecondPresenter and how to assign it to the
 * fragment's presenter property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.FirstStepSecondPresenter

class `FirstStepSecondFragment$$PresentersBinder` : PresenterBinder<FirstStepSecondFragment>() {
  override fun getPresenterFields(): kotlin.collections.MutableList<PresenterField<FirstStepSecondFragment>> {
    // Capacity 1 matches the single @InjectPresenter field.
    val presenterFields = ArrayList<PresenterField<FirstStepSecondFragment>>(1)
    presenterFields.add(presenterBinder())
    return presenterFields
  }

  /**
   * Describes the field named presenter as a LOCAL presenter with a null tag and the
   * FirstStepSecondPresenter type.
   */
  inner class presenterBinder :
      PresenterField<FirstStepSecondFragment>("presenter", PresenterType.LOCAL, null,
      FirstStepSecondPresenter::class.java) {
    override fun bind(target: FirstStepSecondFragment, presenter: MvpPresenter<*>) {
      // Writes straight to the lateinit property, so that property must stay non-private; the cast
      // fails for any other presenter type.
      target.presenter = presenter as FirstStepSecondPresenter
    }

    /**
     * Builds a new presenter with no arguments and does not read the target.
     */
    override fun providePresenter(target: FirstStepSecondFragment):
        MvpPresenter<*> =
        FirstStepSecondPresenter()
  }
}

/*
 * Connects GetToKnowSecondFragment to its Moxy presenter: getPresenterFields returns one field
 * description, which builds a GetToKnowSecondPresenter and assigns it to the fragment's presenter
 * property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.GetToKnowSecondPresenter

class `GetToKnowSecondFragment$$PresentersBinder` : PresenterBinder<GetToKnowSecondFragment>() {
  override fun getPresenterFields(): kotlin.collections.MutableList<PresenterField<GetToKnowSecondFragment>> {
    // Capacity 1 matches the single @InjectPresenter field.
    val presenterFields = ArrayList<PresenterField<GetToKnowSecondFragment>>(1)
    presenterFields.add(presenterBinder())
    return presenterFields
  }

  /**
   * Describes the field named presenter as a LOCAL presenter with a null tag and the
   * GetToKnowSecondPresenter type.
   */
  inner class presenterBinder :
      PresenterField<GetToKnowSecondFragment>("presenter", PresenterType.LOCAL, null,
      GetToKnowSecondPresenter::class.java) {
    override fun bind(target: GetToKnowSecondFragment, presenter: MvpPresenter<*>) {
      // Writes straight to the lateinit property, which must therefore stay non-private; the cast
      // fails for any other presenter type.
      target.presenter = presenter as GetToKnowSecondPresenter
    }

    /**
     * Builds a new presenter with no arguments and does not read the target.
     */
    override fun providePresenter(target: GetToKnowSecondFragment):
        MvpPresenter<*> = GetToKnowSecondPresenter()
  }
}

/*
 * Connects GenderIdentitySecondFragment to a GenderIdentityPresenter: getPresenterFields returns
 * one field description, which builds that presenter and assigns it to the fragment's presenter
 * property.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.GenderIdentityPresenter

class `GenderIdentitySecondFragment$$PresentersBinder` : PresenterBinder<GenderIdentitySecondFragment>()
    {
  override fun getPresenterFields(): kotlin.collections.MutableList<PresenterField<GenderIdentitySecondFragment>> {
    // Capacity 1 matches the single @InjectPresenter field.
    val presenterFields = ArrayList<PresenterField<GenderIdentitySecondFragment>>(1)
    presenterFields.add(presenterBinder())
    return presenterFields
  }

  /**
   * Describes the field named presenter as a LOCAL presenter with a null tag, typed as
   * GenderIdentityPresenter.
   */
  inner class presenterBinder :
      PresenterField<GenderIdentitySecondFragment>("presenter", PresenterType.LOCAL, null,
      GenderIdentityPresenter::class.java) {
    override fun bind(target: GenderIdentitySecondFragment, presenter: MvpPresenter<*>) {
      // Assigns the lateinit property directly, so it must stay non-private; the cast fails for
      // any other presenter type.
      target.presenter = presenter as GenderIdentityPresenter
    }

    /**
     * Creates a new presenter with no arguments and ignores the target.
     */
    override fun providePresenter(target: GenderIdentitySecondFragment):
        MvpPresenter<*> = GenderIdentityPresenter()
  }
}

/*
 * Connects the Moxy presenter machinery to SignUpTypeFragment by reporting its one injectable
 * presenter field, then supplying and assigning the presenter for it.
 */
package nz.co.valnotra.ui.onBoarding.fragments

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.signUp.SignUpPageUserNamePresenter

class `SignUpTypeFragment$$PresentersBinder` : PresenterBinder<SignUpTypeFragment>() {
  override fun getPresenterFields(): MutableList<PresenterField<SignUpTypeFragment>> {
    return mutableListOf<PresenterField<@kotlin.UnsafeVariance SignUpTypeFragment>>().apply {
      add(presenterBinder())
    }
  }

  /**
   * Describes the field named presenter as a LOCAL presenter with a null tag, of class
   * SignUpPageUserNamePresenter.
   */
  class presenterBinder :
      PresenterField<SignUpTypeFragment>("presenter", PresenterType.LOCAL, null,
          SignUpPageUserNamePresenter::class.java) {
    override fun bind(target: SignUpTypeFragment, presenter: MvpPresenter<*>) {
      target.presenter = presenter as SignUpPageUserNamePresenter
    }

    /**
     * Each call builds a fresh presenter; bind then casts it back and stores it in the fragment's
     * lateinit field.
     */
    override fun providePresenter(delegateTag: SignUpTypeFragment): MvpPresenter<*> {
      return SignUpPageUserNamePresenter()
    }
  }
}

/*
 * Gives Moxy the fragment's single presenter field, declared as "presenter" with LOCAL type and no
 * tag. It creates a new WellbeingSecondPresenter on request and assigns the bound instance back to
 * the fragment.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionSecond

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionSecond.WellbeingSecondPresenter

public class `WellbeingSecondFragment$$PresentersBinder` : PresenterBinder<WellbeingSecondFragment>() {

    public inner class presenterBinder : PresenterField<WellbeingSecondFragment>("presenter", PresenterType.LOCAL, null, WellbeingSecondPresenter::class.java) {
        public override fun bind(fragment: WellbeingSecondFragment, presenter: MvpPresenter<*>) {
            // Throws ClassCastException if it is given a presenter of any other type.
            fragment.presenter = (presenter as WellbeingSecondPresenter)
        }

        public override fun providePresenter(fragment: WellbeingSecondFragment): MvpPresenter<*> {
            return WellbeingSecondPresenter()
        }
    }

    public override fun getPresenterFields(): MutableList<PresenterField<WellbeingSecondFragment>> {
        // Sized for the one presenter field declared above.
        var result: ArrayList<PresenterField<WellbeingSecondFragment>> = ArrayList(1)
        result.add(presenterBinder())
        return result
    }
}

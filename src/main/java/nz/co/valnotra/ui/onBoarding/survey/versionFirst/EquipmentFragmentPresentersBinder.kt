/*
 * Lets the Moxy library fill EquipmentFragment's presenter field. getPresenterFields returns a
 * single LOCAL descriptor named "presenter" with a null tag. Its providePresenter creates an
 * EquipmentPresenter, and its bind casts whatever presenter the library supplies and stores it in
 * the fragment's lateinit field.
 */
package nz.co.valnotra.ui.onBoarding.survey.versionFirst

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersOnBoarding.surveyVersionFirst.EquipmentPresenter

class `EquipmentFragment$$PresentersBinder` : PresenterBinder<EquipmentFragment>() {
    override fun getPresenterFields(): MutableList<PresenterField<EquipmentFragment>> {
        val presenters = ArrayList<PresenterField<EquipmentFragment>>(1)
        presenters.add(presenterBinder())
        return presenters
    }

    inner class presenterBinder : PresenterField<EquipmentFragment>(
        "presenter",
        PresenterType.LOCAL,
        null,
        EquipmentPresenter::class.java
    ) {
        override fun bind(fragment: EquipmentFragment, presenter: MvpPresenter<*>) {
            fragment.apply {
                // Throws ClassCastException if the supplied presenter is not an
                // EquipmentPresenter.
                this.presenter = presenter as EquipmentPresenter
            }
        }

        override fun providePresenter(fragment: EquipmentFragment): MvpPresenter<*> {
            // Returns a fresh instance on each call; the library decides when to call it.
            return EquipmentPresenter()
        }
    }
}

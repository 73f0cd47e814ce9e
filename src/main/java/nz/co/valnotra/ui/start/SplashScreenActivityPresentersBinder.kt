/*
 * Connects SplashScreenActivity's presenter field to Moxy. getPresenterFields returns one field
 * descriptor with LOCAL type and a null tag. Moxy gets a new SplashScreenPresenter from
 * providePresenter, then calls bind to assign it to the activity's field.
 */
package nz.co.valnotra.ui.start

import com.arellomobile.mvp.MvpPresenter
import com.arellomobile.mvp.PresenterBinder
import com.arellomobile.mvp.presenter.PresenterField
import com.arellomobile.mvp.presenter.PresenterType
import nz.co.valnotra.pvr.presentersStart.SplashScreenPresenter

class `SplashScreenActivity$$PresentersBinder` :
    PresenterBinder<SplashScreenActivity>() {

    inner class presenterBinder : PresenterField<SplashScreenActivity>(
        "presenter",
        PresenterType.LOCAL,
        null,
        SplashScreenPresenter::class.java
    ) {
        /**
         * The cast holds because providePresenter only ever returns a SplashScreenPresenter.
         */
        override fun bind(target: SplashScreenActivity, presenter: MvpPresenter<*>) {
            target.presenter =
                presenter as SplashScreenPresenter
        }

        override fun providePresenter(delegateProvider: SplashScreenActivity): MvpPresenter<*> {
            return SplashScreenPresenter()
        }
    }

    override fun getPresenterFields(): MutableList<PresenterField<SplashScreenActivity>> {
        val presenterBinds: MutableList<PresenterField<SplashScreenActivity>> =
            ArrayList(1)
        presenterBinds.add(presenterBinder())
        return presenterBinds
    }
}

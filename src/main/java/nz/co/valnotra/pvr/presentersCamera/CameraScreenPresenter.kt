/*
 * Presenter for the camera screen that turns an integer route id into a screen replacement through
 * the activity's router.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.InjectViewState

import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.rout.replaceScreen
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.utils.d

@InjectViewState
class CameraScreenPresenter : BasePresenter<CameraScreenView>() {

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun onNavigatorParam(intExtra: Int) {
        d("onNavigatorParam($intExtra)")

        if(Routes.containsFragmentId(intExtra)) {
            // The !! relies on containsFragmentId having just returned true for the same id.
            ciceroneActivity.replaceScreen(Routes.getFragmentRoutPoint(intExtra)!!)
        }
        else
            onWtf("onNavigatorParam(stringExtra == NULL)", BaseView.ErrorMessage.AppError);
    }
}

/*
 * Runs the add-sleep dialog. On first attach it fills the view from a sleep time left in
 * profileInteractor, and it either saves through profileRepo or just dismisses.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState

import javax.inject.Inject

import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.ProfileInteractor
import nz.co.valnotra.pvr.base.BasePresenter

@InjectViewState
class AddSleepPresenter : BasePresenter<AddSleepView>() {

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val sleep = profileInteractor.editableSleepTime
        if (sleep != null) {
            viewState.setSleep(sleep)
            // Cleared after it is handed over, so the value is used once and a later dialog starts
            // empty.
            profileInteractor.editableSleepTime = null
        }
    }

    fun onCancel() {
        viewState.onDismiss()
    }

    fun addSleep(sleepTime: SleepTime) {
        profileRepo.addUserSleep(sleepTime)
        viewState.onDismiss()
    }
}

/*
 * Presenter for choosing a trainer. On the first view attach it fetches the trainer list from
 * WorkoutsRepo and passes it to the view state. On selection it sends the trainer to the repo,
 * hands the trainer the repo returns to WorkoutsInteractor, then navigates to the programmes tab.
 * Both paths run inside launchNet blocks and use the two injected fields.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.pojo.Trainer
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.logd

@InjectViewState
class SelectTrainerScreenPresenter : BasePresenter<SelectTrainerScreenView>(), AnkoLogger {

    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    @Inject
    lateinit var interactor: WorkoutsInteractor

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchNet {
            val list: List<Trainer> = workoutsRepo.getTrainerList().await()
            viewState.setWorkouts(list)
        }
    }

    fun onSelect(trainer: Trainer) {
        logd { "onSelect(${trainer.uuid})" }
        launchNet {
            // The interactor gets the trainer returned by the repo, not the argument, and
            // navigation waits until both the repo call and the interactor call have finished.
            val outTrainer = workoutsRepo.onSelectTrainer(trainer).await()
            interactor.onSelectTrainer(outTrainer)
            logd { "onSelect(${trainer.uuid}) repo ready, navigate now" }
            ciceroneActivity.navigateTo(Routes.workouts.activityMainTabs.fragmentProgrammes)
        }
    }
}

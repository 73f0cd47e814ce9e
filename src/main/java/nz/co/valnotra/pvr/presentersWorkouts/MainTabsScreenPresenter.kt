/*
 * Drives the main tabs screen. When the first view attaches, it reloads food data. It toggles the
 * welcome video and pushes true to the workouts interactor when the video ends. It also turns a
 * shared user-program deep link into fetched program details plus navigation. Errors either show a
 * message on viewState or go to processError.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import nz.co.valnotra.AppDeepLink
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.repo.FoodRepo
import nz.co.valnotra.m.repo.UserProgramRepo
import nz.co.valnotra.m.repo.WrongProgramCodeException
import nz.co.valnotra.pvr.base.BaseActivityPresenter
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.Routes

@InjectViewState
class MainTabsScreenPresenter : BaseActivityPresenter<MainTabsScreenView>() {

    /**
     * Filled by inject(); reading any of these three fields before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var interactor: WorkoutsInteractor
    @Inject
    lateinit var foodRepo: FoodRepo
    @Inject
    lateinit var userProgramRepo: UserProgramRepo

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Runs once per presenter rather than on every reattach, so food data is reloaded only the
     * first time a view attaches.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        launchNet(doOnError = {
            viewState.showError("Can't load food data")
        }) {
            foodRepo.reloadDataWithRetryIfNeeded().await()
        }
    }

    fun showVideo() = viewState.showWelcomeVideo(true)

    fun finishVideo() {
        viewState.showWelcomeVideo(false)
        interactor.finishVideo.onNext(true)
    }

    fun processDeepLink(deepLink: AppDeepLink) {
        // Only the UserProgram case is handled; any other deep link kind matches no branch and
        // does nothing.
        when (deepLink) {
            is AppDeepLink.UserProgram -> {
                // A WrongProgramCodeException shows its own message; every other error goes to
                // processError.
                launchNet(doOnError = { e ->
                    when (e) {
                        is WrongProgramCodeException -> viewState.showError(e.message)
                        else -> processError(e)
                    }
                }) {
                    val details = userProgramRepo.getSharedUserProgramDetails(deepLink.userProgramCode)
                    // Stored before navigating, so programToAdd is already set when
                    // fragmentUserProgram is opened.
                    userProgramRepo.programToAdd = details.program
                    ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentUserProgram)
                }

            }
        }
    }
}

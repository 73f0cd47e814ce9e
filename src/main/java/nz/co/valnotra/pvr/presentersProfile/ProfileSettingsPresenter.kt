/*
 * Handles the actions of the profile settings screen. Each handler runs repository, interactor or
 * use-case work inside launchNet, then reports back to the view: it offers weeks to reset to,
 * shares a generated file or relaunches from the splash screen. inject fills the injected fields,
 * so nothing may read them before it runs.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.ProfileInteractor
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.m.usecase.DeleteAllVideoFilesUseCase
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.utils.logd

@InjectViewState
class ProfileSettingsPresenter : BasePresenter<ProfileSettingView>() {

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    @Inject
    lateinit var deleteAllVideoFiles:DeleteAllVideoFilesUseCase

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    fun onClickResetProgram() = launchNet {
        logd("onClickResetProgram()")

        val weeksCount = workoutsRepo.getWeekHistoryCount()
        // The range is inclusive, so a history count of 3 asks the repository for weeks 0, 1, 2
        // and 3.
        val weekNums = (0..weeksCount.await()).map { workoutsRepo.getWeekNum(it) }
        val currentWeek = workoutsRepo.selectedWeekNum
        // Passes the selected week's number so the view can mark the current week among the
        // choices.
        viewState.showSelectResetWeek(weekNums, currentWeek.num)
    }

    fun onResetProgram(weekNum: WeekNum) = launchNet {
        logd("onResetProgram($weekNum)")
        val deffered = workoutsRepo.onResetProgram(weekNum)
        // Awaiting keeps the launched block running until the repository reset completes.
        deffered.await()
    }

    fun onDownloadMeasurements() {
        launchNet {
            val csvFile = profileRepo.createCSVFileMeasurements().await()
            viewState.shareFile(csvFile)
        }
    }

    fun onDownloadProgressPhoto() {
        launchNet {
            // Builds the zip on the IO dispatcher, then shares it back on the calling context.
            val zipFile = withContext(Dispatchers.IO) { profileRepo.createZIPFileProgressPhoto() }
            viewState.shareFile(zipFile)
        }
    }

    fun onLogOut() = launchNet(showProgress = true) {
        logd("onLogOut()")
        // The relaunch below runs only after logout returns, and is not reached if it throws.
        profileInteractor.logout()
        viewState.relaunchFromSplashScreen()
    }

    fun onDeleteAccount() = launchNet(showProgress = true) {
        logd("onDeleteAccount()")
        profileInteractor.deleteUserAccount()
        viewState.relaunchFromSplashScreen()
    }

    fun onDeleteDownloadedVideos() = launchNet(showProgress = true) {
        deleteAllVideoFiles.delete(context)
    }

    fun openNutritionDisclaimer() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentNutritionDisclaimer)
    }
}

/*
 * Drives the profile settings screen: on first attach it pushes the stored measure system, the
 * user's subscription and the Google Fit sync flag to the view, then answers the screen's actions.
 * Each action runs inside launchUi, launchNet or subscribeUiUntilDestroy from the base presenter
 * and reports back through viewState. The two repos are injected fields filled by inject(), while
 * profileRepo comes from the base class. Every log call is guarded by isLoggable, so its message
 * string is built only when debug logging is enabled.
 */
package nz.co.valnotra.pvr.presentersProfile

import android.os.Handler
import android.os.Looper
import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.repo.GoogleFitRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

@InjectViewState
class ProfilePageSettingsPresenter : BasePresenter<ProfilePageSettingsView>() {

    @Inject lateinit var googleFitRepo: GoogleFitRepo
    @Inject lateinit var workoutsRepo: WorkoutsRepo

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // The measure system is read once here; later changes reach the view only through
        // onSwitchMeasureSystem.
        launchUi {
            viewState.setMeasureSystem(profileRepo.measureSystem().await())
        }

        subscribeUiUntilDestroy(profileRepo.userSubscription) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.d(loggerTag, "profileRepo.userSubscription: $it")
            }

            viewState.setSubscription(it)
        }

        // This stream is not limited with take, so the switch follows every value it emits, not
        // just the first.
        subscribeUiUntilDestroy(googleFitRepo.isSyncOnAllEvents()) {
            viewState.setGoogleFit(it)
        }
    }

    fun onSyncGoogleFit(isChecked: Boolean) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onSyncGoogleFit($isChecked)")
        }

        // take(1) reads the current sync state once, so this handler does not run again on later
        // changes.
        subscribeUiUntilDestroy(googleFitRepo.isSyncOn().take(1)) {
            // Only a mismatch asks the view for anything: checking while off requests permission
            // and unchecking while on disables it. For example, isChecked = true with sync already
            // on does nothing.
            if (!it && isChecked) {
                viewState.requestGoogleFitPermission(googleFitRepo.getFitnessOptions())
            } else if (it && !isChecked) {
                viewState.disableGoogleFitPermission(googleFitRepo.getFitnessOptions())
            }
        }
    }

    fun onClickSubmitReport() = launchNet(showProgress = true) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onClickSubmitReport()")
        }

        // Only reads the user's id; nothing is sent from here.
        profileRepo.getUserCredits_2().await()?.userUuid
    }

    fun onSyncGoogleFitComplete() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onSyncGoogleFitComplete()")
        }

        googleFitRepo.onPermissionsCompleted()
    }

    fun onLogOut() = launchNet(showProgress = true) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onLogOut()")
        }

        // relaunchFromSplashScreen runs only after the deletion completes; if await throws, the
        // relaunch is not reached.
        profileRepo.deleteUserCredits().await()
        viewState.relaunchFromSplashScreen()
    }

    fun onDeleteAccount() = launchNet(showProgress = true) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onDeleteAccount()")
        }

        profileRepo.deleteUser().await()
        viewState.relaunchFromSplashScreen()
    }

    fun onSwitchMeasureSystem(system: MeasureSystem) = launchNet() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onSwitchMeasureSystem($system)")
        }

        // The write and the view update are skipped when the stored system already matches, so
        // picking the current one again costs only a read.
        if (profileRepo.measureSystem().await() != system) {
            profileRepo.setMeasureSystem(system).await()
            viewState.setMeasureSystem(system)
        }
    }

    fun onClickResetProgram() = launchNet() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onClickResetProgram()")
        }
        val weekNumMax = workoutsRepo.getWeekHistoryCount().await()
        // The range is inclusive, so a count of 3 yields four entries, for indices 0, 1, 2 and 3.
        val weekNums = (0..weekNumMax).mapTo(mutableListOf()) { workoutsRepo.getWeekNum(it) }
        val selectedWeekNum = workoutsRepo.selectedWeekNum
        // The selected week's number goes with the list so the view can preselect it.
        viewState.showSelectResetWeek(weekNums, selectedWeekNum.num)
    }

    fun onResetProgram(weekNum: WeekNum) = launchNet() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onResetProgram($weekNum)")
        }
        workoutsRepo.onResetProgram(weekNum).await()
    }

    fun onDownloadMeasurements() {
        launchUi {
            // The CSV comes back as an awaited result, so unlike the photo ZIP no manual thread is
            // needed.
            val file = profileRepo.createCSVFileMeasurements().await()
            viewState.shareFile(file)
        }
    }

    fun onDownloadProgressPhoto() {
        // The ZIP is built on a background thread, then shared on the main thread.
        Thread {
            val file = profileRepo.createZIPFileProgressPhoto()
            Handler(Looper.getMainLooper()).post { viewState.shareFile(file) }
        }.start()
    }
}

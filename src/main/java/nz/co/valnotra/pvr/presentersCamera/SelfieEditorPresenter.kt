/*
 * Presenter for the selfie editor shown after a workout. On first attach it takes the newly
 * captured photo and the finished workout's name from the interactors and keeps both for later
 * use. If either is missing, it reports bad parameters. onSave uploads the photo, then, depending
 * on the chosen option, adds a journal post and/or asks the view to save to the gallery. It relies
 * on onFirstViewAttach having set workingFile and completedWorkoutName first. Sharing creates a
 * temp image file and hands it to the view.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.InjectViewState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.IOException
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.CameraInteractor
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.base.showMessageIO
import nz.co.valnotra.pvr.presentersProfile.JournalPost
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.newRootScreen
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.isLoggable

@InjectViewState
class SelfieEditorPresenter : BasePresenter<SelfieEditorView>() {

    @Inject
    lateinit var cameraInteractor: CameraInteractor

    @Inject
    lateinit var workoutInteractor: WorkoutsInteractor

    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    /**
     * Set only in onFirstViewAttach when both photo and name exist; onSave reads it, so it must be
     * initialized by then.
     */
    lateinit var workingFile: File

    /**
     * Stays empty until onFirstViewAttach finds a workout name; onSave builds the journal post
     * text from it.
     */
    private var completedWorkoutName = ""

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val nPhoto = cameraInteractor.getNewPhoto()
        val finishedWorkout = workoutInteractor.finishedWorkout
        // Defaults to -1 when no week is selected.
        val weekNumber = workoutInteractor.selectWeekNum ?: -1
        // The first non-null value wins, in order: the workout name, then the RTW title, then the
        // youtube title.
        val wName = finishedWorkout?.workout?.name ?: (finishedWorkout?.RTW?.title
                ?: finishedWorkout?.youtube?.title)
        if (nPhoto != null && wName != null) {
            completedWorkoutName = wName
            workingFile = nPhoto
            viewState.setItem(SelfieEditorView.Item(workingFile, weekNumber, wName))
        } else {
            // Reached whenever either the photo or the resolved name is null.
            onWrongInteractorParams("cameraInteractor.getNewPhoto() return NULL")
        }
    }

    fun onClickBack() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onClickBack()")
        }
        viewState.finishActivity()
    }

    /**
     * The upload is awaited before the option branch runs, so journal and gallery saves start only
     * after postSelfie has finished or failed.
     */
    fun onSave(option: SelfieEditorView.SaveOption) = launchNet {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onSave($option)")
        }

        val fItem = FileImage(
            date = Date(),
            path = workingFile
        )

        // Created for every option, though only the Gallery and Both branches pass it on.
        val fileName = workoutsRepo.createImageFileName("jpeg")
        // Title-case every word of the workout name
        val postText = "Just finished the '${completedWorkoutName.lowercase().trim().split("\\s+".toRegex()).joinToString(" ") { w ->
            w.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.US) else it.toString() }
        }}"
        // The closing quote around the workout name is added here, so postText ends mid-quote and
        // both strings must change together. For example, "  full BODY burn " becomes "Just
        // finished the 'Full Body Burn' workout using the ValnoTra app!" plus the emoji.
        val wName= "$postText' workout using the ValnoTra app! \uD83D\uDCAA\uD83C\uDFFC\uD83C\uDFCB️\u200D♀️"
        // An upload failure is logged and recorded, but the chosen save option still runs.
        try {
            workoutsRepo.postSelfie(fItem).await()
        } catch (e: Exception) {
            errorLog("", e)
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // Only App calls onScreenComplete to navigate away. Both guards the gallery save with
        // try/catch, while Gallery lets its exceptions reach the coroutine.
        when (option) {
            SelfieEditorView.SaveOption.App -> {
                saveApp(wName, fItem, this@SelfieEditorPresenter)
                onScreenComplete()
            }
            SelfieEditorView.SaveOption.Gallery -> {
                viewState.saveToGallery(fileName)
            }
            SelfieEditorView.SaveOption.Both -> {
                saveApp(wName, fItem, this@SelfieEditorPresenter)
                try {
                    viewState.saveToGallery(fileName)
                } catch (e: Exception) {
                    errorLog("", e)
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Builds a journal post from an empty first argument, today's date, the text and the photo URI
     * path, then awaits profileRepo.addJournalPost on the given presenter. Errors propagate to the
     * caller's coroutine.
     */
    private suspend fun saveApp(postText: String, fItem: FileImage, presenter: SelfieEditorPresenter) {
        val ss = JournalPost(
            "",
            LocalDate.now(),
            postText,
            fItem.uri.path
        )
        presenter.profileRepo.addJournalPost(ss, fItem)
            .await()
    }

    fun onScreenComplete() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onScreenComplete()")
        }
        // Replaces the navigation root with the profile pages before finishing the affinity, so
        // the app lands there.
        ciceroneActivity.newRootScreen(Routes.workouts.activityMainTabs.fragmentProfilePages)
        viewState.finishAffinity()
    }

    fun onClickShare() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "onClickShare()")
        }
        try {
            // An empty file is created if absent before sharing. Any IOException shows a message
            // and closes the screen.
            val file = profileRepo.createTempImageFile()
            if (!file.exists()) {
                file.createNewFile()
            }
            viewState.shareFile(file)
        } catch (e: IOException) {
            errorLog("", e)
            e.showMessageIO(viewState)
            viewState.finishActivity()
        }
    }


}

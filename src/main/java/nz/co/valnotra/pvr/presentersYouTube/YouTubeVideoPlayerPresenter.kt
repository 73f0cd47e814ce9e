/*
 * Runs the YouTube workout player. On first attach it loads the selected workout, program entry
 * and program workout from YouTubeInteractor and marks the workout as viewed. startTimeTracking
 * and stopTimeTracking start and stop one stopwatch. finishWorkout turns the stopwatch's total
 * into a finished-workout report and saved history, then moves to the finish screen.
 */
package nz.co.valnotra.pvr.presentersYouTube

import com.arellomobile.mvp.InjectViewState
import com.google.common.base.Stopwatch
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.WorkoutsInteractor
import nz.co.valnotra.m.interactors.YouTubeInteractor
import nz.co.valnotra.m.network.strongHer.entity.youtubeVideoId
import nz.co.valnotra.m.pojo.AccessScope
import nz.co.valnotra.m.pojo.LifetimeWorkoutDetail
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.m.repo.YouTubeRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.rout.replaceScreen
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.utils.debug

@InjectViewState
class YouTubeVideoPlayerPresenter :
    BasePresenter<YouTubeVideoPlayerView>() {

    @Inject
    lateinit var youtubeRepo: YouTubeRepo

    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    @Inject
    lateinit var workoutsInteractor: WorkoutsInteractor

    @Inject
    lateinit var youTubeInteractor: YouTubeInteractor

    private var lifetimeWorkoutDetail: LifetimeWorkoutDetail? = null
    private var subscribedProgram: WorkoutLifetimeProgramEntry? = null
    /**
     * Stays empty unless onFirstViewAttach finds both a selected workout and its video id.
     */
    var youtubeVideoId = ""
        private set
    private val stopWatch: Stopwatch = Stopwatch.createUnstarted()

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        val w = youTubeInteractor.selectedWorkout
        // Without a selected workout or video id the presenter reports an app error and leaves all
        // its state unset.
        if (w == null) {
            onWtf("Workout is null", BaseView.ErrorMessage.AppError)
            return
        }

        val videoId = w.youtubeVideoId
        if (videoId == null) {
            onWtf("Youtube video id is null", BaseView.ErrorMessage.AppError)
            return
        }
        youtubeVideoId = videoId
        subscribedProgram = youTubeInteractor.subscribedProgram
        lifetimeWorkoutDetail = youTubeInteractor.programWorkout

        val data = youtubeRepo.getYoutubeWorkoutData(w)
        // Stores the workout data as viewed, whatever it held before.
        youtubeRepo.setYoutubeWorkoutData(w, data.copy(isViewed = true))

    }

    fun startTimeTracking() {
        // Guava's Stopwatch throws on starting a running watch or stopping a stopped one, hence
        // the isRunning checks.
        if (!stopWatch.isRunning) {
            stopWatch.start()
        }
    }

    fun stopTimeTracking() {
        if (stopWatch.isRunning) {
            stopWatch.stop()
        }
    }

    fun finishWorkout() {
        // Whole minutes, truncated: 150000 ms gives 150 s, then 2 minutes; anything under a minute
        // gives 0.
        val duration = (stopWatch.elapsed(TimeUnit.MILLISECONDS) / 1000 / 60).toInt()
        debug("Youtube finishWorkout duration ${stopWatch.elapsed(TimeUnit.SECONDS)}")

        // With no selected workout, nothing is reported or saved and the screen stays where it is.
        val w = youTubeInteractor.selectedWorkout ?: return
        val wYoutubeUpdated = w.copy(duration = duration)

        // Gets the full elapsed milliseconds and the workout as selected, not the copy with the
        // minute duration.
        workoutsInteractor.onFinishedWorkout(
            WorkoutsInteractor.FinishedWorkout(
                timeMs = stopWatch.elapsed(TimeUnit.MILLISECONDS),
                youtube = w
            )
        )

        // History and program progress are saved only under the YouTubeTracking scope, and both
        // use the current time.
        if (profileRepo.isAllowed(AccessScope.YouTubeTracking)) {
            workoutsRepo.addHistoryYoutube(wYoutubeUpdated, Calendar.getInstance().time)

            // The program completion needs both a subscribed program and its program workout from
            // first attach.
            subscribedProgram?.let { app ->
                lifetimeWorkoutDetail?.let { d ->
                    workoutsRepo.addCompletedWorkout(app, d.onComplete(Calendar.getInstance().time))
                }
            }
        }

        ciceroneActivity.replaceScreen(Routes.workouts.activityMainFullScreen.fragmentWorkoutFinish)
    }
}

/*
 * Shows the videos for the tab chosen in YouTubeInteractor and reloads them whenever that tab's
 * filters change or the repository reports an updated video. Each reload fetches page one, applies
 * the tab's filters, keeps only videos matching the tab's category or duration, then pushes both
 * the filter chips and the list to the view. Both subscriptions run in the presenter's own
 * coroutine scope.
 */
package nz.co.valnotra.pvr.presentersYouTube

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import nz.co.valnotra.R
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.YouTubeInteractor
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.pojo.YTWSearchFilter
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import nz.co.valnotra.m.pojo.applyFilters
import nz.co.valnotra.m.pojo.lastModifiedOnes
import nz.co.valnotra.m.repo.YouTubeRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.youtube.entity.ListVideoItem

@InjectViewState
class YouTubeTabPresenter : BasePresenter<YouTubeTabView>() {

    @Inject lateinit var youTubeInteractor: YouTubeInteractor
    @Inject lateinit var youTubeRepo: YouTubeRepo

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Without a selected tab, no subscription is made and the error below is reported instead;
        // the return keeps that error from firing when a tab exists.
        youTubeInteractor.selectedTab?.let { tab ->
            viewState.setTab(tab)
            youTubeInteractor.selectedTabFilters
                    .mapLatest { loadVideos(tab).join() }
                    .launchIn(this)
            youTubeRepo.getUpdatedVideo()
                    .onEach { loadVideos(tab).join() }
                    .launchIn(this)
            return
        }
        onWtf("SelectedTab is null", BaseView.ErrorMessage.AppErrorInteractor)
    }

    /**
     * No reload happens here; the list is refreshed only through emissions of selectedTabFilters.
     */
    fun removeFilter(filter: YouTubeWorkoutFilter) {
        youTubeInteractor.removeSelectedTabFilter(filter)
    }

    fun onStartSearch(query: String) {
        youTubeInteractor.addSelectedTabFilter(YTWSearchFilter(query))
    }

    fun openYouTubeWorkoutDetails(workout: ApiYouTubeVideo) {
        youTubeInteractor.selectedWorkout = workout
        // Program fields are cleared so that only the selected video is set before opening the
        // details screen.
        youTubeInteractor.programWorkout = null
        youTubeInteractor.subscribedProgram = null
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentYouTubeWorkout)
    }

    /**
     * Only the first page is fetched; errors reach the view with the exception message appended in
     * brackets.
     */
    private suspend fun loadVideos(tab: YTWTab, withProgress: Boolean = false) = launchNet(withProgress, doOnError = {
        viewState.showError(context.getString(R.string.error_app_interactor) + " [" + it.message + "]")
    }) {
        youTubeRepo
                .getYouTubeVideosPage(1)
                .await()
                .data
                .let { videos ->
                    val filters = youTubeInteractor.selectedTabFilters.value
                    videos.applyFilters(filters).filter { video ->
                        when (tab) {
                            is YTWTab.Category -> video.categories.any { category -> category.uuid == tab.category.apiId }
                            // keep videos within two minutes of the tab's duration
                            is YTWTab.Duration ->
                                (tab.duration.durationMin - 2 <= video.duration
                                        && video.duration <= tab.duration.durationMin + 2)
                        }
                    }.map { video -> ListVideoItem(video, youTubeRepo.getYoutubeWorkoutData(video)) }.let { data ->
                        viewState.setFilters(filters.values.toList().lastModifiedOnes())
                        viewState.setVideos(data)
                    }
                }
    }
}

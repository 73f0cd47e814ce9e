/*
 * Holds the YouTube workout screens' shared state: the selected tab, workout, program workout,
 * subscribed program and filter flow, plus three separate filter selections. Each selection is a
 * StateFlow of maps keyed by filter type, so collectors see every change. Each selection has three
 * mutators: replace the whole map, remove by type, or add. The class also looks up a single video
 * by uuid by paging through the repository.
 */
package nz.co.valnotra.m.interactors

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.network.strongHer.entity.ApiYouTubeVideo
import nz.co.valnotra.m.network.strongHer.entity.ResponseYouTubeVideosPage
import nz.co.valnotra.m.pojo.LifetimeWorkoutDetail
import nz.co.valnotra.m.pojo.WorkoutLifetimeProgramEntry
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter.Type
import nz.co.valnotra.m.repo.YouTubeRepo

class YouTubeInteractorImpl : YouTubeInteractor {

    @Inject
    lateinit var youTubeRepo: YouTubeRepo

    init {
        // Injection runs in the constructor, so youTubeRepo is set before getWorkout can use it.
        // Reading a lateinit property before it is set throws
        // UninitializedPropertyAccessException.
        Injector.instance().appComponent.inject(this)
    }

    override var selectedTab: YTWTab? = null
    override var selectedWorkout: ApiYouTubeVideo? = null
    override var programWorkout: LifetimeWorkoutDetail? = null
    override var subscribedProgram: WorkoutLifetimeProgramEntry? = null
    override var filtersFlow: YouTubeFiltersFlow? = YouTubeFiltersFlow.MainList
    /**
     * Keyed by type, so a map holds at most one filter per type, and the three flows never affect
     * one another.
     */
    override val selectedFilters = MutableStateFlow<Map<Type, YouTubeWorkoutFilter>>(mapOf())
    override val selectedTabFilters = MutableStateFlow<Map<Type, YouTubeWorkoutFilter>>(mapOf())
    override val selectedProgramCreationFilters =
        MutableStateFlow<Map<Type, YouTubeWorkoutFilter>>(mapOf())

    override fun updateSelectedFilters(filters: Map<Type, YouTubeWorkoutFilter>) {
        selectedFilters.value = filters
    }

    override fun removeSelectedFilter(filter: YouTubeWorkoutFilter) {
        // update swaps in a fresh copy atomically. Removing a type that is absent yields an equal
        // map, which StateFlow does not re-emit.
        selectedFilters.update { current ->
            current.toMutableMap().apply {
                remove(filter.type)
            }
        }
    }

    override fun addSelectedFilter(filter: YouTubeWorkoutFilter) {
        selectedFilters.update { filters ->
            filters.toMutableMap().apply {
                // Adding a filter whose type is already present replaces the old filter of that
                // type.
                put(filter.type, filter)
            }
        }
    }

    override fun updateSelectedTabFilters(filters: Map<Type, YouTubeWorkoutFilter>) {
        selectedTabFilters.value = filters
    }

    override fun removeSelectedTabFilter(filter: YouTubeWorkoutFilter) {
        selectedTabFilters.update { current ->
            current.toMutableMap().apply {
                remove(filter.type)
            }
        }
    }

    override fun addSelectedTabFilter(filter: YouTubeWorkoutFilter) {
        selectedTabFilters.update { filters ->
            filters.toMutableMap().apply {
                put(filter.type, filter)
            }
        }
    }

    override fun updateSelectedProgramCreationFilters(filters: Map<Type, YouTubeWorkoutFilter>) {
        selectedProgramCreationFilters.value = filters
    }

    override fun removeSelectedProgramCreationFilter(filter: YouTubeWorkoutFilter) {
        selectedProgramCreationFilters.update { current ->
            current.toMutableMap().apply {
                remove(filter.type)
            }
        }
    }

    override fun addSelectedProgramCreationFilter(filter: YouTubeWorkoutFilter) {
        selectedProgramCreationFilters.update { filters ->
            filters.toMutableMap().apply {
                put(filter.type, filter)
            }
        }
    }

    /**
     * Pages start at 1 because of the pre-increment. Fetching stops at the first page holding the
     * uuid or when no next page exists. For example, a uuid on page 3 fetches pages 1, 2 and 3.
     */
    override suspend fun getWorkout(workoutUuid: String): ApiYouTubeVideo {
        var page = 0
        var response: ResponseYouTubeVideosPage
        do {
            response = youTubeRepo.getYouTubeVideosPage(++page).await()
        } while (response.data.none { it.uuid == workoutUuid } && response.links.hasNextPage())
        // Only the last fetched page is searched. If the uuid never appeared, first throws
        // NoSuchElementException.
        return response.data.first {
            it.uuid == workoutUuid
        }
    }
}

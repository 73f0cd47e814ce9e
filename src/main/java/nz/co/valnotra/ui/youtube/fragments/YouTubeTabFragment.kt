/*
 * Renders one YouTube workout tab as a Compose screen whose data is pushed in by the injected
 * presenter. The presenter calls setTab, setVideos and setFilters, and each writes into the single
 * YouTubeTabScreenState the fragment owns. Because that holder's fields are Compose snapshot
 * state, those writes recompose the screen. The top bar reads the tab and the list reads the
 * content. User actions go back to the presenter (back, open workout details) or open the filters
 * dialog after the interactor's filters flow is set to Tab.
 */
package nz.co.valnotra.ui.youtube.fragments

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.arellomobile.mvp.presenter.InjectPresenter
import java.util.Locale
import nz.co.valnotra.R
import nz.co.valnotra.m.interactors.YouTubeFiltersFlow
import nz.co.valnotra.m.pojo.YTWCategoryFilter
import nz.co.valnotra.m.pojo.YTWEquipmentFilter
import nz.co.valnotra.m.pojo.YTWIntensityFilter
import nz.co.valnotra.m.pojo.YTWNoRepeatsFilters
import nz.co.valnotra.m.pojo.YTWSearchFilter
import nz.co.valnotra.m.pojo.YTWSortOption
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.m.pojo.YTWTimeFilter
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import nz.co.valnotra.pvr.presentersYouTube.YouTubeTabPresenter
import nz.co.valnotra.pvr.presentersYouTube.YouTubeTabView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.compose.components.ContentList
import nz.co.valnotra.ui.compose.components.ContentListHeaderState
import nz.co.valnotra.ui.compose.components.ContentListState
import nz.co.valnotra.ui.compose.components.ValnoTraTopBar
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarIconButton
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarNavButton
import nz.co.valnotra.ui.compose.components.clickableWithoutRipple
import nz.co.valnotra.ui.compose.components.workout_list_item.YouTubeWorkoutListItem
import nz.co.valnotra.ui.compose.components.ValnoTraTopBarTitle
import nz.co.valnotra.ui.compose.components.resetSearch
import nz.co.valnotra.ui.compose.components.startSearch
import nz.co.valnotra.ui.compose.entity.FilterItemUI
import nz.co.valnotra.ui.compose.theme.ValnotraTheme
import nz.co.valnotra.ui.youtube.entity.ListVideoItem
import nz.co.valnotra.ui.youtube.filters.YouTubeFiltersDialog
import nz.co.valnotra.ui.youtube.util.fullTitle
import nz.co.valnotra.ui.youtube.util.tabTitleResId
import nz.co.valnotra.ui.youtube.util.title
import nz.co.valnotra.ui.youtube.util.titleResId
import nz.co.valnotra.utils.res

class YouTubeTabFragment : BaseFragment(), YouTubeTabView {

    /**
     * Injected through the MVP library annotation, so it is not available before the fragment's
     * injection runs.
     */
    @InjectPresenter lateinit var presenter: YouTubeTabPresenter

    /**
     * Holds all observable screen data in mutableStateOf fields; header, content and filters have
     * private setters, so outside code changes them only through the methods below, while tab is
     * assigned directly.
     */
    class YouTubeTabScreenState {
        /**
         * The header object is kept and mutated in place through its titleState and queryState,
         * rather than being replaced.
         */
        var header by mutableStateOf(ContentListHeaderState())
            private set

        var tab by mutableStateOf<YTWTab?>(null)

        var content by mutableStateOf(ContentListState<ListVideoItem>())
            private set

        var filters by mutableStateOf(emptyList<FilterItemUI<YouTubeWorkoutFilter>>())
            private set

        fun switchToSearch() {
            header.startSearch()
        }

        fun closeSearch() {
            header.resetSearch()
        }

        fun setSearchQuery(query: String) {
            header.queryState.value = query
        }

        /**
         * Wraps the string with res() so it matches the resource-backed title type used by the
         * header.
         */
        fun setTitle(title: String) {
            header.titleState.value = title.res()
        }

        /**
         * This replaces whatever title setTitle wrote, so after videos arrive the header shows a
         * workout count instead of the tab name.
         */
        fun setContent(list: List<ListVideoItem>, resources: Resources) {
            // For a list of 3 items the plural is chosen for 3 and formatted with 3; an empty list
            // yields an empty title, and isEmpty is set to true below.
            header.titleState.value = (if (list.isNotEmpty()) {
                resources.getQuantityString(R.plurals.workouts_quantity, list.size, list.size)
            } else {
                ""
            }).res()
            // Mutates the existing ContentListState rather than assigning a new one, and the
            // isEmpty flag is set before the list itself.
            content.isEmpty = list.isEmpty()
            content.content = list
        }

        /**
         * Pairs each domain filter with a display title and keeps the domain object in domainItem,
         * so a UI item can be mapped back to its filter.
         */
        fun setupFilters(items: List<YouTubeWorkoutFilter>) {
            filters = items.map {
                // The when is used as an expression with no else branch, so it must cover every
                // subtype of the filter type; a new subtype needs its own branch here.
                FilterItemUI(
                    title = when (it) {
                        is YTWCategoryFilter -> it.titleResId.res()
                        is YTWEquipmentFilter -> it.title.res()
                        is YTWIntensityFilter -> it.titleResId.res()
                        is YTWNoRepeatsFilters -> R.string.no_repeats.res()
                        is YTWSearchFilter -> it.query.res()
                        is YTWSortOption -> it.fullTitle
                        is YTWTimeFilter -> it.titleResId.res()
                    }, domainItem = it
                )
            }
        }
    }

    /**
     * Kept as a fragment field rather than inside the view, so the same state is reused when the
     * view is rebuilt.
     */
    private val screenState = YouTubeTabScreenState()

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the lifecycle of the view tree it is attached to.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {
            ValnotraTheme {
                YouTubeTabScreen(screenState)
            }
        }
    }

    override fun setTab(youTubeTab: YTWTab) {
        screenState.tab = youTubeTab
        // Tab titles may hold line breaks; replacing them turns "A\nB" into "A B" for a one-line
        // header title.
        screenState.setTitle(getString(youTubeTab.tabTitleResId).replace("\n", " "))
    }

    override fun setVideos(items: List<ListVideoItem>) {
        screenState.setContent(items, resources)
    }

    override fun setFilters(items: List<YouTubeWorkoutFilter>) {
        screenState.setupFilters(items)
    }

    internal fun showFilters() {
        // Set before the dialog opens so the interactor treats the chosen filters as belonging to
        // the tab screen.
        presenter.youTubeInteractor.filtersFlow = YouTubeFiltersFlow.Tab
        // Passes the current tab, which is null until setTab has run.
        YouTubeFiltersDialog.show(childFragmentManager, screenState.tab)
    }

    @Composable
    internal fun YouTubeTabScreen(state: YouTubeTabScreenState) {
        Scaffold(
            topBar = {
                Surface {
                    // Back and filter buttons forward their clicks to the presenter and to
                    // showFilters.
                    ValnoTraTopBar(
                        startContent = {
                            ValnoTraTopBarNavButton(onClick = { presenter.onBack() })
                        },
                        centerContent = {
                            // Tab title in upper case, empty while no tab is set
                            ValnoTraTopBarTitle(
                                state.tab?.let { stringResource(it.tabTitleResId) }?.uppercase(Locale.ROOT) ?: ""
                            )
                        },
                        endContent = {
                            ValnoTraTopBarIconButton(R.drawable.ic_content_list_filters, onClick = { showFilters() })
                        }
                    )
                }
            }
        ) { padding ->
            ContentList(
                state = state.content,
                modifier = Modifier.padding(padding),
                itemContent = { item ->
                    YouTubeWorkoutListItem(
                        info = item.ui,
                        modifier = Modifier.clickableWithoutRipple { presenter.openYouTubeWorkoutDetails(item.workout) }
                    )
                }
            )
        }
    }

    @Composable @Preview(showBackground = true)
    private fun Preview() {
        ValnotraTheme {
            // Uses a fresh state with no tab and empty content, so the top bar title is blank.
            YouTubeTabScreen(YouTubeTabScreenState())
        }
    }
}

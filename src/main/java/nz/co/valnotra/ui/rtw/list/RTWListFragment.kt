/*
 * Hosts the workout list screen inside a Compose-based fragment, rendering RTWListScreen from the
 * view model's state and passing the view model itself as the screen's listener. View model events
 * are turned into child dialogs for filters and new achievements. Notifications are reloaded on
 * every resume. After the view is created, the fragment listens to the activity's results and asks
 * the view model to open achievements when the achievement dialog returns OK.
 */
package nz.co.valnotra.ui.rtw.list

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.ui.base.compose.ComposeFragment
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.rtw.filters.RTWFiltersDialog
import nz.co.valnotra.ui.rtw.fragments.DialogAchievement
import nz.co.valnotra.utils.debug

class RTWListFragment : ComposeFragment() {
    private val viewModel by viewModel<RTWListViewModel>()

    /**
     * Drawn from a shared atomic counter when the fragment is constructed, so each instance gets
     * its own request code and results can be matched to this fragment's achievement dialog.
     */
    private val REQUEST_DIALOG_ACHIEVEMENT = BaseView.UNIQUE_INT.incrementAndGet()

    @Composable
    override fun FragmentContent() {
        // Collection follows the fragment's lifecycle, so state updates are not collected while
        // the UI is below the started state.
        val stateUI = viewModel.stateUI.collectAsStateWithLifecycle()
        ObserveViewModelEvents(viewModel.events)
        RTWListScreen(stateUI.value, viewModel)
    }

    override suspend fun onViewModelEvent(event: ViewModelEvent) {
        when (event) {
            // The filters event is matched by equality as a single object, while the achievement
            // event is matched by type so its achievement can be read.
            ShowRTWFiltersEvent -> RTWFiltersDialog.show(childFragmentManager)
            is ShowNewAchievementEvent -> {
                DialogAchievement.show(
                    childFragmentManager, event.achievement, REQUEST_DIALOG_ACHIEVEMENT
                )
            }
            else -> super.onViewModelEvent(event)
        }
    }

    override fun onResume() {
        super.onResume()
        // Placed in onResume rather than onViewCreated, so notifications refresh each time the
        // screen returns to the foreground.
        viewModel.loadNotifications()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRequestsResults()
    }

    private fun observeRequestsResults() {
        // If there is no base activity, nothing is subscribed. Otherwise only OK results pass the
        // filter, and the subscription ends when the fragment is destroyed.
        baseActivity?.activityResult
            ?.filter { it.resultCode == Activity.RESULT_OK }
            ?.let {
                this.subscribeUiUntilDestroy(it, onNext = { activityResult ->
                    debug { "activityResult: $activityResult" }
                    if (activityResult.requestCode == REQUEST_DIALOG_ACHIEVEMENT)
                        viewModel.openAchievements()
                })
            }
    }
}

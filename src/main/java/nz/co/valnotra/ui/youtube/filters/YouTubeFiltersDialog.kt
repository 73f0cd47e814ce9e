/*
 * Hosts the YouTube workout filter screen inside a rounded, blurred dialog, drawn with Compose and
 * driven by YouTubeFiltersViewModel. The companion's show builds Args from the opening tab, and
 * the view model factory reads them back from the fragment arguments. The composable collects the
 * view model's UI state and its one-off events. A pick event opens DialogListPicker with a request
 * code for that filter type. The chosen index returns through the host activity's result stream,
 * where the same request code maps it back to the filter type for the view model.
 */
package nz.co.valnotra.ui.youtube.filters

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import kotlinx.parcelize.Parcelize
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.YTWCategoryFilter
import nz.co.valnotra.m.pojo.YTWEquipmentFilter
import nz.co.valnotra.m.pojo.YTWIntensityFilter
import nz.co.valnotra.m.pojo.YTWSortOption
import nz.co.valnotra.m.pojo.YTWTab
import nz.co.valnotra.m.pojo.YTWTimeFilter
import nz.co.valnotra.m.pojo.YouTubeWorkoutFilter
import nz.co.valnotra.ui.base.BaseRoundBlurDialogFragment
import nz.co.valnotra.ui.extra.dialogs.DialogListPicker
import nz.co.valnotra.ui.youtube.util.title
import nz.co.valnotra.ui.youtube.util.titleResId

class YouTubeFiltersDialog : BaseRoundBlurDialogFragment() {

    /**
     * Says which filter rows to hide, stored as a Parcelable under KEY in the fragment arguments
     * so it is still there when the fragment is recreated.
     */
    @Parcelize
    data class Args(
        val hideTimeFilter: Boolean,
        val hideCategoryFilter: Boolean
    ) : Parcelable {

        companion object {

            internal const val KEY = "ytw_filters.args"
        }
    }

    companion object {

        /**
         * Each request code pairs a picker with one filter type, so showPicker and
         * observeRequestsResults must map them the same way.
         */
        private const val REQUEST_DIALOG_SORT = 20001
        private const val REQUEST_DIALOG_CATEGORY = 20002
        private const val REQUEST_DIALOG_INTENSITY = 20003
        private const val REQUEST_DIALOG_TIME = 20004
        private const val REQUEST_DIALOG_EQUIPMENT = 20005

        private const val TAG = "YouTubeFiltersDialog"

        /**
         * With a null tab both flags are false and every filter is shown; opening from a Duration
         * tab gives Args(hideTimeFilter = true, hideCategoryFilter = false).
         */
        fun show(fm: FragmentManager, tab: YTWTab? = null) {
            YouTubeFiltersDialog().let { dialog ->
                // hide the filter that the opening tab already fixes
                val hideCategoryFilter = tab is YTWTab.Category
                val hideTimeFilter = (tab is YTWTab.Duration)

                dialog.arguments = bundleOf(
                    Args.KEY to Args(hideTimeFilter, hideCategoryFilter)
                )
                dialog.show(fm, TAG)
            }
        }
    }

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    /**
     * Set in inject(), and it must be set before viewModel is first read, because the initializer
     * calls create on it.
     */
    @Inject
    lateinit var vmAssistedFactory: YouTubeFiltersViewModel.Factory

    private val viewModel by viewModels<YouTubeFiltersViewModel> {
        viewModelFactory {
            initializer {
                // Args is put into the arguments only by show, so a dialog created any other way
                // makes requireArguments or requireNotNull throw here.
                val bundle = requireArguments()
                // The typed getParcelable overload exists only from API 33, so older versions use
                // the deprecated untyped call.
                val args = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(Args.KEY, Args::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Args>(Args.KEY)
                }
                vmAssistedFactory.create(requireNotNull(args))
            }
        }
    }

    override fun getBaseView(): View = ComposeView(requireContext()).apply {
        // Disposes the composition when the view tree's lifecycle is destroyed, so it is tied to
        // the fragment's view and not to the fragment.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            FiltersScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeRequestsResults()
    }

    // Picker selections come back through the activity's result stream
    private fun observeRequestsResults() {
        // With no base activity or no result stream, picker selections are never received;
        // cancelled pickers are dropped by the RESULT_OK filter.
        baseActivity?.activityResult?.let { requestResult ->
            val milli = requestResult.filter { it.resultCode == Activity.RESULT_OK }
            milli.subscribeUiUntilDestroy {
                // A result with no data intent is ignored, and a missing TAG_SELECTED extra
                // reaches the view model as -1.
                val data = it.data ?: return@subscribeUiUntilDestroy
                val selectedIndex = data.getIntExtra("TAG_SELECTED", -1)

                // Request codes not listed here fall through unhandled, leaving results for other
                // screens alone.
                when (it.requestCode) {
                    REQUEST_DIALOG_SORT -> viewModel.onFilterOptionPicked(YouTubeWorkoutFilter.Type.Sort, selectedIndex)
                    REQUEST_DIALOG_CATEGORY -> viewModel.onFilterOptionPicked(YouTubeWorkoutFilter.Type.Category, selectedIndex)
                    REQUEST_DIALOG_TIME -> viewModel.onFilterOptionPicked(YouTubeWorkoutFilter.Type.Time, selectedIndex)
                    REQUEST_DIALOG_INTENSITY -> viewModel.onFilterOptionPicked(YouTubeWorkoutFilter.Type.Intensity, selectedIndex)
                    REQUEST_DIALOG_EQUIPMENT -> viewModel.onFilterOptionPicked(YouTubeWorkoutFilter.Type.Equipment, selectedIndex)
                }
            }
        }
    }

    @Composable
    private fun FiltersScreen() {
        val stateUI by viewModel.stateUI.collectAsStateWithLifecycle()

        // Keyed on the events stream, so collection starts once and stops when this composable
        // leaves the composition.
        LaunchedEffect(viewModel.events) {
            viewModel.events.collect { event ->
                when (event) {
                    is YouTubeFiltersViewModel.PickFilterOptionEvent -> {
                        showPicker(event)
                    }

                    is YouTubeFiltersViewModel.DismissEvent -> {
                        dismiss()
                    }

                    else -> Unit
                }
            }
        }

        // Screen interactions go straight to the view model as listener, while the screen's own
        // dismiss closes the dialog directly instead of going through a DismissEvent.
        YouTubeFiltersScreen(
            state = stateUI,
            uiListener = viewModel,
            onDismiss = { dismiss() }
        )
    }

    private fun showPicker(event: YouTubeFiltersViewModel.PickFilterOptionEvent) {
        // Types with no request code return early and no picker opens.
        val requestCode = when (event.type) {
            YouTubeWorkoutFilter.Type.Sort -> REQUEST_DIALOG_SORT
            YouTubeWorkoutFilter.Type.Category -> REQUEST_DIALOG_CATEGORY
            YouTubeWorkoutFilter.Type.Time -> REQUEST_DIALOG_TIME
            YouTubeWorkoutFilter.Type.Intensity -> REQUEST_DIALOG_INTENSITY
            YouTubeWorkoutFilter.Type.Equipment -> REQUEST_DIALOG_EQUIPMENT
            else -> null
        } ?: return

        // Items keep the order of event.options, so the returned index is a position in that list;
        // an option of an unknown type becomes a blank row but keeps its slot.
        val items = event.options.map {
            when (it) {
                is YTWTimeFilter -> getString(it.titleResId)
                is YTWIntensityFilter -> getString(it.titleResId)
                is YTWCategoryFilter -> getString(it.titleResId)
                is YTWSortOption -> getString(it.titleResId)
                is YTWEquipmentFilter -> it.title
                else -> ""
            }
        }

        // selectedId is -1 when selectedOption is not among the options, so nothing is
        // preselected.
        DialogListPicker.show(
            fm = parentFragmentManager,
            items = items,
            selectedId = event.options.indexOf(event.selectedOption),
            request = requestCode,
        )
    }
}

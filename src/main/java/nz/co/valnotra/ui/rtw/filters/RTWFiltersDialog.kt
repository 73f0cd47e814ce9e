/*
 * Hosts a Compose filter screen whose view model is built from the Args stored in the fragment
 * arguments. View model events either open a list picker for one filter type, tagged with a
 * request code, or close the dialog. The picker's choice returns through the host activity's
 * result stream. RESULT_OK results are mapped from request code back to a filter type and handed
 * to the view model as an index. Creating the dialog through show puts Args into the arguments
 * before the view model is first read.
 */
package nz.co.valnotra.ui.rtw.filters

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.RTWorkoutFilter
import nz.co.valnotra.ui.base.BaseRoundBlurDialogFragment
import nz.co.valnotra.ui.extra.dialogs.DialogListPicker
import nz.co.valnotra.ui.rtw.entity.title
import nz.co.valnotra.utils.consume

class RTWFiltersDialog : BaseRoundBlurDialogFragment() {

    @Inject
    lateinit var vmAssistedFactory: RTWFiltersViewModel.Factory
    /**
     * Built lazily on first access. vmAssistedFactory must already be injected by then, and
     * requireNotNull throws if the arguments hold no Args under KEY.
     */
    private val viewModel: RTWFiltersViewModel by viewModels {
        viewModelFactory {
            initializer {
                val bundle = requireArguments()
                // The typed getParcelable overload is only available from API 33
                val args: Args? = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(Args.KEY, Args::class.java)
                } else {
                    bundle.getParcelable(Args.KEY)
                }
                vmAssistedFactory.create(requireNotNull(args))
            }
        }
    }

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun getBaseView() = ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view is detached.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            FiltersScreen()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Subscribes once per created view; the subscription ends when the dialog is destroyed.
        observeRequestsResults()
    }

    @Composable
    private fun FiltersScreen() {
        val state by viewModel.stateUI.collectAsStateWithLifecycle()
        // Keyed on the events flow, so collection restarts only if that flow instance changes, and
        // it stops when FiltersScreen leaves the composition.
        LaunchedEffect(viewModel.events) {
            viewModel.events.collect { event ->
                when (event) {
                    is RTWFiltersViewModel.PickFilterOptionEvent -> showPicker(event)
                    is RTWFiltersViewModel.DismissEvent -> dismiss()
                }
            }
        }
        RTWFiltersScreen(state, viewModel) { dismiss() }
    }

    private fun showPicker(event: RTWFiltersViewModel.PickFilterOptionEvent) {
        // The when is exhaustive over the types listed here; any other type yields null and opens
        // no picker.
        val requestCode = when (event.type) {
            RTWorkoutFilter.Type.Sort -> REQUEST_DIALOG_SORT
            RTWorkoutFilter.Type.Trainer -> REQUEST_DIALOG_TRAINER
            RTWorkoutFilter.Type.Category -> REQUEST_DIALOG_CATEGORY
            RTWorkoutFilter.Type.Intensity -> REQUEST_DIALOG_INTENSITY
            RTWorkoutFilter.Type.Equipment -> REQUEST_DIALOG_EQUIPMENT
            RTWorkoutFilter.Type.Time -> REQUEST_DIALOG_TIME
            else -> null
        }
        requestCode?.let { code ->
            DialogListPicker.show(
                fm = parentFragmentManager,
                items = event.options.mapNotNull {
                    // Titles are resolved with this dialog's context, and options whose title
                    // gives null are left out of the list.
                    it.title().consume(requireContext())
                },
                selectedId = event.options.indexOf(event.selectedOption),
                request = code
            )
        }
    }

    private fun observeRequestsResults() {
        // Nothing is subscribed when baseActivity or its stream is null, and results other than
        // RESULT_OK are dropped.
        baseActivity?.activityResult?.filter { it.resultCode == Activity.RESULT_OK }?.subscribeUiUntilDestroy {
            val intent = it.data ?: return@subscribeUiUntilDestroy
            // The index defaults to -1 when the extra is absent and is passed on unchanged.
            val selectedIndex = intent.getIntExtra("TAG_SELECTED", -1)
            // Request codes outside this set are ignored, so results meant for other screens pass
            // through untouched.
            when (it.requestCode) {
                REQUEST_DIALOG_SORT -> viewModel.onFilterOptionPicked(RTWorkoutFilter.Type.Sort, selectedIndex)
                REQUEST_DIALOG_CATEGORY -> viewModel.onFilterOptionPicked(RTWorkoutFilter.Type.Category, selectedIndex)
                REQUEST_DIALOG_INTENSITY -> viewModel.onFilterOptionPicked(RTWorkoutFilter.Type.Intensity, selectedIndex)
                REQUEST_DIALOG_EQUIPMENT -> viewModel.onFilterOptionPicked(RTWorkoutFilter.Type.Equipment, selectedIndex)
                REQUEST_DIALOG_TIME -> viewModel.onFilterOptionPicked(RTWorkoutFilter.Type.Time, selectedIndex)
                REQUEST_DIALOG_TRAINER -> viewModel.onFilterOptionPicked(RTWorkoutFilter.Type.Trainer, selectedIndex)
            }
        }
    }

    data class Args(val hideFilterType: RTWorkoutFilter.Type? = null) : Parcelable {
        companion object {
            const val KEY = "rtw_filters.args"

            @JvmField
            val CREATOR: Parcelable.Creator<Args> = object : Parcelable.Creator<Args> {
                // Reads the flag written by writeToParcel: 0 gives null, otherwise the enum name
                // follows. valueOf throws if that name is not a Type constant.
                override fun createFromParcel(parcel: Parcel): Args {
                    return Args(
                        if (parcel.readInt() == 0) null
                        else RTWorkoutFilter.Type.valueOf(parcel.readString()!!)
                    )
                }

                override fun newArray(size: Int): Array<Args?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Layout: int 0 for null, or int 1 followed by the enum name. This must match the read
            // order in createFromParcel.
            if (hideFilterType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(hideFilterType.name)
            }
        }
    }

    companion object {
        private const val TAG = "RTWFiltersDialog"
        /**
         * Six distinct consecutive codes, 19617 to 19622. Each is paired with one filter type both
         * in showPicker and in observeRequestsResults, so the two tables must stay in step.
         */
        const val REQUEST_DIALOG_SORT = 19617
        const val REQUEST_DIALOG_CATEGORY = 19618
        const val REQUEST_DIALOG_INTENSITY = 19619
        const val REQUEST_DIALOG_EQUIPMENT = 19620
        const val REQUEST_DIALOG_TIME = 19621
        const val REQUEST_DIALOG_TRAINER = 19622

        /**
         * Calling show(fm) without args stores Args(null) under KEY and shows the dialog with the
         * tag TAG.
         */
        fun show(fm: FragmentManager, args: Args = Args()) = RTWFiltersDialog().apply {
            arguments = bundleOf(Args.KEY to args)
        }.show(fm, TAG)
    }
}

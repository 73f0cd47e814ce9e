package nz.co.valnotra.ui.workouts.media_program

import android.app.Activity

import java.util.Date
import java.util.Locale

import nz.co.valnotra.R
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.ui.base.compose.ComposeFragment
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.extra.dialogs.DialogOptionsPicker
import nz.co.valnotra.ui.workouts.dialogs.DialogChangeWeek
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.getDdWeekFullStr
import nz.co.valnotra.utils.stringFromId
import nz.co.valnotra.utils.truncTime

abstract class MediaProgramFragment : ComposeFragment() {
    protected abstract val viewModel: MediaProgramViewModel

    /**
     * Request codes come from a shared counter so results from both dialogs, and from other views,
     * never collide.
     */
    private val DIALOG_SELECT_WEEK = BaseView.UNIQUE_INT.incrementAndGet()
    private val DIALOG_SELECT_START_DATE = BaseView.UNIQUE_INT.incrementAndGet()

    override suspend fun onViewModelEvent(event: ViewModelEvent) {
        when (event) {
            is MediaProgramViewModel.ShowWeekPickerEvent -> {
                showWeekSelector(event.weeks, event.currentWeek)
            }
            is MediaProgramViewModel.ShowStartDatePickerEvent -> {
                showStartDateSelector(event.availableDates)
            }
            else                                              -> {
                super.onViewModelEvent(event)
            }
        }
    }

    private fun showWeekSelector(weeks: List<Int>, currentWeek: Int) {
        // take(1) handles only the next activity result, whatever its request code; a result for
        // another code consumes this subscription without acting.
        baseActivity?.activityResult
            ?.take(1)
            ?.subscribeUiUntilDestroy { result ->
                if (result.requestCode == DIALOG_SELECT_WEEK && result.resultCode == Activity.RESULT_OK) {
                    // A missing extra yields -1, giving week 0 after the +1; null data throws on
                    // the assertion.
                    val choice = result.data?.getIntExtra("TAG_SELECTED", -1)!!
                    // The dialog index is zero-based while weeks are one-based, e.g. index 2
                    // selects week 3.
                    viewModel.onChangeWeek(choice + 1)
                }
            }

        // currentWeek is shifted down to match the zero-based index the dialog uses.
        DialogChangeWeek.show(
            parentFragmentManager,
            weeks.map { it.toString() },
            currentWeek - 1,
            DIALOG_SELECT_WEEK
        )

    }

    private fun showStartDateSelector(availableDates: List<Date>) {
        baseActivity?.activityResult
            ?.take(1)
            ?.subscribeUiUntilDestroy { result ->
                if (result.requestCode == DIALOG_SELECT_START_DATE && result.resultCode == Activity.RESULT_OK) {
                    val choice = result.data?.getIntExtra("TAG_SELECTED", -1)!!
                    // The chosen index maps straight into availableDates, so labels must stay in
                    // the same order; -1 would throw.
                    val selectedDate = availableDates[choice]
                    viewModel.onStartDateSelected(selectedDate)
                }
            }

        DialogOptionsPicker.show(
            parentFragmentManager,
            stringFromId(R.string.start_date_title, requireContext()),
            stringFromId(R.string.start_date_subtitle, requireContext()),
            availableDates.map { date ->
                when {
                    // Time is stripped from both sides so any time on today's date uses the
                    // "today" label.
                    date.truncTime() == Date().truncTime() -> stringFromId(
                        R.string.start_date_today_placeholder,
                        requireContext(),
                        date.format("d MMM"),
                    )
                    else                                   -> stringFromId(
                        R.string.start_date_weekday_placeholder,
                        requireContext(),
                        date.ddWeekFullStr,
                        date.format("d MMM"),
                    )
                }.uppercase(Locale.ROOT)
            },
            DIALOG_SELECT_START_DATE
        )
    }
}

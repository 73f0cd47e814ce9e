/*
 * Hosts the classic workout program screen in Compose and turns one-shot view-model events into
 * Android work: permission checks, account choice, a confirmation message and week-picker dialogs.
 * Screen state flows from the view model's stateUI into ClassicProgramScreen, while events arrive
 * through ObserveViewModelEvents and are dispatched in onViewModelEvent. Results come back by two
 * routes: the account chooser through onActivityResult with CODE_CHOOSE_ACCOUNT, and the week
 * dialogs through the base activity's activityResult stream, matched by their dialog request
 * codes. Each outcome is passed back to the view model as a call such as onAccountProvided,
 * onResetProgram or onSelectWeekNum.
 */
package nz.co.valnotra.ui.workouts.classic

import android.Manifest
import android.accounts.AccountManager
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import nz.co.valnotra.R
import nz.co.valnotra.m.pojo.AndroidAccount
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.base.compose.ComposeFragment
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.extra.dialogs.DialogMessageOk
import nz.co.valnotra.ui.workouts.classic.ClassicProgramViewModel.CheckCalendarPermission
import nz.co.valnotra.ui.workouts.classic.ClassicProgramViewModel.RequestAccountForCalendarSync
import nz.co.valnotra.ui.workouts.classic.ClassicProgramViewModel.ShowCalendarSynchronized
import nz.co.valnotra.ui.workouts.classic.ClassicProgramViewModel.ShowSelectResetWeek
import nz.co.valnotra.ui.workouts.classic.ClassicProgramViewModel.ShowSelectWeek
import nz.co.valnotra.ui.workouts.dialogs.DialogChangeWeek
import nz.co.valnotra.ui.workouts.dialogs.DialogResetProgram
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.stringFromId

class ClassicProgramFragment : ComposeFragment() {

	private val viewModel: ClassicProgramViewModel by viewModel()

	@Composable
	override fun FragmentContent() {
		val state by viewModel.stateUI.collectAsStateWithLifecycle()
		ObserveViewModelEvents(viewModel.events)
		ClassicProgramScreen(state, viewModel)
	}

	override suspend fun onViewModelEvent(event: ViewModelEvent) {
		when (event) {
			CheckCalendarPermission -> checkCalendarPermission()
			ShowCalendarSynchronized -> DialogMessageOk.show(childFragmentManager, R.string.calendar_workout_event_added.stringFromId(requireContext()))
			RequestAccountForCalendarSync -> requestAccountForCalendarSync()
			is ShowSelectResetWeek -> showSelectResetWeek(event.weeks, event.currentWeek)
			is ShowSelectWeek -> showSelectWeek(event.weeks, event.currentWeek)
			else -> Unit
		}
		// Events handled above are still forwarded to the base class, and events that match no
		// branch fall to Unit and get only the base handling.
		super.onViewModelEvent(event)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Back presses are forwarded so the view model decides what navigating back means.
		baseActivity?.backPressed?.subscribeUiUntilDestroy { viewModel.onNavigatedBack() }
		baseActivity?.permissionGranted?.subscribeUiUntilDestroy { result ->
			debug { "permissionGranted($result)" }
			// Any permission result triggers a fresh check of the whole calendar permission list,
			// and the view model is told only when that check is true.
			if (baseActivity?.isPermissionGranted(PERMISSIONS_CALENDAR, false).isTrue()) {
				viewModel.onCalendarPermissionGranted()
			}
		}
	}

	private fun checkCalendarPermission() {
		if (baseActivity?.isPermissionGranted(PERMISSIONS_CALENDAR).isTrue()) {
			viewModel.onCalendarPermissionGranted()
		}
	}

	private fun requestAccountForCalendarSync() {
		debug { "requestAccountForSync()" }
		if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.GET_ACCOUNTS) == PackageManager.PERMISSION_GRANTED) {
			// The chooser is limited to Google accounts, and the picked account returns in
			// onActivityResult under CODE_CHOOSE_ACCOUNT.
			val accounts = arrayOf("com.google")
			val intent = AccountManager.newChooseAccountIntent(null, null, accounts, requireContext().getString(R.string.choose_account_for_workouts_calendar), null, null, null)
			startActivityForResult(intent, CODE_CHOOSE_ACCOUNT)
		} else {
			// Without GET_ACCOUNTS the chooser is not opened; the calendar permission list, which
			// includes GET_ACCOUNTS, is checked instead and its result is not used here.
			baseActivity?.isPermissionGranted(PERMISSIONS_CALENDAR)
		}
	}

	private fun showSelectResetWeek(weeks: List<WeekNum>, currentWeek: Int) {
		debug { "showSelectResetWeek($weeks, $currentWeek)" }

		// the dialog reports the chosen item through the activity's result stream
		baseActivity.let { it1 ->
			it1?.activityResult?.take(1)?.subscribeUiUntilDestroy {
				debug { "activityResult: $it" }

				if (it.requestCode == DIALOG_SELECT_RESET_WEEK && it.resultCode == Activity.RESULT_OK) {
					debug { "activityResult: $it DIALOG_ACHIEVEMENT" }

					// An index outside weeks, including the -1 default, is ignored.
					val nn = it.data!!.getIntExtra("TAG_SELECTED", -1)
					if (nn >= 0 && nn < weeks.size) {
						viewModel.onResetProgram(weeks[nn])
					}
				}
			}
		}

		// Example: weeks with num 0, 1, 2 give labels "week 1", "week 2", "week 3"; with
		// currentWeek 1 the preselected index is 1, and with no matching week it is -1.
		val items = weeks.map { "week ${it.num + 1}" }
		val weekNumIndex = weeks.indexOfFirst { it.num == currentWeek }
		DialogResetProgram.show(parentFragmentManager, items, weekNumIndex, DIALOG_SELECT_RESET_WEEK)
	}

	private fun showSelectWeek(weeks: List<WeekNum>, currentWeek: Int) {
		debug { "showSelectWeek($weeks, $currentWeek)" }

		// the dialog reports the chosen item through the activity's result stream
		baseActivity.let { it1 ->
			it1?.activityResult?.take(1)?.subscribeUiUntilDestroy {
				debug { "activityResult: $it" }

				if (it.requestCode == DIALOG_SELECT_WEEK && it.resultCode == Activity.RESULT_OK) {
					debug { "activityResult: $it DIALOG_ACHIEVEMENT" }

					val nn = it.data!!.getIntExtra("TAG_SELECTED", -1)
					if (nn >= 0 && nn < weeks.size) {
						viewModel.onSelectWeekNum(weeks[nn])
					}
				}
			}
		}

		// Labels here are bare one-based numbers, so a week with num 4 shows as "5".
		val items = weeks.map { (it.num + 1).toString() }
		val weekNumIndex = weeks.indexOfFirst { it.num == currentWeek }
		DialogChangeWeek.show(parentFragmentManager, items, weekNumIndex, DIALOG_SELECT_WEEK)
	}

	@Deprecated("Deprecated in Java")
	@Suppress("DEPRECATION")
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == CODE_CHOOSE_ACCOUNT && resultCode == Activity.RESULT_OK && data != null) {
			// A missing account name or type becomes an empty string rather than skipping the
			// callback.
			val account = AndroidAccount(data.getStringExtra(AccountManager.KEY_ACCOUNT_NAME) ?: "",
					data.getStringExtra(AccountManager.KEY_ACCOUNT_TYPE) ?: "")
			viewModel.onAccountProvided(account)
		}
	}

	companion object {
		/**
		 * GET_ACCOUNTS is part of this list, so a granted check also covers the account chooser's
		 * precondition.
		 */
		val PERMISSIONS_CALENDAR = listOf(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR, Manifest.permission.GET_ACCOUNTS)

		val CODE_CHOOSE_ACCOUNT = 28543
		/**
		 * Each dialog code takes the next value of the shared counter in BaseView, so the two
		 * codes differ and are matched against requestCode in the result listeners.
		 */
		val DIALOG_SELECT_RESET_WEEK = BaseView.UNIQUE_INT.incrementAndGet()
		val DIALOG_SELECT_WEEK = BaseView.UNIQUE_INT.incrementAndGet()
	}
}

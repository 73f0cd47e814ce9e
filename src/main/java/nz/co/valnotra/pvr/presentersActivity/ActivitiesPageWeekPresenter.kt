/*
 * Shows one week of workout history as a list of days. When profileRepo.workoutsStart emits, it
 * loads the latest week index from getWeekHistoryCount and calls showWeek, which fetches that
 * week's history, reports the week to the interactor, caches it in workoutWeek and pushes day
 * items to the view. Add and remove events from the repo patch the cached week in place. Picking a
 * week takes two calls: onClickSelectWeek builds listWeekNum, and onSelectWeekNum does nothing
 * until that list exists.
 */
package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.InjectViewState
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Job
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.ActivitiesInteractor
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry
import nz.co.valnotra.m.pojo.WorkoutHistoryEntryChange
import nz.co.valnotra.m.pojo.WorkoutWeek
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.rangeTo
import nz.co.valnotra.utils.truncTime

@InjectViewState
class ActivitiesPageWeekPresenter : BasePresenter<ActivitiesPageWeekView>() {

	@Inject
	lateinit var interactor: ActivitiesInteractor
	@Inject
	lateinit var workoutsRepo: WorkoutsRepo

	lateinit var weekNum: WeekNum
	lateinit var workoutWeek: WorkoutWeek
	/**
	 * Index of the week on show, -1 until the first load; the add flow also reads it.
	 */
	var lastCurrentWeek: Int = -1
	/**
	 * Kept at lastCurrentWeek + 1 and sent to setTotalWeekNum, so week index 3 is passed as 4.
	 */
	var displayINt: Int = -1

	var listWeekNum: List<WeekNum>? = null

	override fun inject() {
		Injector.instance().appComponent.inject(this)
	}

	override fun onFirstViewAttach() {
		super.onFirstViewAttach()
		subscribeUiUntilDestroy(profileRepo.workoutsStart) {
			launchUi {
				lastCurrentWeek = workoutsRepo.getWeekHistoryCount().await()
				displayINt = lastCurrentWeek + 1
				showWeek(lastCurrentWeek)
			}
		}
		subscribeUiUntilDestroy(workoutsRepo.changeHistoryEntryObservable) { newItem ->
			when (newItem) {
				is WorkoutHistoryEntryChange.Add -> {
					fun onAddHistoryEntry(entry: WorkoutHistoryEntry) {
						// Entries dated outside the shown week are ignored and the view is not
						// refreshed.
						if (workoutWeek.isInDates(entry.date)) {
							workoutWeek = workoutWeek.add(entry)
							viewState.setWorkouts(workoutWeek.toItems())
						}
					}
					onAddHistoryEntry(newItem.entry)
				}
				is WorkoutHistoryEntryChange.Remove -> {
					fun onRemoveHistoryEntry(entry: WorkoutHistoryEntry) {
						if (workoutWeek.isInDates(entry.date)) {
							workoutWeek = workoutWeek.remove(entry)
							viewState.setWorkouts(workoutWeek.toItems())
						}
					}
					onRemoveHistoryEntry(newItem.entry)
				}
			}
		}
	}

	suspend fun showWeek(weekNumber: Int) {
		if (Log.isLoggable(Log.DEBUG)) {
			Log.d(loggerTag, "showWeek($weekNumber)")
		}
		val weekNum = workoutsRepo.getWeekNum(weekNumber)
		// Must be set before toItems runs, because a week with no data falls back to empty days
		// from weekNum.from to weekNum.to.
		this.weekNum = weekNum
		val workoutWeek = workoutsRepo.getHistory(weekNum.from, weekNum.to).await()
		interactor.onSelectWeekNum(this.weekNum)
		this.workoutWeek = workoutWeek
		val list = this.workoutWeek.toItems()
		viewState.setWorkouts(list)
		viewState.setWeekNum(this.weekNum)
		viewState.setTotalWeekNum(displayINt)
	}

	fun onTryAddWorkout() {
		val allowed = profileRepo.isAllowed()
		if (Log.isLoggable(Log.DEBUG)) {
			Log.d(loggerTag, "doIfAllowed(): " + allowed)
		}
		if (allowed) {
			if (Log.isLoggable(Log.DEBUG)) {
				Log.d(loggerTag, "onTryAddWorkout()")
			}
			// The add screen gets the index of the week now on show, not the latest week.
			interactor.weekNumWorkoutForAdd = lastCurrentWeek
			viewState.showAddWorkout()
		}
	}

	/**
	 * Progress shows at once. The list is not edited here: the Remove event from
	 * changeHistoryEntryObservable updates it.
	 */
	fun onRemoveWorkout(item: WorkoutHistoryEntry): Job = launchNet(true, showProgressDelay = 0L) {
		if (Log.isLoggable(Log.DEBUG)) {
			Log.d(loggerTag, "onRemoveWorkout($item)")
		}
		workoutsRepo.removeHistoryWorkout(item).await()
	}

	fun onClickSelectWeek() {
		if (Log.isLoggable(Log.DEBUG)) {
			Log.d(loggerTag, "onClickSelectWeek()")
		}
		launchUi {
			val weekHistoryCount = workoutsRepo.getWeekHistoryCount().await()
			// Covers indices 0 through the count inclusive, so a count of 2 yields weeks 0, 1 and
			// 2.
			val list =
					(0 until weekHistoryCount + 1)
						.map {
							workoutsRepo.getWeekNum(it)
						}
			listWeekNum = list
			viewState.showSelectWeek(list, lastCurrentWeek)
		}
	}

	fun onSelectWeekNum(selectedWeekId: Int) {
		if (Log.isLoggable(Log.DEBUG)) {
			Log.d(loggerTag, "onSelectWeekNum($selectedWeekId)")
		}
		launchUi {
			listWeekNum?.let {
				// Positions outside the cached list are dropped silently.
				if (selectedWeekId in 0..it.size - 1) {
					// selectedWeekId is a list position; the week shown comes from that item's
					// num.
					lastCurrentWeek = it[selectedWeekId].num
					displayINt = lastCurrentWeek + 1
					showWeek(lastCurrentWeek)
				}
			}
		}
	}

	// One item per day: days with workouts become Entry items, the others Empty items.
	private fun WorkoutWeek.toItems(): List<ActivitiesPageWeekView.DayItem> =
			this.data
				?.let {
					val dates = ArrayList<ActivitiesPageWeekView.DayItem>()
					// Entries are bucketed by their truncated day, and each bucket keeps the order
					// its entries arrived in.
					it.entryList
						.groupByTo(LinkedHashMap<Date, MutableList<WorkoutHistoryEntry>>()) { e ->
							e.dateTrunced
						}
						.let { groupByDate ->
							it.firstDate.rangeTo(it.lastDate).step(1)
								.forEach { date ->
									val dateTrunced = date.truncTime()
									// The lookup uses the truncated day, so the time of day does
									// not matter. Empty items keep the date as the range produced
									// it.
									dates.add(
											groupByDate[dateTrunced]
												?.let {
													ActivitiesPageWeekView.DayItem.Entry(
															dateTrunced,
															it)
												}
												?: ActivitiesPageWeekView.DayItem.Empty(date))
								}
						}
					dates
				}
				?: weekNum.from.rangeTo(weekNum.to).step(1)
					.map {
						// This branch runs only when the week has no data.
						ActivitiesPageWeekView.DayItem.Empty(it)
					}
}

/*
 * Shows one week of sleep records on the profile screen. All records load once into sleepRecords,
 * and the newSleepRecord stream keeps that list current. currentWeek remembers the shown week, so
 * each change redraws that week. Adding and editing open the same dialog.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.ProfileInteractor
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.repo.HistoryRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.utils.toLocalDate

@InjectViewState
class ProfileSleepPresenter : BasePresenter<ProfileSleepView>() {
    @Inject
    lateinit var historyRepo: HistoryRepo

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    private var listWeekNum: List<WeekNum>? = null
    private var sleepRecords: MutableList<SleepTime> = mutableListOf()

    private var currentWeek: Int = 0

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        // Both values must be set before showSleepWeek reads them. The first week shown is the
        // number equal to the count historyRepo returns.
        launchNet {
            currentWeek = historyRepo.getWeeksCount()
            sleepRecords = profileRepo.getSleepTime().toMutableList()
            showSleepWeek(currentWeek)
        }

        // a new record replaces the one that ends on the same day
        profileRepo.newSleepRecord.subscribeUiUntilDestroy { sleepTime ->
            var foundIndex: Int = -1
            // Matching uses only the calendar date of the end time, so a stored sleep ending at
            // 07:00 is replaced by a new one ending at 08:30 the same day. Only the first match is
            // removed.
            for ((index, record) in sleepRecords.withIndex()) {
                if (record.timeEndSleep.toLocalDate() == sleepTime.timeEndSleep.toLocalDate()) {
                    foundIndex = index
                    break
                }
            }

            if (foundIndex > -1) {
                sleepRecords.removeAt(foundIndex)
            }
            sleepRecords.add(sleepTime)
            showSleepWeek(currentWeek)
        }
    }

    fun selectWeekClick() {
        launchUi {
            historyRepo.getWeekNums().let {
                listWeekNum = it
                viewState.showSelectWeekNum(it, currentWeek)
            }
        }
    }

    fun showSleepWeek(weekNumber: Int) {
        currentWeek = weekNumber
        val week: WeekNum = historyRepo.getWeekNum(weekNumber)
        val filtered = sleepRecords.filter { sleepRecord ->
            sleepRecord.timeEndSleep.toLocalDate().let {
                // Both bounds are inclusive and compared as dates, so a sleep ending on the week's
                // last day still counts.
                it >= week.from.toLocalDate() && it <= week.to.toLocalDate()
            }
        }
        val sleepTimeWeek =
            SleepTimeWeek(week.from.toLocalDate(), week.to.toLocalDate(), filtered)
        viewState.setSleepTime(sleepTimeWeek)
    }

    fun onAddSleepClick() {
        viewState.showAddSleepDialog()
    }

    fun onEditSleep(sleep: SleepTime) {
        // This is set before the dialog is shown, because adding and editing open the same dialog.
        profileInteractor.editableSleepTime = sleep
        viewState.showAddSleepDialog()
    }

}

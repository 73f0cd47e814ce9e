/*
 * Loads and holds the data for a daily profile page: gratitude cards, a water-glass count and
 * sleep entries grouped by week. On first attach it awaits the week count and the cards, then
 * reads the sleep entries and the glass count. It pushes all of these to the view between
 * setLoading(true) and setLoading(false). Cards and sleep entries are cached in mutable lists, and
 * later events patch those lists and re-render them without reloading.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState
import java.time.LocalDate
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.ProfileInteractor
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.utils.toLocalDate

@InjectViewState
class ProfilePageTodayPresenter : BasePresenter<ProfilePageTodayView>() {

    @Inject
    lateinit var profileInteractor: ProfileInteractor
    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    /**
     * Upper week index for showSleepWeek. It stays 0 until the load sets it, so any render before
     * then shows a single week.
     */
    private var lastCurrentWeek: Int = 0
    private var gratitudeData: MutableList<GratitudeData> = mutableListOf()
    private var sleepTimeWeek: MutableList<SleepTime> = mutableListOf()

    override fun inject() {
        Injector.instance().appComponent
            .inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        subscribeUiUntilDestroy(profileRepo.newGratefulCard) {
            // Removing by uuid first makes an edited card replace its old entry rather than
            // duplicate it, and the new copy moves to the end of the list.
            gratitudeData.removeIf { v -> v.uuid == it.uuid }
            gratitudeData.add(it)
            setGratitudeData()
        }
        subscribeUiUntilDestroy(profileRepo.deletedGratefulCard) {
            val index = gratitudeData.indexOfFirst { v -> v.uuid == it }
            if (index > -1) {
                gratitudeData.removeAt(index)
                setGratitudeData()
            }
        }
        launchUi {
            viewState.setLoading(true)

            lastCurrentWeek = workoutsRepo.getWeekHistoryCount().await()
            sleepTimeWeek = profileRepo.getSleepTime().toMutableList()

            gratitudeData =
                profileRepo.getGratefulCards().await()
                    .map {
                        it.toGratefulCards()
                    }.toMutableList()
            setGratitudeData()
            viewState.setGlassCount(profileRepo.getWaterGlass())

            showSleepWeek(lastCurrentWeek)

            viewState.setLoading(false)
        }
    }

    private fun setGratitudeData() {
        // The view gets a new list holding only today's cards: with three cached cards, one of
        // them dated today, it receives one card.
        viewState.setGratitudeData(ArrayList<GratitudeData>().also {
            val now = LocalDate.now()
            it.addAll(gratitudeData.filter { v -> v.date == now })
        })
    }

    fun onAddGlass() {
        val count = profileRepo.addWaterGlass()
        viewState.setGlassCount(count)
    }

    fun onRemoveGlass() {
        val count = profileRepo.removeWaterGlass()
        viewState.setGlassCount(count)
    }

    private fun showSleepWeek(last: Int) {
        // The range is inclusive, so last = 1 builds weeks 0 and 1. An entry joins a week when its
        // end date lies between from and to, with both ends included.
        val sleepWeekArr: List<SleepTimeWeek> = (0..last).map {
            val weekNum = workoutsRepo.getWeekNum(it)
            val daysArr = sleepTimeWeek.filter {
                it.timeEndSleep.toLocalDate() in weekNum.from.toLocalDate()..weekNum.to.toLocalDate()
            }

            SleepTimeWeek(weekNum.from.toLocalDate(), weekNum.to.toLocalDate(), daysArr)
        }

        viewState.setSleepTime(sleepWeekArr)
    }

    fun onAddSleep(sleepTime: SleepTime) {
        profileRepo.addUserSleep(sleepTime)
        // The first cached entry that ends on the same day is dropped before the new one is
        // appended, so re-entering a night replaces that earlier entry.
        val index = sleepTimeWeek.indexOfFirst { it.timeEndSleep.toLocalDate() == sleepTime.timeEndSleep.toLocalDate() }
        if (index > -1) {
            sleepTimeWeek.removeAt(index)
        }
        sleepTimeWeek.addAll(mutableListOf(sleepTime))

        showSleepWeek(lastCurrentWeek)
    }

    fun onReadAllGratitudeClick() {
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentProfileGratitude)
    }

    fun onAddGratefulCard(card: GratitudeData?) {
        // The card, possibly null, is left on profileInteractor rather than passed in the route.
        profileInteractor.editableGratitudeCard = card
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentProfileGratefulCardAdd)
    }
}

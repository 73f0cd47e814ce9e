/*
 * Builds the profile main page by collecting sleep, activity, journal, achievements, gratitude and
 * water-glass data and pushing each one to the view as its own section. On the first attach it
 * subscribes to repository streams, so a section is rebuilt when a record is added, deleted or
 * changed, and then it loads the starting data in background coroutines. Three fields are shared
 * by all these paths: the current week index used by every week-based query, and cached sleep and
 * gratitude lists that the stream handlers patch in place before re-rendering. Most user actions
 * are gated by profileRepo.isAllowed(Other). When that check is denied, the action sets the
 * paywall-popup flag, opens the subscription screen and returns false.
 */
package nz.co.valnotra.pvr.presentersProfile

import android.net.Uri
import com.arellomobile.mvp.InjectViewState
import java.time.LocalDate
import java.time.LocalTime
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.ActivitiesInteractor
import nz.co.valnotra.m.interactors.ProfileInteractor
import nz.co.valnotra.m.pojo.AccessScope.Other
import nz.co.valnotra.m.repo.HistoryRepo
import nz.co.valnotra.m.repo.WorkoutsRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.FragmentRoutePoint
import nz.co.valnotra.pvr.rout.Routes.workouts
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.ui.profile.fragments.ProfilePagePersonalFragment
import nz.co.valnotra.ui.profile.fragments.ProfilePagePhotoFragment
import nz.co.valnotra.ui.profile.fragments.ProfilePageSettingsFragment
import nz.co.valnotra.ui.compose.components.toActivityDayRowStates
import nz.co.valnotra.ui.profile.composables.AchievementsSectionData
import nz.co.valnotra.ui.profile.composables.ActivitySectionData
import nz.co.valnotra.ui.profile.composables.GratitudeSectionData
import nz.co.valnotra.ui.profile.composables.JournalSectionData
import nz.co.valnotra.ui.profile.composables.SleepSectionData
import nz.co.valnotra.utils.toLocalDate

@InjectViewState
class ProfileMainPagePresenter : BasePresenter<ProfilePagesView>() {
    @Inject
    lateinit var historyRepo: HistoryRepo

    @Inject
    lateinit var workoutsRepo: WorkoutsRepo

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    @Inject
    lateinit var activityInteractor: ActivitiesInteractor

    /**
     * Week index passed to historyRepo.getWeekNum. It stays 0 until getWeeksCount returns, so any
     * section rebuilt before then is computed for index 0.
     */
    private var lastCurrentWeek = 0

    /**
     * Sleep records cached for the section. onNewSleepRecord replaces any entry with the same end
     * date, and updateSleepSection filters this list down to the current week.
     */
    private var sleepTimeWeek: MutableList<SleepTime> = mutableListOf()
    /**
     * Gratitude cards cached for the section. The initial load replaces the whole list, and the
     * new-card and deleted-card streams patch it by uuid.
     */
    private var gratitudeData: MutableList<GratitudeData> = mutableListOf()

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        subscribeUiUntilDestroy(profileRepo.userCredits) {
            // The last name goes on a second line only when it is non-empty. For example, "Ana"
            // and "Lee" give "Ana\nLee", while "Ana" with an empty last name gives "Ana". A
            // missing photo is sent as Uri.EMPTY.
            val userName = "${it.firstName}${if (it.lastName.isNotEmpty()) "\n${it.lastName}" else ""}"
            viewState.setUserName(userName, it.photo?.uri ?: Uri.EMPTY, it.email)
        }

        subscribeUiUntilDestroy(profileRepo.newSleepRecord) { onNewSleepRecord(it) }
        // New and deleted journal posts reload the section for whatever week lastCurrentWeek holds
        // when the event arrives.
        subscribeUiUntilDestroy(profileRepo.newJournalPost) { launchNet { updateJournalSection(lastCurrentWeek) } }
        subscribeUiUntilDestroy(profileRepo.deletedJournalPost) { launchNet { updateJournalSection(lastCurrentWeek) } }
        subscribeUiUntilDestroy(workoutsRepo.achievementsNew) { launchNet { updateAchievementsSection() } }

        // Acts as an upsert by uuid: any card with the same uuid is removed, then the new card is
        // appended. An edited card therefore replaces the old one without a duplicate and moves to
        // the end of the list.
        subscribeUiUntilDestroy(profileRepo.newGratefulCard) { newCard ->
            gratitudeData.removeIf { it.uuid == newCard.uuid }
            gratitudeData.add(newCard)
            updateGratefulSection()
        }

        subscribeUiUntilDestroy(profileRepo.deletedGratefulCard) { deletedGratitudeUuid ->
            val deletedIndex = gratitudeData.indexOfFirst { it.uuid == deletedGratitudeUuid }
            // An unknown uuid leaves the list unchanged and skips the re-render.
            if (deletedIndex > -1) {
                gratitudeData.removeAt(deletedIndex)
                updateGratefulSection()
            }
        }

        subscribeUiUntilDestroy(profileRepo.workoutsStart) {
            launchUi {
                // Re-reads the week count before refreshing, but only the activity section is
                // rebuilt. The other sections keep their data for the previous week until their
                // own refresh.
                lastCurrentWeek = historyRepo.getWeeksCount()
                updateActivitySection(lastCurrentWeek)
            }
        }

        // Any history change rebuilds the activity section for the stored week without re-reading
        // the week count.
        subscribeUiUntilDestroy(historyRepo.getChangeHistoryEntryObservable()) {
            launchNet {
                updateActivitySection(lastCurrentWeek)
            }
        }

        launchNet {
            // Loads all cards, converts each with toGratefulCards, and replaces the cached list
            // wholesale.
            gratitudeData = profileRepo.getGratefulCards().await().map { it.toGratefulCards() }.toMutableList()
            updateGratefulSection()
        }

        launchNet {
            viewState.setGlassCount(profileRepo.getWaterGlass())

            // The week index and the sleep cache must both be set before updateSleepSection runs,
            // because that function reads both fields.
            lastCurrentWeek = historyRepo.getWeeksCount()
            sleepTimeWeek = profileRepo.getSleepTime().toMutableList()

            // The sleep section is computed from the cache. The three suspend updates below each
            // await their own requests in turn, so each section appears only after the previous
            // one has finished.
            updateSleepSection(lastCurrentWeek) // sync
            updateJournalSection(lastCurrentWeek)
            updateAchievementsSection()
            updateActivitySection(lastCurrentWeek)
        }
    }

    /**
     * Returns the isAllowed result unchanged through also: true when the add-workout view was
     * shown, false when the paywall was opened instead. The current week index is handed to
     * activityInteractor first, so the add flow receives it.
     */
    fun onTryAddWorkout(): Boolean {
        return profileRepo.isAllowed(Other).also { isAllowed ->
            if (isAllowed) {
                activityInteractor.weekNumWorkoutForAdd = lastCurrentWeek
                viewState.showAddWorkout()
            } else {
                billingInteractor.showPaywallAsPopup = true
                ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentSubscription)
            }
        }
    }


    fun onOpenActivity(): Boolean {
        return profileRepo.isAllowed(Other).also { isAllowed ->
            if (isAllowed) {
                ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentProfileActivity)
            } else {
                billingInteractor.showPaywallAsPopup = true
                ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentSubscription)
            }
        }
    }

    /**
     * Sends the view the count that profileRepo.addWaterGlass returns, not a locally incremented
     * value.
     */
    fun onAddGlass(): Boolean {
        return profileRepo.isAllowed(Other).also { isAllowed ->
            if (isAllowed) {
                val addWaterGlass = profileRepo.addWaterGlass()
                viewState.setGlassCount(addWaterGlass)
            } else {
                billingInteractor.showPaywallAsPopup = true
                ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentSubscription)
            }
        }
    }

    /**
     * Like onAddGlass, this shows the count returned by the repository after the removal.
     */
    fun onRemoveGlass(): Boolean {
        return profileRepo.isAllowed(Other).also { isAllowed ->
            if (isAllowed) {
                val removeWaterGlass = profileRepo.removeWaterGlass()
                viewState.setGlassCount(removeWaterGlass)
            } else {
                billingInteractor.showPaywallAsPopup = true
                ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentSubscription)
            }
        }
    }

    fun onOpenSleep(): Boolean {
        return profileRepo.isAllowed(Other).also { isAllowed ->
            if (isAllowed) {
                ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentProfileSleep)
            } else {
                billingInteractor.showPaywallAsPopup = true
                ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentSubscription)
            }
        }
    }

    fun onAddSleep(): Boolean {
        return profileRepo.isAllowed(Other).also { isAllowed ->
            if (isAllowed) {
                viewState.showAddSleep()
            } else {
                billingInteractor.showPaywallAsPopup = true
                ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentSubscription)
            }
        }
    }

    fun onAddGratefulCard(card: GratitudeData?): Boolean {
        return profileRepo.isAllowed(Other).also { isAllowed ->
            if (isAllowed) {
                ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentProfileGratitude)
            } else {
                billingInteractor.showPaywallAsPopup = true
                ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentSubscription)
            }
        }
    }

    fun onOpenAchievement() {
        ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentProfileAchievements)
    }

    fun onOpenPersonalDetails() {
        ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentProfilePersonalDetails)
    }

    fun onOpenAchievements() {
        ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentProfileAchievements)
    }

    fun onOpenNewJournalPost(): Boolean {
        return profileRepo.isAllowed(Other).also { isAllowed ->
            if (isAllowed) {
                // Clears any post left in profileInteractor.editableJournalPost before opening the
                // journal post screen.
                profileInteractor.editableJournalPost = null
                ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentProfileJournalPost)
            } else {
                billingInteractor.showPaywallAsPopup = true
                ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentSubscription)
            }
        }
    }

    fun onOpenJournal(): Boolean {
        return profileRepo.isAllowed(Other).also { isAllowed ->
            if (isAllowed) {
                ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentProfileJournal)
            } else {
                billingInteractor.showPaywallAsPopup = true
                ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentSubscription)
            }
        }
    }

    fun onOpenSettings() {
        ciceroneActivity.navigateTo(workouts.activityMainFullScreen.fragmentProfileSettings)
    }

    /**
     * The activities pages (today, week, total) in the main tabs.
     */
    fun onOpenActivities() {
        ciceroneActivity.navigateTo(workouts.activityMainTabs.fragmentActivitiesPages)
    }

    fun onOpenMeasurements() {
        // Builds the route point directly from the fragment class instead of a named route; the
        // unit and photo routes below do the same.
        ciceroneActivity.navigateTo(FragmentRoutePoint(workouts.activityMainFullScreen, ProfilePagePersonalFragment::class))
    }

    fun onOpenProgressPhotos() {
        ciceroneActivity.navigateTo(FragmentRoutePoint(workouts.activityMainFullScreen, ProfilePagePhotoFragment::class))
    }

    fun onOpenUnits() {
        ciceroneActivity.navigateTo(FragmentRoutePoint(workouts.activityMainFullScreen, ProfilePageSettingsFragment::class))
    }

    private fun onNewSleepRecord(sleepTime: SleepTime) {
        // Matches on the calendar date of timeEndSleep. For example, a cached record ending at
        // 07:00 and a new one ending at 08:30 on the same day count as one day, so the old record
        // is removed.
        val foundIndex = sleepTimeWeek.indexOfFirst { it.timeEndSleep.toLocalDate() == sleepTime.timeEndSleep.toLocalDate() }

        if (foundIndex > -1) {
            sleepTimeWeek.removeAt(foundIndex)
        }

        // Appends the single record to the end of the cache.
        sleepTimeWeek.addAll(listOf(sleepTime))
        updateSleepSection(lastCurrentWeek)
    }

    private fun updateSleepSection(weekNumber: Int) {
        val weekNum = historyRepo.getWeekNum(weekNumber)

        // Both week bounds are compared as dates and are inclusive, so a sleep ending on the last
        // day of the week still counts.
        val weekSleeps = sleepTimeWeek.filter {
            val from = weekNum.from.toLocalDate()
            val to = weekNum.to.toLocalDate()
            val date = it.timeEndSleep.toLocalDate()

            date >= from && date <= to
        }
        // For example, 420 and 480 minutes average to 450. An empty week averages to NaN, which
        // toInt turns into 0, and takeIf then turns 0 into null.
        val sleepAverageWeek = weekSleeps.map { it.sleepTimeMin }.average().toInt().takeIf { it != 0 }

        val today = LocalDate.now()
        // Both bounds are strict, so a sleep ending exactly at midnight is excluded. The search
        // covers only the filtered week, so the result is null whenever lastCurrentWeek is a week
        // that does not contain today.
        val todaySleep = weekSleeps.firstOrNull { it.timeEndSleep.isAfter(today.atStartOfDay()) && it.timeEndSleep.isBefore(today.atTime(LocalTime.MAX)) }

        val data = SleepSectionData(
            averageSleepPerWeekMin = sleepAverageWeek,
            todaySleepMin = todaySleep?.sleepTimeMin?.toInt()
        )

        viewState.setSleepData(data)
    }

    suspend fun updateActivitySection(weekNumber: Int) {
        val num = historyRepo.getWeekNum(weekNumber)
        // Two sequential awaits: one for the week totals and one for the per-day history in the
        // same range.
        val weekHistoryOverall = workoutsRepo.getWeekHistoryOverall(num.from, num.to).await()
        val weekHistory = workoutsRepo.getHistory(num.from, num.to).await()

        // The week number adds one to num.num, so num 0 is passed as week 1. The
        // millisecond-to-minute conversion truncates, so 5,999,999 ms becomes 99 minutes.
        val data = ActivitySectionData(
            completedWorkouts = weekHistoryOverall.run { workoutsOwnCompleted + workoutsProgrammeCompleted },
            weekNumber = num.num + 1,
            completedMinutes = TimeUnit.MILLISECONDS.toMinutes(weekHistoryOverall.durationMs).toInt(),
            days = weekHistory.toActivityDayRowStates()
        )

        viewState.setActivitySectionData(data)
    }

    suspend fun updateJournalSection(weekNumber: Int) {
        val week = historyRepo.getWeekNum(weekNumber)
        val forWeek = profileRepo.getJournalPost(week.from, week.to).await()

        // Shows only the post with the latest date in the week, or null when the week has no
        // posts.
        val forWeekHistoryOverall = forWeek.maxByOrNull { it.date }?.toJournalPost()
        viewState.setJournalData(JournalSectionData(forWeekHistoryOverall))
    }

    suspend fun updateAchievementsSection() {
        // Achieved entries are reversed from the order the repository returns. The full list is
        // sorted by sortOrder and drives the counts.
        val achievedAchievements = workoutsRepo.achievedAchievements.await().reversed()
        val achievements = workoutsRepo.achievements.await().sortedBy { it.sortOrder }

        // Both achieved and total are counted from the full list, not from achievedAchievements.
        // For example, one achieved entry gives that entry plus two shuffled unachieved ones. If
        // fewer unachieved entries exist, the list has fewer than three items, and the random
        // picks can differ on each refresh.
        val data = AchievementsSectionData(
            achieved = achievements.count { it.isAchieved },
            total = achievements.size,
            achievements = (achievedAchievements.take(3).toMutableList().also {
                // fill up to three with random not yet achieved ones
                if (achievedAchievements.size < 3) {
                    it += achievements.filter { !it.isAchieved }.shuffled().take(3 - achievedAchievements.size)
                }
            })
        )

        viewState.setAchievementsData(data)
    }

    /**
     * Keeps only cards dated today, as read from LocalDate.now() at call time. The list is
     * therefore not refreshed at midnight until another event calls this function.
     */
    private fun updateGratefulSection() {
        val data = GratitudeSectionData(
            gratitude = gratitudeData.filter { it.date == LocalDate.now() }
        )
        viewState.setGratitudeData(data)
    }
}

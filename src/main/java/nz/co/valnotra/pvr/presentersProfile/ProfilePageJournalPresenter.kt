/*
 * Shows journal posts one history week at a time from an in-memory list, and shares them as an
 * HTML file. On first attach it opens the latest week and subscribes to the new and deleted post
 * streams, which patch the list and reload the current week. Only showWeek sets currentWeekNumber,
 * which the stream handlers and onSharePosts then read.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState

import javax.inject.Inject

import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.ProfileInteractor
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.repo.HistoryRepo
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo
import nz.co.valnotra.utils.toLocalDate

@InjectViewState
class ProfilePageJournalPresenter: BasePresenter<ProfilePageJournalView>() {

  /**
   * Holds the week count returned by historyRepo and is used as the number of the latest week.
   */
  private var lastCurrentWeek: Int = 0

  lateinit var currentWeekNumber: WeekNum

  @Inject
  lateinit var historyRepo: HistoryRepo

  @Inject
  lateinit var profileInteractor: ProfileInteractor

  var listWeekNum: List<WeekNum>? = null

  private var journalPosts = mutableListOf<JournalPost>()

  override fun inject() {
    Injector.instance().appComponent.inject(this)
  }

  override fun onFirstViewAttach() {
    super.onFirstViewAttach()

    profileRepo.newJournalPost.subscribeUiUntilDestroy { newJournalPost ->
      journalPosts.removeIf { it.uuid == newJournalPost.uuid }
      journalPosts = (listOf(newJournalPost) + journalPosts).toMutableList()
      showWeek(currentWeekNumber.num)
    }

    profileRepo.deletedJournalPost.subscribeUiUntilDestroy { deletedJournalPost ->
      val index = journalPosts.indexOfFirst { it.uuid == deletedJournalPost }
      if (index > -1) {
        journalPosts.removeAt(index)
        showWeek(currentWeekNumber.num)
      }
    }

    launchUi {
      lastCurrentWeek = historyRepo.getWeeksCount()
      showWeek(lastCurrentWeek)
    }
  }

  fun selectWeekClick() {
    launchUi {
      val weekNums = historyRepo.getWeekNums()
      listWeekNum = weekNums
      viewState.showSelectWeekNum(weekNums, lastCurrentWeek)
    }
  }

  fun showWeek(weekNumber: Int) {
    launchUi {
      val weekNum = historyRepo.getWeekNum(weekNumber)
      currentWeekNumber = weekNum

      // The fetched posts replace the whole cached list, which discards any entries patched in by
      // the stream handlers.
      journalPosts = profileRepo.getJournalPost(
          currentWeekNumber.from,
          currentWeekNumber.to).await().map { it.toJournalPost() }.toMutableList()
      
      viewState.showWeekPosts(weekNum)
      viewState.setJournalPosts(journalPosts.sortedByDescending { it.date })
    }
  }

  fun onAddPostClick(journalPost: JournalPost?) {
    profileInteractor.editableJournalPost = journalPost
    ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentProfileJournalPost)
  }

  /**
   * Shares every post from the first week to the latest one.
   */
  fun shareJournal() {
    launchUi {
      // Covers week 0 through lastCurrentWeek, using the first week's start and the latest week's
      // end.
      val from = historyRepo.getWeekNum(0).from
      val to = historyRepo.getWeekNum(lastCurrentWeek).to
      val posts = profileRepo.getJournalPost(from, to).await().map { it.toJournalPost() }.sortedByDescending { it.date }
      viewState.shareJournalPosts(profileRepo.createHtmlFileJournalPost(posts, from.toLocalDate(), to.toLocalDate()))
    }
  }

  fun onSharePosts() {
    // Filters the cache again to the current week's dates, inclusive at both ends, with the newest
    // posts first.
    val posts = journalPosts
        .sortedByDescending { it.date }
        .filter { it.date >=  currentWeekNumber.from.toLocalDate()
            && it.date <= currentWeekNumber.to.toLocalDate() }

    val file = profileRepo.createHtmlFileJournalPost(
        posts, currentWeekNumber.from.toLocalDate(), currentWeekNumber.to.toLocalDate())
    viewState.shareJournalPosts(file)
  }
}

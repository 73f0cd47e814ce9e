/*
 * Keeps a cached list of gratitude cards, newest date first, for the gratitude screen. The list is
 * reloaded from the profile repository on first attach and whenever a new card is announced, and
 * patched locally when a deletion is announced. Clicks store the chosen card, or null for a new
 * one, on the profile interactor before opening the add screen. Sharing builds a CSV file from the
 * cached list.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.ProfileInteractor
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.pvr.rout.navigateTo

@InjectViewState
class ProfileGratitudePresenter : BasePresenter<ProfileGratitudeView>() {

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    private var gratitudeData: MutableList<GratitudeData> = mutableListOf()

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()


        subscribeUiUntilDestroy(profileRepo.newGratefulCard) {
            updateGratitudeData()
        }
        // Deleting a uuid that is not in the cached list changes nothing and sends nothing to the
        // view.
        subscribeUiUntilDestroy(profileRepo.deletedGratefulCard) { deletedGratitudeUuid ->
            val index = gratitudeData.indexOfFirst { it.uuid == deletedGratitudeUuid }
            if (index > -1) {
                val removed = gratitudeData.removeAt(index)
                // The first-card marker moves to the next remaining card with the same date. For
                // example, if two cards share date D and the marked one is removed, the other card
                // becomes first.
                if (removed.isFirst) {
                    gratitudeData.firstOrNull { it.date == removed.date }?.isFirst = true
                }
                viewState.setGratitudeData(gratitudeData)
            }
        }

        updateGratitudeData()
    }

    private fun updateGratitudeData() {
        launchUi {
            val list = profileRepo.getAllGratefulCards().await()
                .map { it.toGratefulCards() }
                .sortedByDescending { it.date }

            // mark the first card of every date
            list.map { it.date }.forEach { date ->
                list.first { it.date == date }.isFirst = true
            }

            // This replaces the cache that the deletion handler and onShareGratitudes read.
            gratitudeData = list.toMutableList()

            viewState.setGratitudeData(list)
        }
    }


    fun onClickAddGrateful() {
        profileInteractor.editableGratitudeCard = null
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentProfileGratefulCardAdd)
    }

    fun onClickGratefulCard(card: GratitudeData) {
        profileInteractor.editableGratitudeCard = card
        ciceroneActivity.navigateTo(Routes.workouts.activityMainFullScreen.fragmentProfileGratefulCardAdd)
    }

    fun onShareGratitudes() {
        val csv = profileRepo.createCSVFileGratefulCards(gratitudeData)
        viewState.shareFile(csv)
    }
}

/*
 * Edits a single gratitude card. On first attach it reads the card chosen for editing from the
 * interactor and shows it on the view. Saving then updates that card, or adds a new one when none
 * was chosen, and deleting removes it. Both actions call the repository and navigate back only
 * after that call completes.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.ProfileInteractor
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.back

/**
 * Adds a new gratitude card, or updates or deletes the one being edited
 */
@InjectViewState
class ProfileGratefulCardAddPresenter : BasePresenter<ProfileGratefulCardAddView>() {

    /**
     * Null means the screen is adding a new card. It is set only once, in onFirstViewAttach.
     */
    private var editCard: GratitudeData? = null

    @Inject
    lateinit var profileInteractor : ProfileInteractor

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        editCard = profileInteractor.editableGratitudeCard
        editCard?.let { viewState.setEditCard(it) }
    }

    fun onSaveClick(message: String) {
        launchUi(showProgress = true, isProgressModal = true) {
            // The elvis branch runs only when editCard is null, because also returns its non-null
            // receiver. An update keeps the card's uuid and date and replaces only the message.
            editCard?.also {
                profileRepo.updateGratefulCard(
                        GratitudeData(it.uuid, it.date, message)
                ).await()
            } ?: also {
                profileRepo.addGratefulCard(message).await()
            }
            ciceroneActivity.back()
        }
    }

    fun onDeleteClick() {
        launchUi {
            // When no card is being edited, nothing is deleted and the screen just goes back.
            editCard?.also {
                profileRepo.deleteGratefulCard(it.uuid).await()
            }
            ciceroneActivity.back()
        }
    }

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

}

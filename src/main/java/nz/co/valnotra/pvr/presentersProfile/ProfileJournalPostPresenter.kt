/*
 * Backs the screen for writing a new journal post or editing an existing one. On first attach it
 * takes the editable post from the interactor; if one exists, the view is filled with it and a
 * later submit updates that post instead of adding a new one. A picked photo and a request to
 * remove the stored photo are only recorded, then applied together when the post is submitted.
 * Saving or deleting ends by navigating back.
 */
package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.InjectViewState
import java.io.File
import java.util.Date
import javax.inject.Inject
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.interactors.ProfileInteractor
import nz.co.valnotra.m.pojo.FileImage
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.rout.back

@InjectViewState
class ProfileJournalPostPresenter : BasePresenter<ProfileJournalPostView>() {

    @Suppress("MemberVisibilityCanBePrivate")

    @Inject
    lateinit var profileInteractor: ProfileInteractor

    /**
     * Null means a new post is being written; it is set only on first attach.
     */
    private var journalPostUpdate: JournalPost? = null
    /**
     * Holds the latest picked photo; picking null clears it, so an update then goes through the
     * call without an image.
     */
    private var imageFile: FileImage? = null
    /**
     * Once set it stays true, so every later submit of an edited post deletes the remote photo
     * first.
     */
    private var isRemotePhotoDelete = false

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        journalPostUpdate = profileInteractor.editableJournalPost
        journalPostUpdate?.let {
            setUpdatePost(it)
        }
    }

    fun onPostClick(journalPost: JournalPost) {
        launchNet(true) {
            val updater = journalPostUpdate
            if (updater == null) {
                /* add new post */
                profileRepo.addJournalPost(journalPost = journalPost, image = imageFile).await()
            } else {
                /* delete the remote photo if the user removed it */
                if (isRemotePhotoDelete)
                    // Runs before the update, so a newly picked photo is uploaded after the old
                    // one is gone.
                    profileRepo.deleteJournalPostPhoto(updater.uuid).await()

                /* the edited post keeps the uuid of the post being updated */
                val updateJurnal = journalPost.copy(uuid = updater.uuid)
                val image = imageFile

                if (image == null) {
                    profileRepo.updateJournalPost(journalPost = updateJurnal).await()
                } else {
                    profileRepo.updateJournalPostPhoto(journalPost = updateJurnal, image = image).await()
                }
            }

            showProgressInView(false, false)

            ciceroneActivity.back()
        }
    }

    fun onNewPhoto(newImageFile: File?) {
        imageFile = newImageFile?.let {
            FileImage(
                date = Date(),
                path = it
            )
        }
    }

    private fun setUpdatePost(journalPost: JournalPost) {
        viewState.setUpdatePost(journalPost)
    }

    fun onDeleteClick() {
        launchUi {
            // For a new post nothing is deleted and the screen just closes.
            journalPostUpdate?.let {
                profileRepo.deleteJournalPost(it.uuid).await()
            }
            ciceroneActivity.back()
        }
    }

    fun onDeleteRemotePhoto() {
        isRemotePhotoDelete = true
    }
}

/*
 * Gives camera screens shared actions on userPhoto: deleting it, asking the view for a save
 * target, and rendering it with drawing parameters into a temporary file. That file is then either
 * handed to the view for sharing or copied to a chosen Uri. Work runs in launchUiProgress blocks,
 * and IO failures are logged and reported through showMessageIO.
 */
package nz.co.valnotra.pvr.presentersCamera

import android.net.Uri

import io.objectbox.exception.DbException
import java.io.IOException

import kotlinx.coroutines.coroutineScope

import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.pvr.base.BasePresenter
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.base.showMessageIO
import nz.co.valnotra.utils.copyToUri
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.errorLog

abstract class BasePhotoPresenter<View: BasePhotoView> : BasePresenter<View>() {
    /**
     * The photo every action works on; each subclass supplies it.
     */
    abstract var userPhoto: UserPhoto

    fun onClickDelete() {
        debug { "onClickDelete()" }
        launchUiProgress {
            try {
                profileRepo.deleteUserPhoto(userPhoto).await()
            } catch (ex: DbException) {
                errorLog(ex.message, ex)
                viewState.showError(BaseView.ErrorMessage.DbError)
            } finally {
                viewState.finishActivity()
            }
        }
    }

    fun onClickSaveExternal() {
        debug { "onClickSaveExternal()" }
        val name = userPhoto.image.path.name

        viewState.requestSaveFile(name)
    }

    fun onClickShare(drawParam: UserPhoto.DrawParam) {
        debug { "onClickShare()" }
        launchUiProgress {
            try {
                coroutineScope {
                    val file = profileRepo.createTempImageFile()
                    file.let {
                        // The temp file is created on disk if it does not exist yet, before
                        // makePhoto writes into it.
                        if (!it.exists()) {
                            it.createNewFile()
                        }
                    }

                    userPhoto.makePhoto(file, drawParam)

                    // The view gets the file only after makePhoto returns; an IOException skips
                    // the share request.
                    viewState.requestShareFile(file)
                }
            } catch (ex: IOException) {
                errorLog(ex.message, ex)
                ex.showMessageIO(viewState)
            }
        }
    }

    fun onSaveFileGot(uri: Uri, drawParam: UserPhoto.DrawParam) {
        debug { "onSaveFileGot($uri)" }

        launchUiProgress {
            try {
                coroutineScope {
                    val file = profileRepo.createTempImageFile()
                    userPhoto.makePhoto(file, drawParam)

                    // The rendered temp file is copied into the Uri; the trailing block passed to
                    // copyToUri does nothing.
                    file.copyToUri(uri, context!!) {
                    }
                }
            } catch (ex: IOException) {
                errorLog(ex.message, ex)
                ex.showMessageIO(viewState)
            }
        }
    }
}

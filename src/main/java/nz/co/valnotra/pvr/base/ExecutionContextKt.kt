/*
 * Maps a throwable to an error message shown on a BaseView. Network and API failures, full-disk IO
 * errors, database errors and payment errors each pick their own ErrorMessage. A throwable that
 * matches none of these is retried with its cause. showMessageIO handles file-save IO errors on
 * its own, choosing between a no-space message and a generic save message.
 */
package nz.co.valnotra.pvr.base

import android.system.ErrnoException
import android.system.OsConstants
import io.objectbox.exception.DbException
import java.io.IOException
import nz.co.valnotra.m.network.strongHer.entity.base.ApiException
import nz.co.valnotra.m.repo.BillingRepo
import nz.co.valnotra.pvr.base.BaseView.ErrorMessage
import retrofit2.HttpException

/**
 * show error message on [BaseView]
 * @return true if message was shown
 */
fun Throwable.showMessage(baseView: BaseView): Boolean {
    val msg = message
    val handled = when (this) {
        is ApiException -> with(baseView) { showError(msg?.let { ErrorMessage.NetApiError(it) } ?: ErrorMessage.NetError); true }
        is ApiException.HttpError -> with(baseView) { showError(msg?.let { ErrorMessage.NetApiError(it) } ?: ErrorMessage.NetError); true }
        is HttpException -> with(baseView) { showError(msg?.let { ErrorMessage.NetApiError(it) } ?: ErrorMessage.NetError); true }
        is IOException -> when {
            // An IOException whose cause is an ErrnoException with ENOSPC means the device is out
            // of space; any other IOException is shown as a network error.
            cause?.let { it is ErrnoException && it.errno == OsConstants.ENOSPC } ?: false ->
                with(baseView) { showError(ErrorMessage.FileSaveErrorSpace); true }
            else ->
                with(baseView) { showError(ErrorMessage.NetError); true }
        }
        is DbException -> with(baseView) { showError(ErrorMessage.DbError); true }
        is BillingRepo.PayException -> with(baseView) { showError(ErrorMessage.PayError(message)); true }
        else -> false
    }
    // Unmatched types recurse into the cause, and the self-cause check prevents an endless loop.
    // For example, a RuntimeException wrapping a DbException shows DbError.
    return if (handled == false && cause != null && cause != this) {
        cause!!.showMessage(baseView)
    } else handled
}

fun IOException.showMessageIO(baseView: BaseView) {
    when {
        cause?.let { it is ErrnoException && it.errno == OsConstants.ENOSPC } ?: false ->
            with(baseView) { showError(ErrorMessage.FileSaveErrorSpace) }
        else ->
            with(baseView) { showError(ErrorMessage.FileSaveError) }
    }
}

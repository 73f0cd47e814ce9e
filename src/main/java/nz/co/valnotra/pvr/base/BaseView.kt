/*
 * Sets the view contract that presenters call. Progress and error display have empty default
 * bodies, so views override only what they show, but finishing the activity or its affinity must
 * be implemented. Errors form a sealed hierarchy, so a when over ErrorMessage can cover every
 * case, and some cases carry message text.
 */
package nz.co.valnotra.pvr.base

import com.arellomobile.mvp.MvpView
import java.text.SimpleDateFormat
import java.util.concurrent.atomic.AtomicInteger

interface BaseView : MvpView {

    fun showProgress(visible: Boolean) {}
    fun showProgress(visible: Boolean, isModal:Boolean) {}
    fun finishActivity()
    fun finishAffinity()
    fun showError(text: String) {}
    fun showError(msgType: ErrorMessage) {}

    sealed class ErrorMessage() {
        object NetError: ErrorMessage()
        data class NetApiError(val message: String): ErrorMessage()
        data class PayError(val message: String?): ErrorMessage()
        object AppError:ErrorMessage()
        object AppErrorInteractor: ErrorMessage()
        object NotImplemented: ErrorMessage()
        object FileSaveError: ErrorMessage()
        object FileSaveErrorSpace: ErrorMessage()
        object DbError: ErrorMessage()
        data class Security(val message: String?): ErrorMessage()
    }

    companion object {
        val DATE_FORMATTER = SimpleDateFormat("dd.MM.yyyy")
        /**
         * Starts at zero, and increments are atomic across threads.
         */
        val UNIQUE_INT = AtomicInteger(0)
    }
}

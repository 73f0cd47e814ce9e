/*
 * Maps each BaseView.ErrorMessage case to the string resource shown for it; the when has no else
 * branch, so it compiles only while every case is mapped.
 */
package nz.co.valnotra.ui.base

import nz.co.valnotra.R
import nz.co.valnotra.pvr.base.BaseView

fun BaseView.ErrorMessage.toStringId(): Int = when(this) {
    BaseView.ErrorMessage.DbError -> R.string.error_db
    BaseView.ErrorMessage.FileSaveError -> R.string.error_io
    BaseView.ErrorMessage.FileSaveErrorSpace -> R.string.error_io_space
    BaseView.ErrorMessage.AppError -> R.string.error_app
    BaseView.ErrorMessage.NetError -> R.string.error_net
    BaseView.ErrorMessage.AppErrorInteractor -> R.string.error_app_interactor
    BaseView.ErrorMessage.NotImplemented -> R.string.error_app_not_implemented
    is BaseView.ErrorMessage.NetApiError -> R.string.error_net_api
    is BaseView.ErrorMessage.Security -> R.string.error_security_formatted
    is BaseView.ErrorMessage.PayError -> R.string.error_app_pay
}

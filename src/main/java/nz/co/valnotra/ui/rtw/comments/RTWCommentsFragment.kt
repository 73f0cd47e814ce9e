/*
 * Shows the comments of one RTW item on a Compose screen, built from Args read out of the
 * fragment's argument bundle under Args.KEY. The view model comes from an injected assisted
 * factory, so vmAssistedFactory must be injected before viewModel is first read. The screen draws
 * the view model's state, and a delete request from the view model opens a yes/no dialog whose OK
 * result triggers the deletion.
 */
package nz.co.valnotra.ui.rtw.comments

import android.app.Activity
import android.os.Build
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import nz.co.valnotra.R
import nz.co.valnotra.di.Injector
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.ui.base.compose.ComposeFragment
import nz.co.valnotra.ui.base.compose.ViewModelEvent
import nz.co.valnotra.ui.extra.dialogs.DialogYesNo
import nz.co.valnotra.ui.rtw.entity.RTWCommentStateUI
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.stringFromId

class RTWCommentsFragment : ComposeFragment() {

    @Parcelize
    data class Args(
        val rtwUuid: String,
        val highlightedCommentUuid: String? = null
    ) : Parcelable {

        companion object {
            /**
             * Callers must put Args in the fragment arguments under this key, or creating the view
             * model fails.
             */
            const val KEY = "rtw_comments.args"
        }
    }

    @Inject
    lateinit var vmAssistedFactory: RTWCommentsViewModel.Factory
    /**
     * Created on first access; requireNotNull throws IllegalArgumentException when the bundle has
     * no Args under Args.KEY.
     */
    private val viewModel: RTWCommentsViewModel by viewModels {
        viewModelFactory {
            initializer {
                val bundle = requireArguments()
                // The typed getParcelable overload only exists from API 33 on
                @Suppress("DEPRECATION")
                val args = if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getParcelable(Args.KEY, Args::class.java)
                } else {
                    bundle.getParcelable<Args>(Args.KEY)
                }
                vmAssistedFactory.create(requireNotNull(args))
            }
        }
    }

    override fun inject() {
        Injector.instance().appComponent.inject(this)
    }

    @Composable
    override fun FragmentContent() {
        val stateUI by viewModel.stateUI.collectAsStateWithLifecycle()
        ObserveViewModelEvents(viewModel.events)
        RTWCommentsScreen(
            stateUI,
            viewModel
        )
    }

    override suspend fun onViewModelEvent(event: ViewModelEvent) {
        when (event) {
            is RTWCommentsViewModel.OpenConfirmDeleteCommentDialog -> {
                openApproveDeleteCommentDialog(event.comment)
            }
        }
        // Runs after the local handling so the base class still sees every event.
        super.onViewModelEvent(event)
    }

    private fun openApproveDeleteCommentDialog(comment: RTWCommentStateUI) {
        debug { "openApproveDeleteCommentDialog(${comment.uuid})" }
        // Deletes the comment once the confirmation dialog returns OK
        baseActivity?.activityResult
            ?.filter {
                // Keeps only results for this dialog's request code, and take(1) ends the
                // subscription after the first one.
                it.requestCode == DIALOG_YES_NO
            }
            ?.take(1)
            ?.subscribeUiUntilDestroy {
                // Any other result code, such as a cancel, leaves the comment in place.
                if (it.resultCode == Activity.RESULT_OK) {
                    viewModel.onDeleteCommentConfirm(comment)
                }
            }
        DialogYesNo.show(
            parentFragmentManager,
            DIALOG_YES_NO,
            R.string.message_remove_comment.stringFromId(requireContext())
        )
    }

    companion object {
        /**
         * Taken from a shared counter, so the request code differs from others drawn from
         * UNIQUE_INT.
         */
        val DIALOG_YES_NO = BaseView.UNIQUE_INT.incrementAndGet()
    }
}

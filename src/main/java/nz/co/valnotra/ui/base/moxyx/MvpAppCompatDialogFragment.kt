package nz.co.valnotra.ui.base.moxyx

import android.os.Bundle

import androidx.appcompat.app.AppCompatDialogFragment

import com.arellomobile.mvp.MvpDelegate

/**
 * AppCompatDialogFragment whose presenters Moxy binds through an [MvpDelegate], with the same
 * lifecycle rules as BaseMvpFragment.
 */
abstract class MvpAppCompatDialogFragment : AppCompatDialogFragment() {

    /**
     * Set after the instance state was saved; the dialog may be restored, so the delegate is not
     * destroyed then.
     */
    private var isStateSaved = false

    /**
     * MVP delegate.
     */
    val mvpDelegate: MvpDelegate<MvpAppCompatDialogFragment> by lazy { MvpDelegate(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mvpDelegate.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // A dialog that becomes visible again no longer counts as saved, so a later destroy may
        // release its presenters.
        isStateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onResume() {
        super.onResume()
        // This flag is cleared here as well, for a resume that follows a save without passing
        // through onStart.
        isStateSaved = false
        mvpDelegate.onAttach()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is set before the delegate saves, so a destroy that follows keeps the
        // presenters for restoration.
        isStateSaved = true
        mvpDelegate.onSaveInstanceState(outState)
        mvpDelegate.onDetach()
    }

    override fun onStop() {
        super.onStop()
        mvpDelegate.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mvpDelegate.onDetach()
        // The view detaches before its views are destroyed, so presenters stop sending to widgets
        // that are gone.
        mvpDelegate.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // A finishing activity will not restore anything, so presenters are destroyed whatever the
        // saved state.
        if (requireActivity().isFinishing) {
            mvpDelegate.onDestroy()
            return
        }

        // State was saved, so the dialog may come back with its presenters. The flag is reset and
        // nothing is destroyed.
        if (isStateSaved) {
            isStateSaved = false
            return
        }

        // A child is removed along with its parent even though its own isRemoving stays false.
        var anyParentIsRemoving = false
        var parent = parentFragment
        // The walk stops at the first ancestor being removed, or at the top of the fragment tree.
        while (!anyParentIsRemoving && parent != null) {
            anyParentIsRemoving = parent.isRemoving
            parent = parent.parentFragment
        }

        // Presenters are destroyed only when this dialog or an ancestor is being removed. Any
        // other destroy keeps them.
        if (isRemoving || anyParentIsRemoving) {
            mvpDelegate.onDestroy()
        }
    }
}

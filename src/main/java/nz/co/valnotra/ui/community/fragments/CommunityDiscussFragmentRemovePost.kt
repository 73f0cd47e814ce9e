/*
 * Sends a remove request for a position and its item to the fragment's presenter; does nothing
 * once the weakly held adapter is gone.
 */
package nz.co.valnotra.ui.community.fragments

import java.lang.ref.WeakReference

internal class CommunityDiscussFragmentRemovePost(private val adapterRef: WeakReference<CommunityDiscussFragment.Adapter>, private val fragment: CommunityDiscussFragment) : (Int) -> Unit {
    override operator fun invoke(i: Int) {
        adapterRef.get()?.run {
            fragment.presenter.onRemovePost(getItem(i), i)
        }
    }
}

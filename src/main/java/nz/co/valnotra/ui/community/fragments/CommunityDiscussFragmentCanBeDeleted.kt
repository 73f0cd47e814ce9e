/*
 * Checks if the item at a position can be deleted, reading it through a weak adapter reference, so
 * a collected adapter gives null to isTrue.
 */
package nz.co.valnotra.ui.community.fragments

import java.lang.ref.WeakReference
import nz.co.valnotra.utils.isTrue

internal class CommunityDiscussFragmentCanBeDeleted(private val adapterRef: WeakReference<CommunityDiscussFragment.Adapter>) : (Int) -> Boolean {
    override operator fun invoke(i: Int): Boolean {
        return adapterRef.get()?.getItem(i)?.isCanBeDeleted.isTrue()
    }
}

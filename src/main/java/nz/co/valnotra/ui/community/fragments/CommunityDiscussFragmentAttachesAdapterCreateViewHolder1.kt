/*
 * Wraps the view it is given in a new AttachesAdapter.ViewHolder, so each call makes a separate
 * holder.
 */
package nz.co.valnotra.ui.community.fragments

import android.view.View

object CommunityDiscussFragmentAttachesAdapterCreateViewHolder1 : ((View) -> CommunityDiscussFragment.AttachesAdapter.ViewHolder) {
    override fun invoke(view: View): CommunityDiscussFragment.AttachesAdapter.ViewHolder {
        return CommunityDiscussFragment.AttachesAdapter.ViewHolder(view)
    }
}

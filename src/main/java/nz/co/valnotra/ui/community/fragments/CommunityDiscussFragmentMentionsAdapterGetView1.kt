/*
 * Picasso load callback that hides the holder's loading view when the image load ends, so the
 * loader is cleared on success and on failure alike.
 */
package nz.co.valnotra.ui.community.fragments

import android.view.View

class CommunityDiscussFragmentMentionsAdapterGetView1(private val holder: CommunityDiscussFragment.MentionsAdapter.ViewHolder) : com.squareup.picasso.Callback {
    override fun onSuccess() {
        holder.loadingView.visibility = View.GONE
    }

    /**
     * The exception is dropped here, and the only effect is hiding the loader.
     */
    override fun onError(e: Exception) {
        holder.loadingView.visibility = View.GONE
    }
}

/*
 * Each call searches the given item view for the communityDiscussAnswerAvatar id and returns the
 * match as an ImageView.
 */
package nz.co.valnotra.ui.community.fragments

import android.view.View
import nz.co.valnotra.R

class CommunityDiscussFragmentAdapterViewHolderAvatar2(private val itemView: View) : kotlin.jvm.functions.Function0<android.widget.ImageView> {
    override fun invoke(): android.widget.ImageView {
        return itemView.findViewById(R.id.communityDiscussAnswerAvatar)
    }
}

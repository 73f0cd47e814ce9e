/*
 * Each call searches the given item view for the communityDiscussAnswerLike id and returns the
 * match as a TextView.
 */
package nz.co.valnotra.ui.community.fragments

import android.view.View
import nz.co.valnotra.R

class CommunityDiscussFragmentAdapterViewHolderLike2(private val itemView: View) : kotlin.jvm.functions.Function0<android.widget.TextView> {
    override fun invoke(): android.widget.TextView {
        return itemView.findViewById(R.id.communityDiscussAnswerLike)
    }
}

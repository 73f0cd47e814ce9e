/*
 * Each call searches the item view for communityAttachRemoveButton and returns a plain View, or
 * null if no view has that id.
 */
package nz.co.valnotra.ui.community.fragments

import android.view.View
import nz.co.valnotra.R

class CommunityDiscussFragmentAttachesAdapterViewHolderButton2(private val itemView: View) : kotlin.jvm.functions.Function0<android.view.View?> {
    override fun invoke(): android.view.View? {
        return itemView.findViewById(R.id.communityAttachRemoveButton)
    }
}

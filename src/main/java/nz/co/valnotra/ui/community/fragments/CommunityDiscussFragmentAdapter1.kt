/*
 * Treats two posts as the same item when their uuid values match; every other field is ignored.
 */
package nz.co.valnotra.ui.community.fragments

import nz.co.valnotra.m.pojo.CommunityPost

object CommunityDiscussFragmentAdapter1 : ((CommunityPost, CommunityPost) -> Boolean) {
    override fun invoke(oldItem: CommunityPost, newItem: CommunityPost): Boolean {
        return oldItem.uuid == newItem.uuid
    }
}

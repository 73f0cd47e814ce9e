/*
 * Treats two posts as having the same contents only when the CommunityPost equals method reports
 * them equal.
 */
package nz.co.valnotra.ui.community.fragments

import nz.co.valnotra.m.pojo.CommunityPost

object CommunityDiscussFragmentAdapter2 : ((CommunityPost, CommunityPost) -> Boolean) {
    override fun invoke(oldItem: CommunityPost, newItem: CommunityPost): Boolean {
        return oldItem == newItem
    }
}

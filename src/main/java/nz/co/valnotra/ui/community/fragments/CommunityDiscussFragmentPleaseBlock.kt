package nz.co.valnotra.ui.community.fragments

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim

/**
 * The animation the layout listener starts once addText is laid out: the post button scales in.
 */
class CommunityDiscussFragmentPleaseBlock(private val fragment: CommunityDiscussFragment) : ((PleaseAnim) -> Unit) {
    override fun invoke(please: PleaseAnim) {
        // scale(1f, 1f) is the end state, full size; the animation runs from whatever scale post
        // has then.
        please.animate(fragment.post) { scale(1f, 1f) }
    }
}

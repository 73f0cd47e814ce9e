/*
 * Adds a step to the given animation that makes the fragment's post view visible again.
 */
package nz.co.valnotra.ui.community.fragments

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim

class CommunityDiscussFragmentOnViewCreated1611(private val fragment: CommunityDiscussFragment) : ((PleaseAnim) -> Unit) {
    override fun invoke(please: PleaseAnim) {
        please.animate(fragment.post) { visible() }

    }
}

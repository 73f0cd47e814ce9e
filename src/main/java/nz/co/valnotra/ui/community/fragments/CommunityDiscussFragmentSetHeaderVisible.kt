/*
 * Animation step that makes the target view visible inside a pleaseanimate expectations block.
 */
package nz.co.valnotra.ui.community.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

internal object CommunityDiscussFragmentSetHeaderVisible : (Expectations) -> Unit {
    override operator fun invoke(animate: Expectations) {
        animate.visible()
    }
}

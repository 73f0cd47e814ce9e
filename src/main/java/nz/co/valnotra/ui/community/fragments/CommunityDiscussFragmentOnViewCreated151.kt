/*
 * Expectation block that marks its animation target as invisible; it sets no other property.
 */
package nz.co.valnotra.ui.community.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

object CommunityDiscussFragmentOnViewCreated151 : ((Expectations) -> Unit) {
    override fun invoke(expectations: Expectations) {
        expectations.invisible()
    }
}

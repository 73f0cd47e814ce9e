/*
 * Animation expectations that shrink a view to five by five dp and make it invisible.
 */
package nz.co.valnotra.ui.profile.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations
import nz.co.valnotra.utils.dpToPx

internal val HideAnimation = { expectations: Expectations ->
    expectations.width(
        5.dpToPx
    )
    expectations.height(
        5.dpToPx
    )
    expectations.invisible()
}

package nz.co.valnotra.ui.profile.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations
import nz.co.valnotra.utils.getDpToPx

/**
 * Shrinks the view to a 5 dp square and hides it.
 */
internal val HideAnimation = { expectations: Expectations ->
    expectations.width(
        getDpToPx(5)
    )
    expectations.height(
        getDpToPx(5)
    )
    expectations.invisible()
}

/*
 * Expectations that scale a view to 110 percent on both axes.
 */
package nz.co.valnotra.ui.profile.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

internal val ScaleUpAnimation = { expectations: Expectations ->
    expectations.scale(1.1f, 1.1f)
}

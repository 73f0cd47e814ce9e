/*
 * Sets an animation expectation to visible when built for today and to invisible otherwise.
 */
package nz.co.valnotra.ui.profile.fragments

import com.github.florent37.kotlin.pleaseanimate.core.Expectations

private class ToggleVisibilityByToday(val isToday: Boolean) : (Expectations) -> Unit {
    override fun invoke(it: Expectations) {
        if (isToday) it.visible() else it.invisible()
    }
}

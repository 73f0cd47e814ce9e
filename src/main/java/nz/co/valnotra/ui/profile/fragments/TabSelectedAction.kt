/*
 * When a tab is selected, calls onTabSelected on its custom view, and does nothing if it has none.
 */
package nz.co.valnotra.ui.profile.fragments

import com.google.android.material.tabs.TabLayout

private object TabSelectedAction : (TabLayout.Tab) -> Unit {
    override fun invoke(it: TabLayout.Tab) {
        it.customView?.onTabSelected()
    }
}

/*
 * Builds pager pages from a map of position-keyed fragment factories and tracks which page is
 * currently primary. When the primary page changes, the old page is told it is unselected and the
 * new one that it is selected. Fragments are compared by identity, so repeated setPrimaryItem
 * calls for the same page fire nothing. Clearing isEnablePageSelectFire silences both callbacks,
 * but the tracked page still updates.
 */
package nz.co.valnotra.ui.base

import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import nz.co.valnotra.utils.weak

abstract class BaseFragmentStatePagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    abstract val items: Map<Int, () -> BasePageFragment>

    protected var currentFragment: BasePageFragment? by weak()
    val selectedFragment: BasePageFragment?
        get() = currentFragment

    var isEnablePageSelectFire = true

    /**
     * Each call runs the factory and so builds a fresh fragment. A position with no key throws
     * NullPointerException through !!.
     */
    override fun getItem(position: Int) = items[position]!!()

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        if (currentFragment !== any) {
            if (isEnablePageSelectFire) {
                // Notify the previous page it's no longer selected
                currentFragment?.onPageUnSelected()
            }
            // Fire select frag
            currentFragment = any as BasePageFragment
            if (isEnablePageSelectFire) {
                currentFragment?.onPageSelected()
            }
        }
        super.setPrimaryItem(container, position, any)
    }

    /**
     * The pager asks for positions 0 to size-1, so keys must run from 0 without gaps; keys {0,1,3}
     * fail at position 2.
     */
    override fun getCount() = items.size
}

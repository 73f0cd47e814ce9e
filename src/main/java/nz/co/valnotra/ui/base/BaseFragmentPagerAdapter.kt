/*
 * Supplies pages from a map of position to factory functions, creating a new fragment on every
 * getItem call and remembering it weakly by position. The pager reports the visible page through
 * setPrimaryItem, which keeps it in a weak reference. When isEnablePageSelectFire is set, it tells
 * the old page it was unselected before telling the new page it was selected.
 */
package nz.co.valnotra.ui.base

import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import java.lang.ref.WeakReference
import java.util.WeakHashMap

import nz.co.valnotra.utils.weak

abstract class BaseFragmentPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {
    var currentFragment: BasePageFragment? by weak()
    val cachedFragments = WeakHashMap<Int, WeakReference<BasePageFragment>>()

    var isEnablePageSelectFire = false

    override fun getItem(position: Int): BasePageFragment {
        // Throws when a position has no factory, and because getCount is items.size the keys must
        // run from 0 to size minus 1.
        return items[position]!!.invoke().also {
            cachedFragments.put(position, WeakReference(it))
        }
    }

    abstract val items: Map<Int, (() -> BasePageFragment)>

    override fun getCount(): Int {
        return items.size
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
        if (currentFragment !== any) {
            if (isEnablePageSelectFire) {
                currentFragment?.onPageUnSelected()
            }
            currentFragment = (any as BasePageFragment)
            if (isEnablePageSelectFire) {
                currentFragment?.onPageSelected()
            }
        }

        super.setPrimaryItem(container, position, any)
    }
}

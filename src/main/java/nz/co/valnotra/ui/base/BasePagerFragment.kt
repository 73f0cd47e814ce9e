/*
 * Keeps a ViewPager on the page index from the fragment arguments, applying it when the view is
 * created (via launchUi) and on each argument update.
 */
package nz.co.valnotra.ui.base

import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

abstract class BasePagerFragment : BaseFragment() {
    abstract val pager: ViewPager?

    override fun onArgumentsUpdate() {
        // Bundle.getInt yields 0 for a missing key, so page is null only when there are no
        // arguments at all.
        val page = arguments?.getInt("NAVIGATOR_FRAGMENT_PAGE_EXTRA")
        // 3 = debug level
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onArgumentsUpdate() page: $page")
        // The local copy lets the null check smart-cast the abstract property.
        val pager = this.pager
        if (null != page && null != pager)
            pager.currentItem = page
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val page = arguments?.getInt("NAVIGATOR_FRAGMENT_PAGE_EXTRA")
        val pager = this.pager
        if (null != page && null != pager)
            launchUi {
                if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onViewCreated() page: $page")
                pager.currentItem = page
            }
    }
}

/*
 * Shows a three-page ViewPager with a TabLayout kept in step with it, and lets the presenter move
 * the pager to a page by index. The view binding is inflated in initBindingAndGetRootView and
 * cleared in onDestroyView, so binding and tabs work only between those two calls. pager reads the
 * nullable backing field instead, so calls made while no view exists do nothing. onViewCreated
 * installs the adapter and two listeners: a page change selects the matching tab, and a tab
 * selection sets the pager item.
 */
package nz.co.valnotra.ui.activities.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.google.android.material.tabs.TabLayout
import nz.co.valnotra.databinding.ActivitiesMainPageBinding
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPagesPresenter
import nz.co.valnotra.pvr.presentersActivity.ActivitiesPagesView
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.ui.base.BaseFragmentPagerAdapter
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BasePagerFragment
import nz.co.valnotra.utils.addOnPageSelected
import nz.co.valnotra.utils.addOnTabSelected
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logd

class ActivitiesPagesFragment : BasePagerFragment(), ActivitiesPagesView {
    /**
     * Throws if read before inflation or after onDestroyView has cleared the backing field.
     */
    private val binding: ActivitiesMainPageBinding get() = _binding!!
    private var _binding: ActivitiesMainPageBinding? = null
    val tabs by late { binding.activitiesMainTabs }

    @InjectPresenter
    lateinit var presenter: ActivitiesPagesPresenter

    /**
     * Nullable on purpose, so setSelectedPage arriving while the view is gone is a no-op instead
     * of a crash.
     */
    override val pager: ViewPager? get() = _binding?.activitiesMainPager

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ActivitiesMainPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Child fragment manager, so the page fragments are owned by this fragment rather than its
        // host.
        pager?.adapter = PagerAdapter(childFragmentManager)
        // Only select the tab when it differs, so tab and page listeners don't feed back into each other
        pager?.addOnPageSelected { if (tabs.selectedTabPosition != it) tabs.getTabAt(it)?.select() }
        // The tab position is used directly as the pager index, so the tab order has to match the
        // page order.
        tabs.addOnTabSelected {
            pager?.setCurrentItem(it.position)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * id goes straight to currentItem as a page position; for example, PAGE_TOTAL (2) shows the
     * third page.
     */
    override fun setSelectedPage(id: Int) {
        logd("setSelectedPage($id)")
        pager?.currentItem = id
    }

    private class PagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {
        init {
            isEnablePageSelectFire = true
        }

        /**
         * The week page at the route's index, then today and the totals; each factory lambda
         * builds a new fragment on demand.
         */
        override val items get() = mapOf(
            Routes.workouts.activityMainTabs.fragmentActivitiesPages.PAGE_WEEK to { ActivitiesPageWeekFragment() as BasePageFragment },
            PAGE_TODAY to { ActivitiesPageTodayFragment() },
            PAGE_TOTAL to { ActivitiesPageTotalFragment() }
        )
    }

    /**
     * Keys for the adapter map, next to the week key taken from Routes, and values the presenter
     * can pass to setSelectedPage.
     */
    companion object {
        const val PAGE_TODAY = 1
        const val PAGE_TOTAL = 2
    }
}

package nz.co.valnotra.ui.food.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import nz.co.valnotra.R
import nz.co.valnotra.databinding.FoodMainPageBinding
import nz.co.valnotra.pvr.rout.Routes
import nz.co.valnotra.ui.base.BaseFragmentPagerAdapter
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BasePagerFragment
import nz.co.valnotra.ui.food.list.FoodRecipeListFragment

/**
 * The Food tab (food_main_page): a pager over the daily log, the food guide, the recipes and the
 * food settings, switched by the section texts above it. Its pages are the indices of the Food
 * tab's route, so a page route point opens the matching page.
 */
class FoodMainPageFragment : BasePagerFragment() {
    private var _binding: FoodMainPageBinding? = null
    /**
     * Valid only between the view's creation and onDestroyView; reading it outside that throws.
     */
    private val binding: FoodMainPageBinding get() = _binding!!

    /**
     * Null once the view is gone, so late callers get null instead of a crash.
     */
    override val pager: ViewPager? get() = _binding?.foodMainPager

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FoodMainPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child fragment manager ties the pages to this fragment, not to the activity.
        pager?.adapter = PagerAdapter(childFragmentManager)
        val pages = Routes.workouts.activityMainTabs.fragmentFoodPages
        // Each section text switches the pager to its page index from the route, the same keys the
        // adapter uses.
        mapOf(
            binding.foodMainDaily to pages.PAGE_DAILY,
            binding.foodMainFoodGuide to pages.PAGE_GUIDE,
            binding.foodMainRecipes to pages.PAGE_RECIPE,
            binding.foodMainSettings to pages.PAGE_SETTING,
        ).forEach { (tab, page) -> tab.setOnClickListener { pager?.currentItem = page } }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the destroyed view is not kept alive by the fragment.
        _binding = null
    }

    private class PagerAdapter(fm: FragmentManager) : BaseFragmentPagerAdapter(fm) {
        init {
            isEnablePageSelectFire = true
        }

        /**
         * Read on each access, and each factory builds a new page fragment per call. Keys are the
         * route's page indices.
         */
        override val items get() = Routes.workouts.activityMainTabs.fragmentFoodPages.let { pages ->
            mapOf<Int, () -> BasePageFragment>(
                pages.PAGE_DAILY to { FoodPageDailyFragment() },
                pages.PAGE_GUIDE to { FoodPageGuideFragment() },
                pages.PAGE_RECIPE to { RecipesPage() },
                pages.PAGE_SETTING to { FoodPageSettingsFragment() },
            )
        }
    }

    /**
     * The recipes page holds the recipe list screen as its child, in a container whose fixed id
     * lets a restored child find it again.
     */
    class RecipesPage : BasePageFragment() {
        /**
         * The fixed container id lets a restored child fragment find its container again.
         */
        override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View =
            FrameLayout(inflater.context).apply { id = R.id.fragmentContainerId }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            // After recreation the restored list fragment is already present, so it is only added
            // when there are no children. commitNow adds it at once.
            if (childFragmentManager.fragments.isEmpty())
                childFragmentManager.beginTransaction().add(view.id, FoodRecipeListFragment()).commitNow()
        }
    }
}

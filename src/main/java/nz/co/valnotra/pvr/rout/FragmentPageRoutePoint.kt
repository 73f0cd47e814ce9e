/*
 * Adds a page number to a fragment route point. Each fragment it produces carries pageId under
 * "NAVIGATOR_FRAGMENT_PAGE_EXTRA", and applyArg stamps the same value onto a fragment built
 * elsewhere.
 */
package nz.co.valnotra.pvr.rout

import android.os.Bundle
import androidx.core.os.bundleOf
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.base.BaseFragment
import kotlin.reflect.KClass

class FragmentPageRoutePoint<T : BaseActivity, F : BaseFragment>(
    activityRoutePoint: ActivityRoutePoint<T>,
    fragmentClazz: KClass<F>,
    val pageId: Int
) : FragmentRoutePoint<T, F>(activityRoutePoint, fragmentClazz) {

    override val fragment: F
        get() {
            // The parent getter gives a fresh instance whose arguments are null, since no args
            // bundle is passed up.
            val fragment = super.fragment
            if (fragment.arguments == null)
                fragment.arguments = Bundle()
            // putAll overwrites any earlier value under this key.
            fragment.arguments?.putAll(bundleOf("NAVIGATOR_FRAGMENT_PAGE_EXTRA" to pageId))
            return fragment
        }

    /**
     * Helper method. Apply the page ID arg of this route point on the provided fragment.
     */
    fun applyArg(fragment: BaseFragment): BaseFragment {
        if (fragment.arguments == null)
            fragment.arguments = Bundle()
        fragment.arguments?.putAll(bundleOf("NAVIGATOR_FRAGMENT_PAGE_EXTRA" to pageId))
        // Unlike the getter, this path notifies the fragment, so an existing instance can react to
        // the new page.
        fragment.onArgumentsUpdate()
        return fragment
    }
}

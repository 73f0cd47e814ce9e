package nz.co.valnotra.pvr.rout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.base.BaseFragment
import kotlin.reflect.KClass

/**
 * Fragment RoutePoint - identifies a class of fragments which to create when navigated to
 *
 * @param activityRoutePoint parent [ActivityRoutePoint] for this fragment
 * @param fragmentClazz the fragment class to identify
 * @param args optional argument bundle to apply to the fragment
 */
open class FragmentRoutePoint<T : BaseActivity, F : BaseFragment>(
    val activityRoutePoint: ActivityRoutePoint<T>,
    val fragmentClazz: KClass<F>,
    private val args: Bundle? = null
) : RoutePoint() {

    override val tag: String =
        "${activityRoutePoint.tag}_Fragment(${fragmentClazz.simpleName}, id: $uniqueId)"

    override val fragment: F
        get() = fragmentClazz.java.newInstance().apply {
            // The same args Bundle instance is assigned to every fragment created from this route
            // point; null leaves the fragment without arguments.
            arguments = args
        }

    /**
     * Creates an [Intent] that would contain the information about the fragment descriptor
     * to navigate to.
     *
     * @param context a current activity which may be required to create intent
     */
    override fun getActivityIntent(context: Context): Intent {
        val activityIntent = activityRoutePoint.getActivityIntent(context)

        // Only uniqueId travels in the intent, so the receiving side must map it back to this
        // route point to know which fragment to show.
        activityIntent.putExtra("NAVIGATOR_FRAGMENT_EXTRA", uniqueId)

        return activityIntent
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FragmentRoutePoint<*, *>) return false

        // Equality uses uniqueId alone, while hashCode also mixes the parent, class and tag.
        if (uniqueId != other.uniqueId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activityRoutePoint.hashCode()
        result = 31 * result + fragmentClazz.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

}

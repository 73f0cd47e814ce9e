/*
 * Describes a navigation target that is a whole activity. It keeps the Java class of a
 * BaseActivity subtype and turns it into an explicit Intent on request, while identity rests on
 * the uniqueId inherited from RoutePoint.
 */
package nz.co.valnotra.pvr.rout

import android.content.Context
import android.content.Intent
import android.os.Bundle
import nz.co.valnotra.ui.base.BaseActivity
import kotlin.reflect.KClass

/**
 * Activity RoutePoint - identifies a class of activities which to create when navigated to
 * @param kClazz the Activity class
 */
open class ActivityRoutePoint<T : BaseActivity>(kClazz: KClass<T>) : RoutePoint() {

    val activityClazz: Class<T> = kClazz.java
    /**
     * For example, MainActivity with uniqueId 3 gives "Activity(MainActivity, id: 3)".
     */
    override val tag: String = "Activity(${activityClazz.simpleName}, id: $uniqueId)"

    override fun getActivityIntent(context: Context): Intent {
        return Intent(context, activityClazz)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Type arguments are erased, so only uniqueId decides equality, whatever activity class
        // each point holds.
        if (other !is ActivityRoutePoint<*>) return false

        if (uniqueId != other.uniqueId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = activityClazz.hashCode()
        result = 31 * result + tag.hashCode()
        return result
    }

    /**
     * Always returns null, so callers get no start options.
     */
    fun createStartActivityOptions(): Bundle? {
        return null
    }
}

/*
 * Base for every navigation point. Construction takes the next id from the shared counter, the
 * first being 1, and registers the point in Routes; the screen key and toString both return the
 * subclass's tag.
 */
package nz.co.valnotra.pvr.rout

import androidx.fragment.app.Fragment
import java.util.concurrent.atomic.AtomicInteger
import ru.terrakok.cicerone.android.support.SupportAppScreen

sealed class RoutePoint : SupportAppScreen() {
    val uniqueId = GLOBAL_ID.incrementAndGet()

    companion object {
        var GLOBAL_ID = AtomicInteger(0)
    }

    abstract val tag : String

    init {
        Routes.registerRoutePoint(this)
    }

    override fun getScreenKey(): String {
        return tag
    }

    override fun toString(): String {
        return tag
    }

    override val fragment: Fragment?
        get() = super.fragment
}

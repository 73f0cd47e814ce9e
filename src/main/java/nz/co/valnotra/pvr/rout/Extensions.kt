/*
 * Wraps Cicerone router commands with logging. Each extension writes a debug line tagged
 * "Cicerone" naming the command and the route point, then forwards the same arguments to the
 * matching Router call.
 */
package nz.co.valnotra.pvr.rout

import nz.co.valnotra.utils.Log
import ru.terrakok.cicerone.Cicerone
import ru.terrakok.cicerone.Router

/**
 * The suppression silences the compiler warning that inlining a function without lambda parameters
 * gains little.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun Cicerone<Router>.navigateTo(routePoint: RoutePoint) {
    Log.d("Cicerone", "navigateTo(${routePoint.tag})")
    router.navigateTo(routePoint)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Cicerone<Router>.newChain(vararg routePoint: RoutePoint) {
    // The vararg array is interpolated as a whole, not tag by tag.
    Log.d("Cicerone", "newChain($routePoint)")
    router.newChain(*routePoint)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Cicerone<Router>.backTo(routePoint: RoutePoint) {
    Log.d("Cicerone", "backTo(${routePoint.tag})")
    router.backTo(routePoint)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Cicerone<Router>.back() {
    // back is carried out with Router.exit, which leaves the current screen.
    Log.d("Cicerone", "backTo()")
    router.exit()
}

@Suppress("NOTHING_TO_INLINE")
inline fun Cicerone<Router>.replaceScreen(routePoint: RoutePoint) {
    Log.d("Cicerone", "replaceScreen(${routePoint.tag})")
    router.replaceScreen(routePoint)
}

@Suppress("NOTHING_TO_INLINE")
inline fun Cicerone<Router>.newRootScreen(routePoint: RoutePoint) {
    Log.d("Cicerone", "replaceScreen(${routePoint.tag})")
    router.newRootScreen(routePoint)
}

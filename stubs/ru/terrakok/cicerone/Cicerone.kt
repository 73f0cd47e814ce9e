// Stub: replacement for Cicerone 5 (ru.terrakok.cicerone), written from the app's callers.
// Holds one Router and the NavigatorHolder that routes the router's commands to the app's Navigator.
package ru.terrakok.cicerone

class Cicerone<T : Router> private constructor(val router: T) {

    val navigatorHolder: NavigatorHolder
        get() = router.commandBuffer

    companion object {
        /**
         * No create(customRouter) overload here, unlike Cicerone 5.
         */
        @JvmStatic
        fun create(): Cicerone<Router> = Cicerone(Router())
    }
}

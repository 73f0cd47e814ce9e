// Stub: replacement for Cicerone 5's Router: turns each navigation call into commands for the navigator.
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Back
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

/**
 * Lacks Cicerone 5's newRootChain and finishChain.
 */
open class Router {
    internal val commandBuffer = NavigatorHolder()

    private fun execute(vararg commands: Command) = commandBuffer.executeCommands(arrayOf(*commands))

    /** Opens [screen] on top of the current one. */
    fun navigateTo(screen: Screen) = execute(Forward(screen))

    /** Goes back to the root and puts [screen] in its place. */
    fun newRootScreen(screen: Screen) = execute(BackTo(null), Replace(screen))

    /** Puts [screen] in place of the current one. */
    fun replaceScreen(screen: Screen) = execute(Replace(screen))

    /** Opens [screens] one after another on top of the current one. */
    fun newChain(vararg screens: Screen) = execute(*screens.map { Forward(it) }.toTypedArray())

    /** Goes back to [screen] in the chain, or to the root when it is null. */
    fun backTo(screen: Screen?) = execute(BackTo(screen))

    /** Leaves the current screen. */
    fun exit() = execute(Back())
}

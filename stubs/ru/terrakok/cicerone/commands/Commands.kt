// Stub: replacement for Cicerone 5's navigation commands (ru.terrakok.cicerone.commands), which
// the Router sends and the app's Navigator applies.
package ru.terrakok.cicerone.commands

import ru.terrakok.cicerone.Screen

/** A navigation command. */
interface Command

/** Opens a new screen on top of the current one. */
class Forward(val screen: Screen) : Command {
    override fun toString() = "Forward(${screen.screenKey})"
}

/** Replaces the current screen. */
class Replace(val screen: Screen) : Command {
    override fun toString() = "Replace(${screen.screenKey})"
}

/** Goes back to a screen in the chain; a null screen means the root. */
class BackTo(val screen: Screen?) : Command {
    override fun toString() = "BackTo(${screen?.screenKey})"
}

/** Leaves the current screen. */
class Back : Command {
    override fun toString() = "Back"
}

// Stub: replacement for Cicerone 5's NavigatorHolder. Commands sent while no navigator is set
// (e.g. the activity is paused) wait here and are applied, in order, once a navigator is set.
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Command

class NavigatorHolder internal constructor() {
    private var navigator: Navigator? = null
    private val pending = ArrayDeque<Array<Command>>()

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
        while (pending.isNotEmpty() && this.navigator === navigator) {
            navigator.applyCommands(pending.removeFirst())
        }
    }

    fun removeNavigator() {
        navigator = null
    }

    internal fun executeCommands(commands: Array<Command>) {
        val current = navigator
        if (current != null) current.applyCommands(commands) else pending.addLast(commands)
    }
}

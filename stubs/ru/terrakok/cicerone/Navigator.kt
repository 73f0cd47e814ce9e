// Stub: replacement for Cicerone 5's Navigator interface, the app's navigator implements it.
package ru.terrakok.cicerone

import ru.terrakok.cicerone.commands.Command

interface Navigator {
    fun applyCommands(commands: Array<Command>)
}

package nz.co.valnotra.pvr.rout

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Command
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.commands.Replace

open class Navigator(
    val activity: BaseActivity,
    val fragmentManager: FragmentManager = activity.supportFragmentManager,
    val fragmentContainerId: Int = activity.fragmentContainerId
) : ru.terrakok.cicerone.Navigator, AnkoLogger {
    /**
     * Mirrors the back stack entry names. commit() runs later, so within one batch this list, not
     * the fragment manager, tells each command what the stack will be.
     */
    protected var localStackCopy: MutableList<String?> = ArrayList()


    /**
     * Performs transition described by the navigation command
     *
     * @param commands array of commands
     */
    override fun applyCommands(commands: Array<ru.terrakok.cicerone.commands.Command>) {
        // The message is built only when debug logging is enabled, to avoid string building in
        // normal runs.
        if (Log.isLoggable(Log.DEBUG)) {
            var msg = ""
            for (i in commands.indices) {
                msg += "Command: " + print(commands[i]) + "; "
            }
            Log.d(loggerTag, "applyCommands($msg)")
        }
        // Flushes earlier commits so the back stack count read next is current; without it,
        // commits from a previous batch may not be counted yet.
        fragmentManager.executePendingTransactions()
        // Rebuilt on every batch so changes made outside this navigator, such as the system Back
        // button, are picked up.
        copyStackToLocal()
        for (command in commands) {
            applyCommand(command)
        }
    }

    /**
     * Perform transition described by the navigation command.
     *
     * @param command navigation command to apply
     */
    protected open fun applyCommand(command: ru.terrakok.cicerone.commands.Command) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "applyCommand(" + print(command) + ")")
        }
        // Commands of any other type are ignored.
        if (command is ru.terrakok.cicerone.commands.Forward) {
            forward(command)
        } else if (command is ru.terrakok.cicerone.commands.Replace) {
            replace(command)
        } else if (command is ru.terrakok.cicerone.commands.BackTo) {
            backTo(command)
        } else if (command is ru.terrakok.cicerone.commands.Back) {
            back()
        }
    }

    /**
     * Performs [back][ru.terrakok.cicerone.commands.Back] command
     */
    protected open fun back() {
        // A fragment host keeps its last entry. With one entry and a host activity the activity
        // finishes instead of popping to an empty container. With two entries it pops.
        val i = if (activity.isFragmentHost) 1 else 0
        if (localStackCopy.size > i) {
            fragmentManager.popBackStack()

            localStackCopy.removeAt(localStackCopy.size - 1)
        } else {
            activityBack()
        }
    }

    /**
     * Performs [ru.terrakok.cicerone.commands.Back] command if current chain contains only one screen
     */
    protected fun activityBack() {
        activity.finish()
    }

    /**
     * Performs screen transition described by [Forward] command
     *
     * @param command [Forward]
     */
    protected open fun forward(command: ru.terrakok.cicerone.commands.Forward) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "forward(" + command.screen + ")")
        }
        if (!tryForwardActivity(command)) {
            fragmentForward(command)
        }
    }

    /**
     * Performs screen transition described by [Forward] command
     * if corresponding screen has [Intent][android.content.Intent]
     *
     * @param command [Forward]
     * @return true if transition is performed
     */
    protected open fun tryForwardActivity(command: ru.terrakok.cicerone.commands.Forward): Boolean {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "tryForwardActivity(" + command.screen + ")")
        }
        // Every screen must be a SupportAppScreen; any other type throws ClassCastException.
        val screen = command.screen as ru.terrakok.cicerone.android.support.SupportAppScreen
        val activityIntent = screen.getActivityIntent(activity)

        // Start activity transition
        if (activityIntent != null) {
            // Check if we can start activity
            val resolvedComponent = activityIntent.resolveActivity(activity.packageManager)
            if (resolvedComponent == null) {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.d(loggerTag, "Unable to forward: no activity handles the target screen intent.")
                }
                return true
            }
            if (activity.componentName != resolvedComponent) {
                val options: Bundle?
                if (screen is ActivityRoutePoint<*>)
                    // Start options come only from ActivityRoutePoint screens; other screens
                    // start with null options.
                    options = screen.createStartActivityOptions()
                else
                    options = null
                activity.startActivity(activityIntent, options)
            } else {
                return false
            }


        } else {
            return false
        }

        return true
    }

    /**
     * Performs screen transition described by [Forward] command if corresponding screen is a fragment
     *
     * @param command [Forward]
     */
    protected open fun fragmentForward(command: ru.terrakok.cicerone.commands.Forward) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "fragmentForward(" + command.screen + ")")
        }
        val screen = command.screen as ru.terrakok.cicerone.android.support.SupportAppScreen
        val fragment = screen.fragment

        val fragmentTransaction = fragmentManager.beginTransaction() as FragmentTransaction
        val oldTopFragment = fragmentManager.findFragmentById(fragmentContainerId)

        setupFragmentTransaction(
            command,
            oldTopFragment,
            fragment!!,
            fragmentTransaction
        )

        fragmentTransaction
            .replace(fragmentContainerId, fragment, screen.screenKey)
            .addToBackStack(screen.screenKey).commit()
        // Keeps the local copy in step with the commit queued above, so later commands in the same
        // batch see this entry.
        localStackCopy.add(screen.screenKey)
    }

    /**
     * Performs screen transition described by [Replace] command
     *
     * @param command [Replace]
     */
    protected open fun replace(command: ru.terrakok.cicerone.commands.Replace) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "replace(" + command.screen + ")")
        }
        if (!tryActivityReplace(command)) {
            fragmentReplace(command)
        }
    }

    /**
     * Performs screen transition described by [Replace] command
     * if corresponding screen has [Intent][android.content.Intent]
     *
     * @param command [Replace]
     * @return true if transition is performed
     */
    protected open fun tryActivityReplace(command: ru.terrakok.cicerone.commands.Replace): Boolean {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "tryActivityReplace(" + command.screen + ")")
        }
        val screen = command.screen as ru.terrakok.cicerone.android.support.SupportAppScreen
        val activityIntent = screen.getActivityIntent(activity)

        // Replace activity
        if (activityIntent != null) {
            // Check if we can start activity
            val resolvedComponent = activityIntent.resolveActivity(activity.packageManager)
            if (resolvedComponent == null) {
                if (Log.isLoggable(Log.DEBUG)) {
                    Log.d(loggerTag, "Unable to replace: no activity handles the target screen intent.")
                }
                return true
            }
            if (activity.componentName != resolvedComponent) {
                val options: Bundle?
                if (screen is ActivityRoutePoint<*>)
                    options = screen.createStartActivityOptions()
                else
                    options = null
                activity.startActivity(activityIntent, options)
                // Finishing after starting makes this a replacement: the current activity leaves
                // the task instead of staying under the new one.
                activity.finish()
            } else {
                return false
            }
        } else {
            return false
        }

        return true
    }

    /**
     * Performs screen transition described by [Replace] command if corresponding screen is a fragment
     *
     * @param command [Replace]
     */
    protected open fun fragmentReplace(command: ru.terrakok.cicerone.commands.Replace) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "fragmentReplace(" + command.screen + ")")
        }
        val screen = command.screen as ru.terrakok.cicerone.android.support.SupportAppScreen
        val fragment = screen.fragment

        // Unlike forward, a screen without a fragment is skipped here instead of throwing.
        if (fragment == null) {
            if (Log.isLoggable(Log.DEBUG)) {
                Log.d(loggerTag, "Unable to replace fragment: the target screen is not a fragment.")
            }
            return
        }

        // Pop then push keeps the stack depth unchanged, so Replace swaps only the top entry.
        if (localStackCopy.size > 0) {
            fragmentManager.popBackStack()

            localStackCopy.removeAt(localStackCopy.size - 1)

            val fragmentTransaction = fragmentManager.beginTransaction() as FragmentTransaction
            val topFragment = fragmentManager.findFragmentById(fragmentContainerId)

            setupFragmentTransaction(
                command,
                topFragment,
                fragment,
                fragmentTransaction
            )

            fragmentTransaction
                .replace(fragmentContainerId, fragment, screen.screenKey)
                .addToBackStack(screen.screenKey).commit()
            localStackCopy.add(screen.screenKey)
        } else {
            val fragmentTransaction = fragmentManager.beginTransaction() as FragmentTransaction
            val topFragment = fragmentManager.findFragmentById(fragmentContainerId)

            setupFragmentTransaction(
                command,
                topFragment,
                fragment,
                fragmentTransaction
            )

            // With an empty stack the new fragment is not added to the back stack, so it acts as
            // the root and Back finishes the activity rather than popping it.
            fragmentTransaction
                .replace(fragmentContainerId, fragment, screen.screenKey)
                .commit()
        }
    }

    /**
     * Performs screen transition described by [BackTo] command
     *
     * @param command [BackTo]
     */
    protected open fun backTo(command: ru.terrakok.cicerone.commands.BackTo) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "backTo(" + command.screen + ")")
        }
        // A BackTo with no screen means go back to the root.
        if (command.screen == null) {
            backToRoot()
        } else {
            val key = command.screen.screenKey
            val index = localStackCopy.indexOf(key)
            val size = localStackCopy.size

            if (index != -1) {
                // Worked example: stack [A, B, C, D] going back to B gives index 1 and size 4, so
                // forRemoveCount is 3. The loop removes 2 entries, leaving [A, B], which matches
                // popBackStack(key, 0) keeping B.
                val forRemoveCount = size - index
                for (i in 1 until forRemoveCount) {
                    localStackCopy.removeAt(localStackCopy.size - 1)
                }
                // Flag 0 is non-inclusive: entries above the one named key are popped, and that
                // entry stays on top.
                fragmentManager.popBackStack(key, 0)
            } else {
                // A key not in the local stack falls back to popping everything to the root.
                backToUnexisting(command.screen as ru.terrakok.cicerone.android.support.SupportAppScreen)
            }
        }
    }

    /**
     * Navigates to root fragment
     */
    protected fun backToRoot() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "backToRoot()")
        }
        // A null name with INCLUSIVE pops every entry, leaving only a fragment that was never
        // added to the back stack.
        fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        localStackCopy.clear()
    }

    /**
     * Called when the screen of a back-to command is not in the local stack; navigates to root
     *
     * @param screen destination screen in chain
     */
    protected fun backToUnexisting(screen: ru.terrakok.cicerone.android.support.SupportAppScreen) {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "backToUnexisting($screen)")
        }
        backToRoot()
    }

    /**
     * Copies fragment manager stack to local copy
     */
    private fun copyStackToLocal() {
        if (Log.isLoggable(Log.DEBUG)) {
            Log.d(loggerTag, "copyStackToLocal()")
        }
        localStackCopy.clear()
        val stackSize = fragmentManager.backStackEntryCount
        for (i in 0 until stackSize) {
            // Entry names can be null, so the list holds String?.
            localStackCopy.add(fragmentManager.getBackStackEntryAt(i).name)
        }
    }

    /**
     * Hook for configuring the fragment transaction before it is committed
     *
     *
     * currentFragment equals null if there is no fragment in the container
     *
     *
     * @param command             local navigation command.
     * We can get data specified for transition from it.
     * @param currentFragment     current fragment.
     * @param nextFragment        next fragment.
     * @param fragmentTransaction [androidx.fragment.app.FragmentTransaction] for
     * next fragment
     */
    protected open fun setupFragmentTransaction(
        command: ru.terrakok.cicerone.commands.Command,
        currentFragment: Fragment?,
        nextFragment: Fragment,
        fragmentTransaction: FragmentTransaction
    ) {
    }

    /**
     * Return screen name for logging
     *
     * @param command [Command]
     * @return screen name
     */
    fun print(command: ru.terrakok.cicerone.commands.Command): String? {
        // Prefers the RoutePoint tag, then screenKey, then the command's toString(). Commands
        // other than Forward, Replace and BackTo always use toString().
        var screenKey: String? = null
        if (command is ru.terrakok.cicerone.commands.Forward) {
            val forward = command
            if (forward.screen is RoutePoint) {
                screenKey = (forward.screen as RoutePoint).tag
            } else {
                screenKey =
                    if (forward.screen != null) forward.screen.screenKey else null
                screenKey = screenKey ?: command.toString()
            }
        } else if (command is ru.terrakok.cicerone.commands.Replace) {
            val replace = command
            if (replace.screen is RoutePoint) {
                screenKey = (replace.screen as RoutePoint).tag
            } else {
                screenKey =
                    if (replace.screen != null) replace.screen.screenKey else null
                screenKey = screenKey ?: command.toString()
            }
        } else if (command is ru.terrakok.cicerone.commands.BackTo) {
            val backTo = command
            if (backTo.screen is RoutePoint) {
                screenKey = (backTo.screen as RoutePoint).tag
            } else {
                screenKey =
                    if (backTo.screen != null) backTo.screen.screenKey else null
                screenKey = screenKey ?: command.toString()
            }
        } else {
            screenKey = command.toString()
        }
        return screenKey
    }

}

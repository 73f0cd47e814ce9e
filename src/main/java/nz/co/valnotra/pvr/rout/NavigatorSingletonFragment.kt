/*
 * Routes fragment navigation so that each screen key is added once and then reused. A forward
 * either shows the fragment already tagged with the key or adds a new one under that tag. Each
 * forward pushes a back stack entry named by the key, and every forward or back hides all other
 * fragments, leaving only the target visible. localStackCopy, inherited from Navigator, mirrors
 * the keys in order so that back and backTo know which key ends up on top.
 */
package nz.co.valnotra.pvr.rout

import androidx.fragment.app.FragmentTransaction
import nz.co.valnotra.ui.base.BaseActivity
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.logD
import ru.terrakok.cicerone.android.support.SupportAppScreen
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Forward

class NavigatorSingletonFragment(activity: BaseActivity) : Navigator(activity){

    /**
     * Queues a hide for every fragment whose tag differs from tag, untagged ones included, inside
     * the receiver transaction. It adds no show, so the target's own visibility is left to the
     * caller.
     */
    fun FragmentTransaction.hideOther(tag : String?): FragmentTransaction {
        fragmentManager.fragments.forEach { if (it.tag != tag) hide(it) }
        return this
    }

    override fun fragmentForward(command: Forward) {
        logD("fragmentForward(${command.screen})")
        val screen = command.screen as SupportAppScreen

        val existingFragment = fragmentManager.fragments.firstOrNull {
            logD("fragments   screenKey: ${screen.screenKey} == tag: ${it.tag}")
            (it.tag == screen.screenKey)
        }
        // screen.fragment is used only when no fragment carries the key, and it must then be
        // non-null for the !! below.
        val fragment = existingFragment ?: screen.fragment

        val transaction = fragmentManager.beginTransaction()
        setupFragmentTransaction(
            command,
            fragmentManager.findFragmentById(fragmentContainerId),
            fragment!!,
            transaction
        )

        if (existingFragment != null) {
            // Reuse the already added fragment: pass new arguments and bring it to front
            if (existingFragment is BaseFragment && screen is FragmentPageRoutePoint<*, *>) {
                screen.applyArg(existingFragment)
            }

            transaction
                .show(fragment)
                .addToBackStack(screen.screenKey)
                .hideOther(screen.screenKey)
                .commit()

            // Moves the key to the top instead of adding a duplicate, so [A, B, C] forwarded to A
            // becomes [B, C, A].
            localStackCopy.remove(screen.screenKey)
            localStackCopy.add(screen.screenKey)
        } else {
            transaction
                .add(fragmentContainerId, fragment, screen.screenKey)
                .addToBackStack(screen.screenKey)
                .hideOther(screen.screenKey)
                .commit()

            localStackCopy.add(screen.screenKey)
        }
    }

    override fun backTo(command: BackTo) {
        logD("backTo(${command.screen})")

        if (command.screen == null) {
            backToRoot()
            return
        }

        val screenKey = command.screen.screenKey

        val index = localStackCopy.indexOf(screenKey)
        val size = localStackCopy.size

        if (index != -1) {
            // Drops the entries above the key and keeps it last. For [A, B, C, D] back to B, index
            // is 1 and size is 4, so 2 removals leave [A, B].
            repeat((size - index).dec()) {
                localStackCopy.removeLastOrNull()
            }

            // Flag 0 pops down to the newest entry named screenKey and keeps that entry.
            fragmentManager.popBackStack(screenKey, 0)

            fragmentManager
                .beginTransaction()
                .run {
                    hideOther(screenKey)
                }
                .commit()

        } else {
            backToUnexisting(command.screen as SupportAppScreen)
        }
    }

    override fun back() {
        logD("back()")
        if (localStackCopy.count() > 1) {
            // This is the second-to-last key, the one shown after the top entry is popped. [A, B,
            // C] gives B and leaves [A, B].
            val screenKey = localStackCopy[localStackCopy.size - 2]
            fragmentManager.popBackStack()

            fragmentManager
                .beginTransaction()
                .run {
                    hideOther(screenKey)
                }
                .commit()

            localStackCopy.removeLastOrNull()
        } else {
            activityBack()
        }
    }
}

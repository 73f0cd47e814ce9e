/*
 * Applies a blur and dim behind the window that hosts the current composable, and finds that
 * window. The composable findWindow keeps its result in remembered state. It looks the window up
 * again when the lifecycle starts and when the view attaches or detaches, so callers recompose
 * when the host window changes. The lookup order is a Compose dialog window, then a
 * DialogFragment's dialog, then the Activity found by unwrapping the context.
 */
package nz.co.valnotra.ui.compose.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.view.View
import android.view.ViewParent
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.window.DialogWindowProvider
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

@Composable
fun SetupDialogBlur(radius: Int = 100, dimAmount: Float = 0.8f, window: Window? = findWindow()) {
    if (window == null) return
    // The effect runs again only when the window or radius changes.
    DisposableEffect(window, radius) {
        // Blur behind needs API 31 (S) or later; dimming is applied on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            window.addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND)
            window.attributes.blurBehindRadius = radius
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.attributes.dimAmount = dimAmount
        // Assigning the attributes back pushes the changed layout params to the window manager;
        // editing the returned object alone does not apply them.
        window.attributes = window.attributes
        onDispose {

        }
    }
}

@Composable
fun findWindow(): Window? {
    val lifecycleOwner = LocalLifecycleOwner.current
    val view = LocalView.current

    // Resolved once at first composition; the observers below update it later.
    val window = remember { mutableStateOf(findWindow(view)) }

    DisposableEffect(view, lifecycleOwner) {
        val mutationObserver = object : View.OnAttachStateChangeListener, DefaultLifecycleObserver {

            override fun onStart(owner: LifecycleOwner) {
                window.value = findWindow(view)
            }

            override fun onViewAttachedToWindow(v: View) {
                window.value = findWindow(view)
            }

            override fun onViewDetachedFromWindow(v: View) {
                window.value = findWindow(view)
            }
        }

        lifecycleOwner.lifecycle.addObserver(mutationObserver)
        view.addOnAttachStateChangeListener(mutationObserver)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(mutationObserver)
            view.removeOnAttachStateChangeListener(mutationObserver)
        }
    }

    return window.value
}

/**
 * Checked most specific first, so a Compose dialog inside an Activity yields the dialog's window
 * and not the Activity's.
 */
private fun findWindow(view: View): Window? {
    findDialogWindowProvider(view)?.window?.let {
        return it
    }
    // Views hosted by a DialogFragment belong to the fragment's dialog window
    view.rootView?.findViewTreeViewModelStoreOwner()?.let { owner ->
        if (owner is DialogFragment) {
            return owner.dialog?.window
        }
    }
    return findWindow(view.context)
}

/**
 * Follows baseContext links until an Activity is found, or returns null at the first context that
 * is not a ContextWrapper.
 */
private fun findWindow(context: Context): Window? = when (context) {
    is Activity -> context.window
    is ContextWrapper -> findWindow(context.baseContext)
    else -> null
}

/**
 * Checks the view itself, then each parent; returns null once the chain reaches a null parent.
 */
private fun findDialogWindowProvider(view: View): DialogWindowProvider? =
    (view as? DialogWindowProvider) ?: view.parent?.let { findDialogWindowProvider(it) }

private fun findDialogWindowProvider(view: ViewParent): DialogWindowProvider? =
    (view as? DialogWindowProvider) ?: view.parent?.let { findDialogWindowProvider(it) }

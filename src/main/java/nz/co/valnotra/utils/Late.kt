package nz.co.valnotra.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A value made by [initializer] on its first read (`val x by late { ... }`) and kept after. In a Fragment it is kept
 * for one view of the fragment: once the view is recreated, the next read makes it again, from the new binding.
 */
class Late<T>(private val initializer: () -> T) : ReadOnlyProperty<Any?, T> {
    /**
     * A separate flag, because a made value may itself be null.
     */
    private var made = false
    private var value: T? = null
    private var madeFor: LifecycleOwner? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        // The fragment's view lifecycle exists from before onCreateView until its view is destroyed
        val viewOwner = (thisRef as? Fragment)?.let { runCatching { it.viewLifecycleOwner }.getOrNull() }
        // Made again only when the view owner changes. With no view, whether before onCreateView
        // or after it is destroyed, the last value is kept.
        if (!made || (viewOwner != null && viewOwner !== madeFor)) {
            value = initializer()
            madeFor = viewOwner
            made = true
        }
        // value is null here only if the initializer returned null.
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}

package nz.co.valnotra.utils

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Fragment property kept in the fragment's arguments under the property name, so the value
 * survives the fragment being re-created. Reading one that was never written and has no default
 * throws IllegalStateException.
 */
class BundleArg<T>(private val default: T? = null) : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val args = thisRef.arguments
        if (args != null && args.containsKey(property.name)) return args.get(property.name) as T
        return default ?: throw IllegalStateException("Argument '${property.name}' was never set")
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val args = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        args.putAll(bundleOf(property.name to value))
    }
}

package nz.co.valnotra.utils

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A fragment property kept in the fragment's arguments under the property's name, so it is back
 * after the fragment is rebuilt. Reading one never set gives the default, or throws without one.
 */
class BundleArg<T>(private val default: T? = null) : ReadWriteProperty<Fragment, T> {

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val arguments = thisRef.arguments
        return if (arguments != null && arguments.containsKey(property.name)) {
            // A key stored with a null value returns null here, not the default.
            arguments.get(property.name) as T
        } else {
            // Without a default, the property must be set before its first read.
            default ?: throw IllegalStateException("Argument ${property.name} of ${thisRef::class.simpleName} is not set")
        }
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        val arguments = thisRef.arguments ?: bundleOf().also { thisRef.arguments = it }
        // bundleOf picks the typed put for the value's runtime type and throws for a type a Bundle
        // cannot hold.
        arguments.putAll(bundleOf(property.name to value))
    }
}

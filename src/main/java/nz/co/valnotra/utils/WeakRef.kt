/*
 * A property delegate that holds its value only through a WeakReference, so reading returns null
 * after the object is garbage collected or after null is assigned.
 */
package nz.co.valnotra.utils

import java.lang.ref.WeakReference
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class WeakRef<T>(obj:T? = null):ReadWriteProperty<Any?, T?> {
    private var wref:WeakReference<T>? = null

    init {
        if (obj != null) {
            wref = WeakReference<T>(obj)
        }
    }

    override fun getValue(thisRef: Any?, property: KProperty<*>): T? {
        return wref?.get()
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) {
        // Assigning null drops the reference rather than wrapping null.
        wref = if (value != null) {
            WeakReference<T>(value)
        } else {
            null
        }
    }
}

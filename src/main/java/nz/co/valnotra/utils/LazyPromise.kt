/*
 * Property delegate that gives a Deferred for a value computed by a suspend block in GlobalScope
 * and cached after its first completion.
 */
package nz.co.valnotra.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class LazyPromise<T : Any> constructor(val initBlock: suspend CoroutineScope.() -> T) :
        ReadOnlyProperty<Any?, Deferred<T>> {

    @Volatile
    var result: T? = null

    override fun getValue(thisRef: Any?, property: KProperty<*>): Deferred<T> {
        return GlobalScope.async {
            // Every read starts a new coroutine, and each one that runs before result is set calls
            // initBlock.
            result ?: initBlock().also { result = it }
        }
    }
}

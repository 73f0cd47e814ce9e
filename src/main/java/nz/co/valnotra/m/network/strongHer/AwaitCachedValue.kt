/*
 * Invokes a callable reference with the given arguments, expects a Deferred of
 * ResponseFoodRecipeList and suspends until it completes; any other return type fails the cast.
 */
package nz.co.valnotra.m.network.strongHer

import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.CallableReference
import nz.co.valnotra.m.network.strongHer.entity.ResponseFoodRecipeList

suspend fun awaitCachedValue(kCallableSuspend: CallableReference, arguments: Array<out Any?>): ResponseFoodRecipeList {
    val deferredValue = kCallableSuspend.call(*arguments) as Deferred<ResponseFoodRecipeList>
    return deferredValue.await()
}

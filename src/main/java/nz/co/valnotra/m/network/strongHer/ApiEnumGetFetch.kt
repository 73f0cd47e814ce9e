/*
 * Calls the reference with the spread arguments, treats the result as a deferred enum response and
 * awaits it.
 */
package nz.co.valnotra.m.network.strongHer

import kotlin.jvm.internal.CallableReference
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ResponseEnum

internal suspend fun ApiEnumGetFetch(callable: CallableReference, args: Array<out Any?>): ResponseEnum {
	return (callable.call(*args) as Deferred<ResponseEnum>).await()
}

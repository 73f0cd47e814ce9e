package nz.co.valnotra.m.network.strongHer

import kotlin.jvm.internal.CallableReference
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ResponseRTWList

// Calls the method with the given arguments and waits for the deferred result.
@Suppress("UNCHECKED_CAST")
suspend inline fun getResponse(method: CallableReference, args: Array<Any?>): ResponseRTWList =
        (method.call(*args) as Deferred<ResponseRTWList>).await()

/*
 * Calls a callable reference with a copy of its arguments, treats the result as a deferred list
 * response and suspends until it completes.
 */
package nz.co.valnotra.m.network.strongHer

import kotlinx.coroutines.Deferred

import kotlin.jvm.internal.CallableReference

import nz.co.valnotra.m.network.strongHer.entity.ResponseBlogArticleList

suspend fun blogArticleListCall(
    callableRef: CallableReference,
    args: Array<out Any?>,
): ResponseBlogArticleList {
    @Suppress("UNCHECKED_CAST")
    val call: Deferred<ResponseBlogArticleList> = callableRef.call(
        *args.copyOf()
    ) as Deferred<ResponseBlogArticleList>
    // If the deferred call failed, await throws that failure.
    return call.await()
}

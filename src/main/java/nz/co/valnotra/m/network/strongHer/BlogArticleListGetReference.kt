/*
 * Wraps StrongHerService.apiBlogArticleListGet as a zero-argument function reference that carries
 * the method name and JVM signature, and whose invoke calls that method on the bound receiver.
 */
package nz.co.valnotra.m.network.strongHer

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ResponseBlogArticleList

internal class BlogArticleListGetReference(receiver: Any?)
    : FunctionReferenceImpl(0,
    receiver,
    StrongHerService::class.java,
    "apiBlogArticleListGet",
    "apiBlogArticleListGet()Lkotlinx/coroutines/Deferred;",
    0), Function0<Any?> {
    override fun invoke(): Deferred<ResponseBlogArticleList> {
        // The receiver must be a StrongHerService, or this cast throws.
        return (this.receiver as StrongHerService).apiBlogArticleListGet()
    }
}

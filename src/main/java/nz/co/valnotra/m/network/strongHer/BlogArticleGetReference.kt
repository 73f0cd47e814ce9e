package nz.co.valnotra.m.network.strongHer

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Deferred

import nz.co.valnotra.m.network.strongHer.entity.ResponseBlogArticle

/**
 * Wraps the service call as a one-argument function so it can be passed where a String-to-Deferred
 * reference is expected.
 * Reference to apiBlogArticleGet with arity 1; the descriptor records the String argument so keys
 * differ per article.
 */
internal class BlogArticleGetReference(
    private val service: StrongHerService
) : FunctionReferenceImpl(1,
    service,
    StrongHerService::class.java,
    "apiBlogArticleGet",
    "apiBlogArticleGet(Ljava/lang/String;)Lkotlinx/coroutines/Deferred;",
    0), Function1<String, Any?> {
    override fun invoke(p1: String): Deferred<ResponseBlogArticle> {
        return service.apiBlogArticleGet(p1)
    }
}

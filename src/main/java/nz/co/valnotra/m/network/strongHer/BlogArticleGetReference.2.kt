package nz.co.valnotra.m.network.strongHer

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ResponseBlogArticle

/**
 * Reference to apiBlogArticleGet with arity 1; the descriptor records the String argument so keys
 * differ per article.
 */
internal class BlogArticleGetReference(receiver: Any?)
    : FunctionReferenceImpl(1,
    receiver,
    StrongHerService::class.java,
    "apiBlogArticleGet",
    "apiBlogArticleGet(Ljava/lang/String;)Lkotlinx/coroutines/Deferred;",
    0), Function1<String, Deferred<ResponseBlogArticle>> {
    override fun invoke(articleId: String): Deferred<ResponseBlogArticle> {
        // Casts the bound receiver to StrongHerService; any other receiver throws
        // ClassCastException.
        return (this.receiver as StrongHerService).apiBlogArticleGet(articleId)
    }
}

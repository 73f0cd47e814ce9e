package nz.co.valnotra.m.network.strongHer

import kotlinx.coroutines.Deferred

import nz.co.valnotra.m.network.strongHer.entity.ResponseBlogArticle

/**
 * Wraps the service call as a one-argument function so it can be passed where a String-to-Deferred
 * reference is expected.
 */
internal class BlogArticleGetReference(
    private val service: StrongHerService
) : Function1<String, Deferred<ResponseBlogArticle>> {
    override fun invoke(p1: String): Deferred<ResponseBlogArticle> {
        return service.apiBlogArticleGet(p1)
    }
}

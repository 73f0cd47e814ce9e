/*
 * Calls the referenced function reflectively with a copy of the arguments and suspends until its
 * returned Deferred yields the article.
 */
package nz.co.valnotra.m.network.strongHer

import kotlinx.coroutines.Deferred
import kotlin.jvm.internal.CallableReference
import nz.co.valnotra.m.network.strongHer.entity.ResponseBlogArticle

internal suspend fun awaitBlogArticle(reference: CallableReference, args: Array<out Any?>): ResponseBlogArticle
        = (reference.call(*args.copyOf()) as Deferred<ResponseBlogArticle>).await()

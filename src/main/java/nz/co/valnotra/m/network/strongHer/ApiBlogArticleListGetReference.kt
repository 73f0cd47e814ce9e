/*
 * Wraps the bound apiBlogArticleListGet reference as a KFunction0 object, delegating every
 * function member to it.
 */
package nz.co.valnotra.m.network.strongHer

import kotlin.reflect.KFunction0
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ResponseBlogArticleList

internal class ApiBlogArticleListGetReference(instance: StrongHerService) : KFunction0<Deferred<ResponseBlogArticleList>> by instance::apiBlogArticleListGet

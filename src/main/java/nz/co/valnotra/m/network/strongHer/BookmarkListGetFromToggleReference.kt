/*
 * Wraps StrongHerService.apiUserBookmarkListGet as a zero-argument function reference with that
 * name and signature, and invoke calls it on the bound receiver.
 */
package nz.co.valnotra.m.network.strongHer

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ResponseUserBookmarkList

internal class BookmarkListGetFromToggleReference(receiver: Any?)
    : FunctionReferenceImpl(0,
    receiver,
    StrongHerService::class.java,
    "apiUserBookmarkListGet",
    "apiUserBookmarkListGet()Lkotlinx/coroutines/Deferred;",
    0), Function0<Any?> {
    override fun invoke(): Deferred<ResponseUserBookmarkList> {
        // The receiver must be a StrongHerService, or this cast throws.
        return (this.receiver as StrongHerService).apiUserBookmarkListGet()
    }
}

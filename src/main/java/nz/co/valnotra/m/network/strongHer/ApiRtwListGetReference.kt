/*
 * Adapts the service's RTW list call into a two-Int function value that passes both arguments
 * through unchanged and returns the service's Deferred.
 */
package nz.co.valnotra.m.network.strongHer

import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ResponseRTWList

internal class ApiRtwListGetReference(private val service: StrongHerService) : (Int, Int) -> Deferred<ResponseRTWList> {
    override fun invoke(first: Int, second: Int): Deferred<ResponseRTWList> =
        service.apiRTWListGet(first, second)
}

/*
 * Wraps a service so that invoking it starts the apiEnumGet request and returns its Deferred
 * response.
 */
package nz.co.valnotra.m.network.strongHer

import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ResponseEnum

internal class ApiEnumGetFunction(
    private val receiver: StrongHerService
) : () -> Deferred<ResponseEnum> {
    override fun invoke() = receiver.apiEnumGet()
}

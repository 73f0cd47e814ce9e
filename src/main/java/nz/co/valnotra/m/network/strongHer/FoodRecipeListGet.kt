/*
 * Adapts the service's recipe-list request into a no-argument function whose invoke returns the
 * service call's deferred response.
 */
package nz.co.valnotra.m.network.strongHer

import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.network.strongHer.entity.ResponseFoodRecipeList

internal class FoodRecipeListGet(
    private val receiver: StrongHerService
) : Function0<Deferred<ResponseFoodRecipeList>> {

    override fun invoke(): Deferred<ResponseFoodRecipeList> =
            receiver.apiFoodRecipeListGet()
}

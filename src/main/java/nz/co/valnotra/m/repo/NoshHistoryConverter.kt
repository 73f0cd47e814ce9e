/*
 * Wraps the toData conversion of a stored nosh history row as a function object, so it can be
 * passed straight to map.
 */
package nz.co.valnotra.m.repo

import nz.co.valnotra.m.daoObjectBox.entity.BoxFoodHistory
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.pojo.FoodHistory

object NoshHistoryConverter: (BoxFoodHistory) -> FoodHistory {
    override fun invoke(history: BoxFoodHistory): FoodHistory {
        return history.toData()
    }
}

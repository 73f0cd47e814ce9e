/*
 * Loads the nosh history entries for one calendar day from the ObjectBox store and converts each
 * stored row to its plain data form. Because it is a function object with no arguments, the lookup
 * can be handed over and run later.
 */
package nz.co.valnotra.m.repo

import io.objectbox.query.Query
import java.util.Date
import nz.co.valnotra.m.daoObjectBox.entity.BoxFoodHistory
import nz.co.valnotra.m.daoObjectBox.entity.BoxFoodHistory_
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.daoObjectBox.boxFoodHistory
import nz.co.valnotra.utils.logd
import nz.co.valnotra.utils.truncTime

private class GetNoshHistoryBlock(private val day: Date, private val repo: FoodRepoImpl): ()->List<nz.co.valnotra.m.pojo.FoodHistory> {
    override fun invoke(): List<nz.co.valnotra.m.pojo.FoodHistory> {
        // The query is an exact equality match on dateTruncated, so the input date goes through
        // truncTime first.
        val day = day.truncTime()
        repo.logd("getNoshHistory($day, ${day.time})")
        val b: Query<BoxFoodHistory> = repo.boxStore.boxFoodHistory.query().equal(BoxFoodHistory_.dateTruncated, day).build()
        val list = b.find()
        val r = list.map { it!!.toData() }
        return r
    }
}

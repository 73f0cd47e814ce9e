/*
 * Defines what the presenter can show: user photos, each flagged selected or not, and whether
 * adding is allowed, all under AddToEndSingleStrategy.
 */
package nz.co.valnotra.pvr.presentersCamera

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface CollageAddView: BaseView {

    data class Item(val userPhoto: UserPhoto, val isSelected:Boolean = false)

    fun setItems(list: List<Item>)

    fun setCanAdd(can: Boolean)

}

/*
 * View contract for the program filter screen: enums name its filter buttons and sort orders, and
 * the presenter sets button titles or dismisses it.
 */
package nz.co.valnotra.pvr.presentersWorkouts

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.SkipStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType

import nz.co.valnotra.pvr.base.BaseView

@StateStrategyType(AddToEndSingleStrategy::class)
interface FilterViewPrograms: BaseView {

    enum class Filter {
        SEARCH,
        SORT,
        SUBSCRIBE,
        CATEGORY,
        INTENSITY,
        EQUIPMENT
    }

    enum class Sort {
        NEWEST,
        OLDEST,
        DURATION,
        LIKES,
        VIEWS
    }

    fun setFilterButtonTitle(filter: Filter, title: String)

    /**
     * Skip means a dismiss is never stored, so a view that attaches later never receives it.
     */
    @StateStrategyType(SkipStrategy::class)
    fun dismiss()
}

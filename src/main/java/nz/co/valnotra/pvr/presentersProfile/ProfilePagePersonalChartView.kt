package nz.co.valnotra.pvr.presentersProfile

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import java.util.Calendar
import java.util.Date
import nz.co.valnotra.m.pojo.MUnit
import nz.co.valnotra.m.pojo.Measurement
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.utils.truncDayOfWeek
import nz.co.valnotra.utils.truncTime

/**
 * Commands without their own strategy are kept in the view state, one per command name, and
 * replayed to views attached later.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ProfilePagePersonalChartView : BaseView {

    /**
     * Delivered once to the views attached at that moment and not replayed; a view attached later
     * gets no chart data until this is called again.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setChartData(group: DateGroup, fromDate: Date, toDate: Date, unit: MUnit, measurements: List<Measurements>)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setLastData(measurements: Measurements)

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun setGoal(measure: Measurement)

    fun removeGoal()

    /**
     * Passed to Calendar.add as field and amount, so negative amounts step back from the current
     * date, e.g. Month3 goes back three months.
     */
    enum class DateRange constructor(val field: Int, val amount: Int) {
        Weeks2(Calendar.DAY_OF_MONTH, -14),
        Month(Calendar.MONTH, -1),
        Month3(Calendar.MONTH, -3),
        Month6(Calendar.MONTH, -6)
    }

    enum class DateGroup constructor(val dayStepAmount: Int) {
        Daily(1),
        Weekly(7);

        /**
         * Weekly truncates the time of day first, then moves to the start of the week.
         */
        fun truncDate(date: Date): Date {
            return when (this) {
                Daily -> date.truncTime()
                Weekly -> date.truncTime().truncDayOfWeek()
            }
        }
    }

}

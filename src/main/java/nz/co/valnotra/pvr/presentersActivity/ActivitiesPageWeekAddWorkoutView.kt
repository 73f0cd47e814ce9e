package nz.co.valnotra.pvr.presentersActivity

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy
import com.arellomobile.mvp.viewstate.strategy.StateStrategyType
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.utils.addDay
import java.util.Date

/**
 * AddToEndSingleStrategy keeps only the latest call of each command in the replay queue, so a view
 * that reattaches gets the newest state rather than every past one.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ActivitiesPageWeekAddWorkoutView : BaseView {

    fun setInput(uiInput: UiInput)

    fun dismiss()

    /**
     * @property minDate Минимально допустимая дата. Задается через конструктор.
     * @property maxDate Максимально допустимая дата. Задается через конструктор.
     * @property date Пользователь может изменить дату на ту, которая ему требуется, в допустимом промежутке.
     * @property text Описание. Не может быть пустым.
     * @property durationMin Можно прибавить/убавить по 5 минут.
     */
    data class UiInput(val minDate: Date,
                       val maxDate: Date,
                       val date: Date,
                       val durationMin: Int,
                       val text: String) {

        // Both bounds are inclusive and compared in milliseconds, so the time of day counts: a
        // date on maxDate's day but later than maxDate's time is invalid.
        fun isDateValid() = minDate.time <= date.time && date.time <= maxDate.time

        fun isDurationValid() = (DURATION_MIN <= durationMin) && (durationMin <= DURATION_MAX)

        // isNotBlank already rejects an empty string, so a text of only spaces fails too.
        fun isValid() = text.isNotBlank() && text.isNotEmpty() &&
                isDateValid() &&
                isDurationValid()

        // Stepping can likewise move date outside minDate..maxDate; only isDateValid catches it.
        fun datePlus() = copy(date = date.addDay(1))
        fun dateMinus() = copy(date = date.addDay(-1))

        // The step does not clamp, so repeated presses can move durationMin outside 5..120;
        // isDurationValid reports that, and the caller decides whether to allow the step.
        fun durationPlus() = copy(durationMin = durationMin + 5)
        fun durationMinus() = copy(durationMin = durationMin - 5)

        companion object {
            const val DURATION_MIN = 5
            const val DURATION_MAX = 120
        }
    }
}

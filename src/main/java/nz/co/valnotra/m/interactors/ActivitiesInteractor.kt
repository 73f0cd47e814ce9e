/*
 * Contract for sharing the chosen week and a week used when adding workouts.
 */
package nz.co.valnotra.m.interactors

import io.reactivex.Observable
import nz.co.valnotra.m.pojo.WeekNum

interface ActivitiesInteractor {
  val weekNum: Observable<WeekNum>
  var weekNumWorkoutForAdd: Int?
  fun onSelectWeekNum(weekNum: WeekNum)
}

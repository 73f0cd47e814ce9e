/*
 * Pushes each selected week into a subject and holds the add-workout week as a plain field.
 */
package nz.co.valnotra.m.interactors

import io.reactivex.subjects.BehaviorSubject
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.debug

class ActivitiesInteractorImpl: ActivitiesInteractor, AnkoLogger {

  /**
   * Replays the latest week to new subscribers and stays empty until the first selection.
   */
  override val weekNum = BehaviorSubject.create<WeekNum>()
  override var weekNumWorkoutForAdd: Int? = null

  override fun onSelectWeekNum(weekNum: WeekNum) {
    debug { "onSelectWeekNum($weekNum)" }
    this.weekNum.onNext(weekNum)
  }
}

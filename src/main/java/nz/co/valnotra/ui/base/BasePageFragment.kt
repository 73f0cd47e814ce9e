/*
 * Tracks whether this pager page is selected and publishes each change to a subject that replays
 * the latest value; onPageSelected and onPageUnSelected both route through setSelected.
 */
package nz.co.valnotra.ui.base

import io.reactivex.subjects.ReplaySubject
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable

abstract class BasePageFragment : BaseFragment() {
    private var isSelected = false
    /**
     * Emits nothing until setSelected first runs.
     */
    protected val pageSelected: ReplaySubject<Boolean> = ReplaySubject.createWithSize(1)

    fun setSelected(value: Boolean) {
        pageSelected.onNext(value)
        isSelected = value
    }
    open fun onPageSelected() {
        // 3 = debug level
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onPageSelected()")
        setSelected(true)
    }

    open fun onPageUnSelected() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "onPageUnSelected()")
        setSelected(false)
    }

    fun isSelected() = isSelected
}

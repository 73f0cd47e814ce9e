/*
 * Records named nanosecond timestamps in call order and turns them into a text report of each
 * point's gap from the one before, the running total and the largest gaps. A session begins with
 * start() or the constructor followed by timePoint() calls, which chain because each returns the
 * same instance. getResult() or print() then reads the list without clearing it, so further points
 * can still be added.
 */
package nz.co.valnotra.utils

import java.util.ArrayList
import java.util.TreeMap

class TimePicker(val name:String = "TimePicker") {
    data class TimePoint(val name:String, val time:Long)
    val format:String = "%10d"

    companion object {
        fun start(name:String = "TimePicker", timePoint:String = "start"):TimePicker {
            return TimePicker(name).timePoint(timePoint)
        }
    }

    private val timers = ArrayList<TimePoint>()

    fun timePoint(name:String = ""):TimePicker {
        timers.add(TimePoint(name, System.nanoTime()))
        return this
    }

    fun getResult(delim:Long = 1000000): MutableList<String> {
        val result = arrayListOf<String>()
        var last:TimePoint?
        var set = TreeMap<Long, TimePoint>()
        var timelen:Long
        var total:Long = 0

        var i = 0
        result += "------------------------------"
        result += "Time unit: nanosecond/"+String.format("%,d", delim)
        result += "-------"

        last = null
        for (t in timers.listIterator()) {
            timelen = 0
            if (last != null) timelen = t.time - last.time
            // The timestamp column gets the total before this gap is added. For points at 0, 5 and
            // 12 ms, the lengths are 0, 5 and 7 and the timestamps are 0, 0 and 5.
            result +=getString( delim, i++, timelen, total, t.name)
            total += timelen
            // Keyed by gap length, so equal gaps keep only the later point, and Top 3 can show
            // fewer than three rows.
            set[timelen] = t
            last = t
        }

        result += "------------------------------"
        result += "Total duration: "+(total/delim).toString()
        result += "-------"
        result += "Top 3: "

        for (i2 in 1..3.coerceAtMost(set.size)) {
            val entry = set.pollLastEntry()
            result += getString( delim, i2, entry.key, total, entry.value.name)
        }

        result += "------------------------------"
        return result
    }

    private fun getString(delim:Long, i:Int, l:Long, total:Long, mark:String):String {
        return String.format("%3d", i)+"| length: "+getFrmt(l/delim)+"| timestamp: "+getFrmt(total/delim)+"| mark: "+mark
    }
    private fun getFrmt(frmt:Int):String {return String.format(format, frmt)}
    private fun getFrmt(frmt:Long):String {return String.format(format, frmt)}

    fun print(logger:AnkoLogger) {getResult().forEach {logger.d(name+": "+it)}}
}

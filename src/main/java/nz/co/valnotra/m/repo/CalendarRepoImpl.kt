/*
 * Writes one week of a workout programme into the device calendar through the Calendar content
 * provider. sync finds the account's own calendar with getCalendar, creates it with createCalendar
 * if missing and then looks it up again. For each active day of the filtered week it deletes
 * matching events and inserts a fresh all-day event with putEvent, then requests a sync with
 * forceSync. The Context and strings come from the injection done in init, so both must be bound
 * in the app component before sync runs.
 */
package nz.co.valnotra.m.repo

import android.accounts.AccountManager
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.pojo.AndroidAccount
import nz.co.valnotra.m.pojo.WeekNum
import nz.co.valnotra.m.pojo.WorkoutProgramme
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.addDay
import nz.co.valnotra.utils.dd
import nz.co.valnotra.utils.mm
import nz.co.valnotra.utils.yy
import nz.co.valnotra.utils.truncDayOfWeek

class CalendarRepoImpl : BaseRepo(), CalendarRepo, AnkoLogger {
    @Inject
    lateinit var stringRepo: StringRepo
    @Inject
    lateinit var weakContext: WeakReference<Context>
    /**
     * Throws if the weakly held Context has already been collected.
     */
    val context: Context get() = weakContext.get()!!

    init {
        // Fills stringRepo and weakContext at construction, and sync reads both.
        Injector.instance().appComponent.inject(this)
    }

    @Throws(SecurityException::class)
    override fun sync(
        programme: WorkoutProgramme,
        account: AndroidAccount,
        weekNum: WeekNum
    ): Deferred<Unit> = async {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "sync(${programme.uuid})")

        context.contentResolver.let {
            var calendarId = getCalendar(it, account)

            // getCalendar returns -1 when no calendar matches, for example on the first sync for
            // an account, so the calendar is created and then queried again for its id.
            if (calendarId < 0) {
                createCalendar(
                    it,
                    account,
                    stringRepo.calendarsName,
                    stringRepo.calendarsDisplayName
                )
                calendarId = getCalendar(it, account)
                if (calendarId < 0) {
                    if (Log.isLoggable(Log.ERROR)) Log.e(loggerTag, "sync(${programme.uuid}) createCalendar failed!!!")
                    // Still -1 after creating: no events are written and no sync is requested.
                    return@async
                }
            }

            val pr = programme.weekNumFiltered(weekNum.num)
            val today = Date().truncDayOfWeek()
            val tz = TimeZone.getTimeZone("UTC")
            pr.weekActivity.forEachIndexed { index, weekActivity ->
                val calendar = Calendar.getInstance(tz)
                val currentDate = today.addDay(index)
                // clear() zeroes every field, so the date set next has hour, minute, second and
                // millisecond at 0 in UTC rather than the current time of day.
                calendar.clear()
                calendar.set(currentDate.yy, currentDate.mm, currentDate.dd)
                val currentDateLocal = calendar.time
                // weekActivityMap may have no entry for an index; such days, and days whose flag
                // is false, get no event.
                val none = pr.weekActivityMap[index]

                //proceed only if workout ally chosen AND activity yes
                if (weekActivity && none != null) {
                    val eventTitle = stringRepo.calendarWorkoutEventTitle(none.nameString)
                    // Removing events with the same calendar, title and start first means running
                    // sync again for the same week replaces the day's event instead of adding a
                    // second copy.
                    deleteAllCalendarEvents(it, calendarId, eventTitle, currentDateLocal).let {
                        if (Log.isLoggable(Log.DEBUG)) Log.d(
                            loggerTag,
                            "sync deleteAllCalendarEvents count: $it for eventTitle: $eventTitle"
                        )
                    }
                    putEvent(it, calendarId, currentDateLocal, eventTitle)
                }

            }
            // Runs once after all days, even when no day produced an event.
            forceSync(account)
        }
    }

    /**
     * @throws SecurityException requires Manifest.permission.READ_CALENDAR
     */
    @Throws(SecurityException::class)
    private fun getCalendar(resolver: ContentResolver, account: AndroidAccount): Long {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "getCalendar($account)")
        // Only column 0, the _ID, is read below.
        val projection = arrayOf(
            CalendarContract.Calendars._ID, // 0
            CalendarContract.Calendars.ACCOUNT_NAME, // 1
            CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, // 2
            CalendarContract.Calendars.OWNER_ACCOUNT
        )
        // Matches calendars whose account name, account type and owner account all equal the
        // account, which is how the calendar made by createCalendar is found.
        val cursor = resolver.query(
            CalendarContract.Calendars.CONTENT_URI,
            projection,
            "(  (" + CalendarContract.Calendars.ACCOUNT_NAME + " = ?) AND (" +
                    CalendarContract.Calendars.ACCOUNT_TYPE + " = ?) AND (" +
                    CalendarContract.Calendars.OWNER_ACCOUNT + " = ?" +
                    ")  )",
            arrayOf(account.name, account.type, account.name),
            null
        )
        // The first matching row wins; a null cursor or an empty result gives -1.
        val calendarId = if (cursor?.moveToFirst() == true) cursor.getLong(0) else -1L
        cursor?.close()
        return calendarId
    }

    /**
     * @throws SecurityException requires Manifest.permission.WRITE_CALENDAR
     */
    @Throws(SecurityException::class)
    private fun createCalendar(
        resolver: ContentResolver,
        account: AndroidAccount,
        calendarsName: String,
        calendarsDisplayName: String
    ): Uri {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "createCalendar($account)")
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.ACCOUNT_NAME, account.name)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, account.type)
            put(CalendarContract.Calendars.NAME, calendarsName)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, calendarsDisplayName)
            put(
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL,
                CalendarContract.Calendars.CAL_ACCESS_OWNER
            )
            put(CalendarContract.Calendars.OWNER_ACCOUNT, account.name)
            put(
                CalendarContract.Calendars.ALLOWED_REMINDERS,
                "METHOD_ALERT, METHOD_EMAIL, METHOD_ALARM"
            )
            put(
                CalendarContract.Calendars.ALLOWED_AVAILABILITY,
                "AVAILABILITY_BUSY, AVAILABILITY_FREE, AVAILABILITY_TENTATIVE"
            )
        }
        // The Calendar provider accepts a new calendar only from a sync adapter, hence the
        // sync-adapter flag and the account parameters on the URI; a null result throws
        // NullPointerException through !!.
        return resolver.insert( //@throws SecurityException Manifest.permission.WRITE_CALENDAR
            CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, account.name)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, account.type)
                .build(), values
        )!!
    }

    /**
     * @throws SecurityException requires Manifest.permission.WRITE_CALENDAR
     */
    @Throws(SecurityException::class)
    private fun putEvent(
        resolver: ContentResolver,
        calendarId: Long,
        start: Date,
        title: String
    ): Uri {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "putEvent($calendarId, $start, $title)")
        val data = ContentValues().apply {
            // Makes an all-day event starting at these millis, lasting one day through DURATION
            // rather than DTEND.
            put(CalendarContract.Events.DTSTART, start.time) //Long
            put(CalendarContract.Events.DURATION, "PT1D") //String
            put(CalendarContract.Events.ALL_DAY, 1) //Boolean
            put(CalendarContract.Events.TITLE, title) //String
            put(CalendarContract.Events.CALENDAR_ID, calendarId) //Long
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        return resolver.insert(
            CalendarContract.Events.CONTENT_URI,
            data
        )!!
    }

    /**
     * @throws SecurityException requires Manifest.permission.WRITE_CALENDAR
     */
    @Throws(SecurityException::class)
    private fun deleteAllCalendarEvents(
        resolver: ContentResolver,
        calendarId: Long,
        title: String,
        start: Date
    ): Int {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "deleteCalendarEvents($calendarId)")
        // Matches dtstart to the exact millisecond, so an event whose start differs at all is
        // kept; returns the number of deleted rows, 0 when none matched.
        return resolver.delete(
            CalendarContract.Events.CONTENT_URI,
            " calendar_id=? AND title=? AND dtstart=?",
            arrayOf(
                java.lang.Long.toString(calendarId), title,
                start.time.toString()
            )
        )
    }

    /** start sync of calendar
     */
    private fun forceSync(account: AndroidAccount) {
        val settingsBundle = Bundle().apply {
            putBoolean(ContentResolver.SYNC_EXTRAS_EXPEDITED, true)
            putBoolean(ContentResolver.SYNC_EXTRAS_MANUAL, true)
        }
        // Uses the first account AccountManager returns for this type; when there is none, no sync
        // is requested.
        val accounts = AccountManager.get(context).getAccountsByType(account.type)
        if (accounts.isNotEmpty()) {
            ContentResolver.requestSync(accounts[0], CalendarContract.AUTHORITY, settingsBundle)
        }
    }
}

/*
 * Provides extension functions and top-level helpers for date arithmetic and formatting, file and
 * URI copying, list folding and copy-on-change edits, chunked coroutine mapping, string parsing
 * and hashing, number formatting, and small view and wrapper utilities. Date arithmetic goes
 * through a shared LRU cache of Calendar objects keyed by Date. Each lookup hands back a clone, so
 * a caller can change the Calendar it receives without affecting the cached one. Formatting and
 * parsing share a second cache that holds one SimpleDateFormat per pattern, locale and thread. The
 * remaining helpers keep no shared state and can be called in any order.
 */
package nz.co.valnotra.utils

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageDecoder
import android.graphics.drawable.TransitionDrawable
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.LruCache
import android.widget.ImageButton
import androidx.core.net.toFile
import nz.co.valnotra.R
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.PrintWriter
import java.io.StringWriter
import java.lang.ref.WeakReference
import java.math.BigInteger
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.HashSet
import java.util.Locale
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.math.floor
import kotlin.math.truncate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking

/**
 * Runs block with the non-null receiver as this and returns the receiver unchanged, so it chains
 * with ifNull; on null nothing runs and null is returned.
 */
inline fun <T: Any> T?.ifNotNull(block: T.() -> Unit): T? {
    if (null != this) block(this)
    return this
}

/**
 * Mirror of ifNotNull: block runs only when the receiver is null, and the receiver is returned
 * either way.
 */
inline fun <T> T?.ifNull(block: () -> Unit): T? {
    if (null == this) block()
    return this
}

/**
 * Loop in the style of a C for statement: until is tested before each pass, iteration gets the
 * current value, then next computes the following one. For example cfor(0, { it < 3 }, { it + 1 })
 * { } runs iteration with 0, 1 and 2; if until(start) is false the body never runs.
 */
inline fun cfor(start: Int,
                until: (Int) -> Boolean,
                next: (Int) -> Int,
                iteration: (Int) -> Unit) {
    var current = start
    while (until(current)) {
        iteration(current)
        current = next(current)
    }
}

/**
 * Null counts as false.
 */
fun Boolean?.isTrue(): Boolean = this != null && this

fun Long.toDate(): Date = Date(this)
/**
 * Shared by all date helpers here: up to 50 Calendars keyed by Date, evicting the least recently
 * used.
 */
private val dateCache = LruCache<Date, Calendar>(50)
/**
 * Returns a clone of the cached Calendar for date, creating and caching one set to date on a miss;
 * because only clones leave here, callers can add or set fields without changing what later
 * lookups see.
 */
private fun getInstance(cache: LruCache<Date, Calendar>, date: Date): Calendar {
    return cache.get(date)?.clone() as? Calendar
            ?: java.util.Calendar.getInstance().let {
                it.time = date
                cache.put(date, it)
                (it.clone() as Calendar)
            }
}

/**
 * Works on a cloned Calendar, so the receiver Date is not changed, and returns a new Date that is
 * also put in the cache. Example: 31 January plus one MONTH gives the last day of February,
 * because Calendar clamps the day.
 */
fun Date.add(field: Int, amount: Int): Date {
    return getInstance(dateCache, this).apply { add(field, amount) }.time.let {
          dateCache.get(it)?.clone() as? Calendar
                  ?: java.util.Calendar.getInstance().let { calendar ->
                      calendar.time = it
                      dateCache.put(it, calendar)
                      (calendar.clone() as Calendar)
                  }

          it
    }
}

/**
 * Same cache flow as add, but sets the field to an absolute value; the lenient Calendar normalises
 * out-of-range values, so DAY_OF_MONTH 0 gives the last day of the previous month.
 */
fun Date.set(field: Int, amount: Int): Date {
    return getInstance(dateCache, this).apply { set(field, amount) }.time.let {
        dateCache.get(it)?.clone() as? Calendar
                ?: java.util.Calendar.getInstance().let { calendar ->
                    calendar.time = it
                    dateCache.put(it, calendar)
                    (calendar.clone() as Calendar)
                }

        it
    }
}

fun Date.addYear(amount: Int): Date = add(java.util.Calendar.YEAR, amount)

fun Date.addDay(amount: Int): Date = add(java.util.Calendar.DAY_OF_MONTH, amount)

/**
 * A week is added as seven days, e.g. addWeek(2) moves the date forward 14 days.
 */
fun Date.addWeek(amount: Int): Date = add(java.util.Calendar.DAY_OF_MONTH, amount * 7)

fun Date.addHH24(amount: Int): Date = add(java.util.Calendar.HOUR_OF_DAY, amount)

fun Date.addMin(amount: Int): Date = add(java.util.Calendar.MINUTE, amount)

fun Date.addSec(amount: Int): Date = add(java.util.Calendar.SECOND, amount)

fun Date.addMs(amount: Int): Date = add(java.util.Calendar.MILLISECOND, amount)

/**
 * Reads any Calendar field from a cached copy, in the default time zone.
 */
fun Date.field(field: Int): Int {
    return getInstance(dateCache, this).get(field)
}

val Date.hh: Int get() = field(java.util.Calendar.HOUR_OF_DAY)

val Date.dd: Int get() = field(java.util.Calendar.DAY_OF_MONTH)

/**
 * Uses Calendar numbering, where SUNDAY is 1 and SATURDAY is 7.
 */
val Date.ddWeek: Int get() = field(java.util.Calendar.DAY_OF_WEEK)

/**
 * Short weekday name from the formatter, e.g. "Mon" in an English locale.
 */
val Date.ddWeekStr: String get() = format("EE")

val Date.ddWeekFullStr: String get() = format("EEEE")

val Date.ddStr: String get() = field(java.util.Calendar.DAY_OF_MONTH).toString()

/**
 * Calendar months are zero-based: January gives 0 and December gives 11.
 */
val Date.mm: Int get() = field(java.util.Calendar.MONTH)

val Date.yy: Int get() = field(java.util.Calendar.YEAR)

/**
 * Applies each (field, value) pair in turn to a cached copy and returns the resulting Date, which
 * is also cached. Example: Pair(Calendar.MINUTE, 0) on 14:37:22 gives 14:00:22.
 */
fun Date.trunc(vararg calendarField: Pair<Int, Int>): Date {
    return getInstance(dateCache,this).apply { time = this@trunc }.let { c ->
        calendarField.forEach { c.set(it.first, it.second) }
        c.time.let {
            dateCache.get(it)?.clone() as? Calendar
                    ?: java.util.Calendar.getInstance().let { calendar ->
                        calendar.time = it
                        dateCache.put(it, calendar)
                        (calendar.clone() as Calendar)
                    }

            it
        }
    }
}

/**
 * Zeroes hour, minute, second and millisecond, then adds one millisecond, so 17 March 14:30
 * becomes 17 March 00:00:00.001.
 */
fun Date.truncTime(): Date {
    return trunc(Pair(java.util.Calendar.HOUR_OF_DAY, 0), Pair(java.util.Calendar.MINUTE, 0), Pair(java.util.Calendar.SECOND, 0), Pair(java.util.Calendar.MILLISECOND, 0)).also { it.time += 1 }
}

/**
 * Moves to the first day of the week given by the default locale and zeroes the time of day.
 */
fun Date.truncDayOfWeek(): Date {
    return trunc(Pair(java.util.Calendar.DAY_OF_WEEK, Calendar.getInstance().firstDayOfWeek),Pair(java.util.Calendar.HOUR_OF_DAY, 0), Pair(java.util.Calendar.MINUTE, 0), Pair(java.util.Calendar.SECOND, 0), Pair(java.util.Calendar.MILLISECOND, 0))
}

/**
 * Example: 17 March 14:30 becomes 1 March 00:00:00.000.
 */
fun Date.truncDayOfMonth(): Date {
    return trunc(Pair(java.util.Calendar.DAY_OF_MONTH,  1),Pair(java.util.Calendar.HOUR_OF_DAY, 0), Pair(java.util.Calendar.MINUTE, 0), Pair(java.util.Calendar.SECOND, 0), Pair(java.util.Calendar.MILLISECOND, 0))
}

/**
 * Counts whole seven-day spans of elapsed milliseconds, rounding down, and negates the count when
 * date lies before the receiver. Example: 20 days later gives 2 and 20 days earlier gives -2. A
 * Saturday and the following Monday, only two days apart, give 0.
 */
fun Date.fullWeeksTo(date: Date): Int {
    val (first, second) = if (date.before(this)) {
     date to this
    }
    else {
        this to date
    }

    var weeks = (second.time - first.time).let { TimeUnit.MILLISECONDS.toDays(it) / 7 }.toInt()
    if (date.before(this)) {
        //this is previous
        weeks = -(weeks)
    }
    return weeks
}

/**
 * Counts calendar weeks rather than elapsed time. Both dates are moved to the start of their week,
 * then weeks are added to the first until it is no longer before the second. A Saturday and the
 * following Monday give 1, where fullWeeksTo gives 0. A date before the receiver recurses with the
 * arguments swapped and negates the result.
 */
fun Date.weeksTo(date: Date): Int {
    if (date.before(this)) {
        return -(date.weeksTo(this))
    }
    var first = this.truncDayOfWeek()
    var second = date.truncDayOfWeek()
    val start = GregorianCalendar()
    start.time = first
    val variableCalendar = start //type: Calendar
    var i = 0
    // Runs once per week between the two week starts, so a span of n years takes about 52n passes.
    while (variableCalendar.time.before(second)) {
        variableCalendar.add(java.util.Calendar.WEEK_OF_YEAR, 1)
        ++i
    }
    return i
}

/**
 * Both years are read in the default time zone.
 */
fun Date.isCurrentYear(): Boolean {
    val c = Calendar.getInstance()
    return c.get(java.util.Calendar.YEAR) == this.field(Calendar.YEAR)
}

/**
 * Builds the month name in the default locale followed by the day and its English suffix, e.g. day
 * 1 gives "March 1st", 22 gives "March 22nd" and 23 gives "March 23rd".
 */
fun Date.ordinalFullString(): String {
    val cal = java.util.Calendar.getInstance()
    cal.time = this
    val date = cal[java.util.Calendar.DAY_OF_MONTH]

    val format = java.text.SimpleDateFormat("MMMM", Locale.getDefault())

    // 11, 12 and 13 take "th" even though they end in 1, 2 or 3, so this check has to run before
    // the remainder test.
    if (date in 11..13) {
        return format.format(this) + " ${date}th"
    }

    return when (date % 10) {
        1 -> format.format(this) + " ${date}st"
        2 -> format.format(this) + " ${date}nd"
        3 -> format.format(this) + " ${date}rd"
        else -> format.format(this) + " ${date}th"
    }
}

fun Date.toLocalDate(): LocalDate = this.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

fun LocalDate.toDate(): Date = Date.from(this.atStartOfDay(ZoneId.systemDefault()).toInstant())

/**
 * Reads the local date-time as if it were UTC, matching Long.toLocalDateTime below, so the two
 * round-trip without a zone shift; Date.toLocalDateTime uses the system zone instead.
 */
fun LocalDateTime.toLong(): Long {
    return this.atZone(ZoneOffset.UTC)
            .toInstant().toEpochMilli();
}

/**
 * Takes the first bucket whose count is under its limit; each count is truncated toward zero.
 * Example: 90 minutes ago gives hours = 1 and the hours string. 10 days ago gives weeks = 1. 40
 * days ago in the current year falls through to a "d MMMM" date. A future time gives negative
 * counts and so reaches the now string.
 */
fun LocalDateTime.timeAgoShort(): TextResource {
    val now = LocalDateTime.now()
    val seconds = ChronoUnit.SECONDS.between(this, now)
    val minutes = ChronoUnit.MINUTES.between(this, now)
    val hours = ChronoUnit.HOURS.between(this, now)
    val days = ChronoUnit.DAYS.between(this, now)
    val weeks = days/7

    return when{
        seconds < 60 -> R.string.now.res()
        minutes < 60 -> R.string.minutes_ago_short.withArgs(listOf(minutes.toInt()))
        hours < 24 -> R.string.hours_ago_short.withArgs(listOf(hours.toInt()))
        days < 7 -> R.string.days_ago_short.withArgs(listOf(days.toInt()))
        weeks < 4 -> R.string.weeks_ago_short.withArgs(listOf(weeks.toInt()))
        this.year == now.year -> this.format(DateTimeFormatter.ofPattern("d MMMM")).res()
        else -> this.format(DateTimeFormatter.ofPattern("d MMMM yyyy")).res()
    }
}

fun Long.toLocalDateTime(): LocalDateTime {
    return LocalDateTime.ofInstant(Instant.ofEpochMilli(this), ZoneOffset.UTC)
}

fun Date.toLocalDateTime(): LocalDateTime = toInstant().atZone(ZoneId.systemDefault()).toLocalDateTime()

/**
 * Up to 30 pattern and locale keys, each holding one SimpleDateFormat per thread, because a
 * SimpleDateFormat instance must not format on several threads at once.
 */
private val simpleDateFormatCache = LruCache<String, ThreadLocal<SimpleDateFormat>>(30)
/**
 * The key joins pattern, language and country, e.g. "d MMM-en-NZ". On a miss, a new ThreadLocal is
 * seeded for the calling thread and cached. On a hit, a thread that has not used the key yet gets
 * its own instance created and stored.
 */
private fun getSimpleDateFormat(format: String, locale: Locale = Locale.getDefault(Locale.Category.FORMAT)): SimpleDateFormat {
    val key = "$format-${locale.language}-${locale.country}"
    val threadLocal = simpleDateFormatCache.get(key)
    return if (threadLocal == null) {
        val simpleDateFormat = SimpleDateFormat(format, locale)
        ThreadLocal<SimpleDateFormat>().apply {
            set(simpleDateFormat)
            simpleDateFormatCache.put(key, this)
        }
        simpleDateFormat
    }
    else {
        threadLocal.get() ?: SimpleDateFormat(format).also { threadLocal.set(it) }
    }
}

/**
 * Strips dots from the abbreviated month names, so a locale whose short months end in a dot prints
 * them without it.
 */
private fun symbolsWithoutMonthDots(locale: Locale): DateFormatSymbols =
    DateFormatSymbols(locale).apply {
        shortMonths = shortMonths.map { it.replace(".", "") }.toTypedArray()
    }

/**
 * Built once, from the default format locale, on first access; format() below builds fresh symbols
 * on each call instead of reading this value.
 */
val dateFormatSymbolsWithoutMonthDots: DateFormatSymbols by lazy {
    symbolsWithoutMonthDots(Locale.getDefault(Locale.Category.FORMAT))
}
/**
 * When withoutMonthDots is true, the calling thread's cached formatter gets dot-free symbols
 * before formatting, so MMM patterns print short months without dots.
 */
fun Date.format(format: String, withoutMonthDots: Boolean = true, locale: Locale = Locale.getDefault(Locale.Category.FORMAT)): String {
    return ( if (withoutMonthDots) {
        getSimpleDateFormat(format, locale).also {
            it.dateFormatSymbols = symbolsWithoutMonthDots(locale)
        }
    }
    else getSimpleDateFormat(format, locale)).format(this)
}

val Date.debugString get() = "yyyy_MM_dd_HH_ss:SSS".let {
    format(it)
}

/**
 * Uses the cached formatter for the default locale; parse throws ParseException when the text does
 * not match the pattern.
 */
fun String.parse(format: String): Date = getSimpleDateFormat(format).parse(this)

operator fun Date.rangeTo(other: Date) = DateProgression(this, other)

/**
 * Returns an empty string for an Int zero, otherwise the value, a space and the suffix, e.g.
 * 5.toString("min ") gives "5 min ".
 */
fun Number.toString(postFix: String): String = if (this == 0) "" else "$this $postFix"

/**
 * Splits a duration into whole hours, minutes and seconds and drops zero parts. Example: 3723000
 * ms gives 1, 2 and 3, so "1 hh 2 min 3 sec", and 60000 ms gives "1 min ". Hours are not wrapped
 * at 24.
 */
fun Long.milliSecondsToString(): String {
    val hh = TimeUnit.MILLISECONDS.toHours(this).toInt()
    val mins = TimeUnit.MILLISECONDS.toMinutes(this).toInt() % 60
    val secs = TimeUnit.MILLISECONDS.toSeconds(this).toInt() % 60

    return "${hh.toString("hh ")}${mins.toString("min ")}${secs.toString("sec")}"
}

fun Long.milliSecondsToMins(): Long = TimeUnit.MILLISECONDS.toMinutes(this)

fun Long.milliSecondsToSeconds(): Long = TimeUnit.MILLISECONDS.toSeconds(this)

/**
 * Treats the receiver as a count of units and returns milliseconds, e.g. 5.min is 300000 and 2.hh
 * is 7200000.
 */
val Long.min: Long get() = this * (1000 * 60)

val Long.hh: Long get() = this.min * 60

val Long.dd: Long get() = this.hh * 24

/**
 * The Long literal makes the product Long, so large counts are multiplied in Long arithmetic
 * rather than Int.
 */
val Int.min: Long get() = this * (1000 * 60L)

val Int.hh: Long get() = this.min * 60

val Int.dd: Long get() = this.hh * 24

/**
 * Unit lengths in milliseconds, largest first, with a year as 365 days and a month as 30 days;
 * timeAgo takes the first unit that fits at least once.
 */
val durationList = listOf(
    TimeUnit.DAYS.toMillis(365), TimeUnit.DAYS.toMillis(30), TimeUnit.DAYS.toMillis(1), TimeUnit.HOURS.toMillis(1), TimeUnit.MINUTES.toMillis(1),
    TimeUnit.SECONDS.toMillis(1)
)

val durationListDay = listOf(
    TimeUnit.DAYS.toMillis(365), TimeUnit.DAYS.toMillis(30), TimeUnit.DAYS.toMillis(1)
)

/**
 * Names pair with durationList by index.
 */
val timesList = listOf("year", "month", "day", "hour", "minute", "second")

/**
 * Used with durationListDay, only the first three names are reached, because timeAgo iterates over
 * the durations.
 */
val timesListDay = listOf("year", "month", "day", "hour", "minute", "second")

val defaultTextString = "a second ago"

val defaultTextStringDay = "today"

/**
 * Divides the elapsed milliseconds by each unit in order and reports the first non-zero quotient,
 * adding "s" unless the quotient is 1. Example: 90 minutes ago gives 0 years, 0 months and 0 days,
 * then 1 hour, so "1 hour ago". When no unit fits, as with a future date or under one second,
 * defaultText is returned.
 */
fun Date.timeAgo(timesString: List<String> = timesList, times: List<Long> = durationList, defaultText: String = defaultTextString): String {
    val duration = Date().time - this.time
    val res = StringBuffer()
    val shortString = timesString
    val currentList = times
    for (i in currentList.indices) {
        val current = duration / currentList[i]
        if (current > 0) {
            res.append(current).append(" ").append(shortString[i]).append(if (current != 1L) "s" else "").append(" ago")
            break
        }
    }

    return if ("" != res.toString()) res.toString() else defaultText
}

/**
 * Same logic at day precision: anything under 24 hours ago, or in the future, gives "today".
 */
fun Date.dayAgo(): String = timeAgo(timesListDay, durationListDay, defaultTextStringDay)

fun <T> weak(obj: T? = null) = WeakRef(obj)

fun <T> T.weak_2() = WeakReference(this)

fun <T> T.toWeak() = WeakReference(this)

val <T> T.weak: WeakReference<T> get() = WeakReference(this)

@Throws(IOException::class)
@Synchronized
fun File.createTempDirectory(prefix: String): File {
    if (isFile) {
        throw IOException("$this is not directory")
    }

    val tempFile = File.createTempFile(prefix, System.nanoTime().toString(), this)
    if (!tempFile.delete()) {
        throw IOException("Could not delete temp file: ${tempFile.absolutePath}")
    }

    if (!tempFile.mkdir()) {
        throw IOException("Could not create temp directory: ${tempFile.absolutePath}")
    }

    return tempFile
}

/**
 * Deletes every direct child whose whole name matches the regex, recursing into directories; when
 * listFiles returns null, for example because the receiver is not a directory, nothing happens.
 */
fun File.clearTempDirectory(nameRegex: Regex) {
    listFiles()?.filter { nameRegex.matches(it.name) }?.forEach {
        it.deleteRecursively()
    }
}

/**
 * Any read error, including a missing file, gives null instead of an exception.
 */
fun File.readString(): String? = try {
    readText()
} catch (e: Exception) {
    null
}

/**
 * Closes only the input stream; out stays open for the caller. progress gets the running byte
 * total after each write, e.g. 10000 bytes read as 8192 and 1808 report 8192, then 10000.
 */
fun InputStream.copyToAndClose(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE, progress: (Long) -> Unit) {
    use { input ->
        val buffer = ByteArray(bufferSize)
        var bytes = input.read(buffer)
        var totalBytes = 0L

        while (bytes >= 0) {
            out.write(buffer, 0, bytes)
            totalBytes += bytes
            progress(totalBytes)
            bytes = input.read(buffer)
        }
    }
}

/**
 * Reads the whole stream as text through a buffered reader and closes it.
 */
inline fun InputStream.readAndClose(charset: Charset = Charsets.UTF_8): String {
    return bufferedReader(charset).use { it.readText() }
}

/**
 * Opens an output stream on uri through the content resolver and throws IOException when none is
 * returned. It then copies this file into the stream with progress and closes both streams.
 */
fun File.copyToUri(uri: Uri, context: Context, progress: (Long) -> Unit): Unit {
    val outputStream = context.contentResolver.openOutputStream(uri)
            ?: throw IOException("Unable to make output stream...")

    val fis = FileInputStream(this)
    fis.copyToAndClose(outputStream, progress = progress)
    fis.close()
    outputStream.close()
}

/**
 * Broadcasts a media scanner request carrying the uri as its data.
 */
fun Uri.runMediaScan(context: Context) {
    val intent = Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE")
    intent.setData(this)
    context.sendBroadcast(intent)
}

fun File.runMediaScan(context: Context) {
    Uri.fromFile(this).runMediaScan(context)
}

/**
 * Integer division truncates, e.g. 1536 bytes gives 1 KB.
 */
fun File.lengthKb(): Long = length() / 1024

fun File.lengthMb(): Long = length() / 1024 / 1024

/**
 * Returns the receiver whatever mkdirs reports, so it can be used inside a chain.
 */
fun File.mkDirs(): File {
    mkdirs()
    return this
}

/**
 * Throws when the receiver is not an existing directory. createTempFile adds random characters and
 * the .jpg suffix to name, which must be at least three characters long.
 */
fun File.createTempJpgFile(name: String = "IMG_${System.currentTimeMillis()}"): File {
    if (!isDirectory) {
        throw Throwable("Unable to create a temp jpg file. Root is not a directory.")
    }

    return File.createTempFile(name, ".jpg", this)
}

fun Uri.toURL() = URL(toString())

/**
 * Reads from any scheme that URL can open and writes into file; use closes both streams even on
 * failure.
 */
@Throws(IOException::class)
fun Uri.saveTo(file: File) {
    this.toURL().openStream().use { input ->
        BufferedOutputStream(FileOutputStream(file)).use { output ->
            input.copyTo(output)
        }
    }
}

/**
 * When the resolver returns no stream nothing is copied, and the file is still returned.
 */
fun Uri.copyToFile(context: Context, file: File): File {
    context.contentResolver?.openInputStream(this)?.use { inputStream ->
        FileOutputStream(file).use { outputStream ->
            inputStream.copyTo(outputStream)
        }
    }

    return file
}

/**
 * toFile accepts only file-scheme uris and throws IllegalArgumentException for any other scheme.
 */
@Throws(IOException::class)
fun Uri.saveTo(uri: Uri) = saveTo(uri.toFile())

/**
 * Asks for headers only on HTTP connections, reads the Content-Length and disconnects afterwards;
 * an unknown length gives -1. Reading inputStream forces the request, so HTTP error statuses
 * surface as IOExceptions.
 */
val URL.fileSize: Long get() {
    var result: Long
    val conn = this.openConnection()

    try {
        if (conn is HttpURLConnection) {
            conn.requestMethod = "HEAD"
        }

        conn.inputStream

        result = conn.contentLength.toLong()
    } finally {
        if (conn is HttpURLConnection) {
            conn.disconnect()
        }
    }

    return result
}

/**
 * On API 29 and above decodes through ImageDecoder, otherwise through
 * MediaStore.Images.Media.getBitmap; either bitmap is then passed to resizeBitmap with width and
 * height.
 */
fun Uri.loadBitmap(context: Context, width: Int = 1350, height: Int = 1800): Bitmap {
  return if (Build.VERSION.SDK_INT > 28) {
         resizeBitmap(this.let { uri ->
            ImageDecoder.decodeBitmap(ImageDecoder.createSource(context.contentResolver, uri))
        }, width, height)
    } else {
        resizeBitmap(this.let { uri ->
            MediaStore.Images.Media.getBitmap(context.contentResolver, uri)
        }, width, height)
    }
}

/**
 * Defaults to JPEG at quality 70; quality runs from 0 to 100 and is ignored by lossless formats
 * such as PNG.
 */
fun Bitmap.saveCompressedToFile(file: File, quality: Int = 70, format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG) {
    compress(format, quality, FileOutputStream(file))
}

fun <T> List<T>.toCircular(): CircularList<T> {
    return CircularList(this)
}

inline fun <T> Iterable<T>.sumByInt(selector: (T) -> Int): Int {
    var sum = 0
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

inline fun <T> Iterable<T>.sumByLong(selector: (T) -> Long): Long {
    var sum = 0L
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

inline fun <T> Iterable<T>.sumByFloat(selector: (T) -> Float): Float {
    var sum = 0.0f
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

/**
 * An empty list gives 0 rather than the NaN of 0 divided by 0.
 */
inline fun <T> List<T>.avgByFloat(selector: (T) -> Float): Float {
    var sum = 0.0f
    for (element in this) {
        sum += selector(element)
    }
    return sum.let { sum -> if (this.size == 0) 0.0f else  sum.div(this.size) }
}

/**
 * Concatenates with no separator; an empty iterable gives "".
 */
inline fun <T> Iterable<T>.sumByString(selector: (T) -> String): String {
    var sum = ""
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

/**
 * The flag is true only for the final element, e.g. listOf("a", "b") with { s, last -> if (last) s
 * else "$s, " } gives "a, b".
 */
inline fun <T> List<T>.sumByStringWithLast(selector: (T, Boolean) -> String): String {
    val size = size
    return this.foldIndexed("") { i, acc, t -> acc + selector(t, i == size - 1) }
}

inline fun <T> Iterable<T>.sumByStringIndexed(selector: (Int, T) -> String): String {
    return this.foldIndexed("") { i, acc, t -> acc + selector(i, t) }
}

inline fun <T> List<T>.sumByStringWithLastIndexed(selector: (Int, T, Boolean) -> String): String {
    val size = size
    return this.foldIndexed("") { i, acc, t -> acc + selector(i, t, i == size - 1)  }
}

inline fun <T> Array<T>.sumByString(selector: (T) -> String): String {
    var sum = ""
    for (element in this) {
        sum += selector(element)
    }
    return sum
}

/**
 * An empty list gives null; otherwise each index from 0 to size - 1 is equally likely.
 */
inline fun <T> List<T>.randomElement(): T? {
    return if (this.isNotEmpty()) {
        this[kotlin.random.Random.nextInt(0, this.size)]
    }
    else null
}

/**
 * Returns the element right after index, or null when index is the last position or beyond.
 */
inline fun <T> List<T>.after(index: Int): T? {
    val after = index + 1
    return if (after < this.size) this[after] else null
}

inline fun <T, V> List<T>.toIndexedMap(valueTransform: (T) -> V): Map<Int, V> {
    return mapIndexed { index, item ->
        index to valueTransform(item)
    }.toMap()
}

/**
 * Leaves the receiver untouched and returns a new list with newItem at the end.
 */
inline fun <T> List<T>.copyAdd(newItem: T): List<T> {
   return toMutableList().apply { add(newItem) }
}

/**
 * Replaces every position the filter accepts, not just the first.
 */
inline fun <T> List<T>.copyReplace(newItem: T, filter: (Int, T) -> Boolean): List<T> {
    return mapIndexed { index, item ->
        if (filter(index, item)) newItem else item
    }
}

/**
 * Removes all elements equal to newItem from the copy.
 */
inline fun <T> List<T>.copyRemoveAll(newItem: T): List<T> {
    return toMutableList().apply {
        this.removeAll {
            it == newItem
        }
    }
}

/**
 * Replaces only the first match and returns its index; with no match it returns null and leaves
 * the list unchanged.
 */
inline fun <reified T> MutableList<T>.replace(newItem: T, predicate: (T) -> Boolean): Int? {
    var index: Int? = this.indexOfFirst(predicate)
    if (index == -1) {
        index = null
    }
    if(index != null) {
        this[index] = newItem
    }
    return index
}

/**
 * newItemBlock receives the index and the old element of the first match, and its result takes
 * that slot.
 */
inline fun <reified T> MutableList<T>.replace(predicate: (T) -> Boolean, newItemBlock: (Int, T) -> T) {
    var replaceIndex: Int? = this.indexOfFirst(predicate)
    if (replaceIndex == -1) {
        replaceIndex = null
    }
    if(replaceIndex != null) {
        this[replaceIndex] = newItemBlock(replaceIndex,  this[replaceIndex])
    }
}

/**
 * Returns and removes the last element, or returns null for an empty list.
 */
inline fun <reified T> MutableList<T>.removeLast(): T? {
    val index = this.size - 1
   return if (index > -1) {
       this[lastIndex].apply {
           this@removeLast.removeAt(index)
       }
    }
    else null
}

/**
 * Returns -1 when nothing matches; findIndexOrNull returns null instead.
 */
inline fun <T> Iterable<T>.findIndex(predicate: (T) -> Boolean): Int {
    for ((index, element) in this.withIndex()) {
        if (predicate(element)) return index
    }
    return -1
}

inline fun <T> Iterable<T>.findIndexOrNull(predicate:  (T) -> Boolean): Int? {
    for ((index, element) in this.withIndex()) {
        if (predicate(element)) return index
    }
    return null
}

/**
 * Scans every element for the smallest absolute difference; ties keep the earlier element and an
 * empty list gives null. Example: [1.0, 2.5, 4.0] with 3.0 gives 2.5.
 */
inline fun  List<Float>.closest(value: Float): Float? {
    var closest = firstOrNull()
    var minDistance = Float.MAX_VALUE

    for (elem in this) {
        val distance = Math.abs(elem - value)
        if(distance < minDistance) {
            closest = elem
            minDistance = distance
        }
    }
    return closest
}

val availableProcessors = Runtime.getRuntime().availableProcessors()
/**
 * Leaves one processor free when there is more than one, e.g. 8 processors give 7.
 */
val defaultParallelism = if (availableProcessors > 1) {
    availableProcessors - 1
}
else availableProcessors

/**
 * Splits the collection into chunks of size / parallelism items, maps each chunk in its own async
 * and awaits them in list order, so results line up with the input. Example: 100 items with
 * parallelism 7 give chunks of 14, so eight chunks, the last holding 2. Chunks under 2 items, or
 * parallelism 1, map everything in one async. runBlocking holds the calling thread until all are
 * done, and parallelism 0 throws ArithmeticException from the division.
 */
fun <Item, R> Collection<Item>.pmap(parallelism: Int = defaultParallelism, transform: (Item) -> R): List<R> {
    return runBlocking {
        val chunkSize = size / parallelism
        when {
            size == 0 -> emptyList()
            chunkSize < 2 || chunkSize > size - 1 -> {
                async {
                    this@pmap.map(transform)
                }.await()
            }
            else -> {
                // chunked hands over a reused window, so each chunk is copied before it goes async
                chunked(chunkSize) { items ->
                    val chunk = items.toList()
                    async {
                        chunk.map(transform)
                    }
                }.map { it ->
                    it.await()
                }.flatten()
            }
        }

    }
}

/**
 * Uses the same chunking as pmap but drops null results. Small chunks are mapped directly, without
 * async, only when parallelism is the default or the chunk size is 0. Otherwise tiny chunks are
 * kept, e.g. 5 items with a non-default parallelism of 3 give five chunks of 1.
 */
fun <Item, R> Collection<Item>.pmapNotNull(parallelism: Int = defaultParallelism, transform: (Item) -> R): List<R> {
    return runBlocking {
        val chunkSize = size / parallelism
        when {
            size == 0 -> emptyList()
            (chunkSize < 2 || chunkSize > size - 1) && (parallelism == defaultParallelism || chunkSize <= 0) -> {
                this@pmapNotNull.mapNotNull(transform)
            }
            else -> {
                // chunked hands over a reused window, so each chunk is copied before it goes async
                chunked(chunkSize) { items ->
                    val chunk = items.toList()
                    async {
                        chunk.mapNotNull(transform)
                    }
                }.map { it ->
                    it.await()
                }.flatten()
            }
        }

    }
}

fun <R> callable(f: () -> R) = Callable<R> {
    f()
}

/**
 * Copies the entries, clears the map and puts them back, so every key is re-inserted under its
 * current hashCode.
 */
fun <K, V> MutableMap<K, V>.rebuild() {
    val tempCopy = HashSet(this.entries)
    this.clear()
    tempCopy.forEach { this[it.key] = it.value }
}

fun <T> late(initializer: () -> T): Late<T> {
    return Late(initializer = initializer)
}

/**
 * Takes the first run of digits and minus signs anywhere in the string, plus an optional dot or
 * comma and more digits, then turns the comma into a dot. Example: "approx 12,5 kg" gives 12.5 and
 * "abc" gives null.
 */
fun String.toFloatFromPrefix(): Float? {
    return "[-0-9]+[\\.,]?[0-9]*".toRegex().find(this)?.value?.replace(',', '.')?.toFloatOrNull()
}

/**
 * Matches the first run of digits and minus signs; a run such as "1-2" fails toIntOrNull and gives
 * null.
 */
fun String.toIntFromPrefix(): Int? {
    return "[-0-9]+".toRegex().find(this)?.value?.toIntOrNull()
}

/**
 * Cuts to max characters and appends ellipse only when the string is at least max plus the
 * ellipsis long. Example: "abcdef" with 3 and "..." gives "abc..."; "abcde" with the same
 * arguments is returned whole.
 */
fun String.maxString(max: Int, ellipse: String = ""): String {
    return if (ellipse.length + max <= this.length) {
        "${this.substring(0, max)}$ellipse"
    }
    else this
}

/**
 * The length picks the algorithm name, so 512 gives SHA-512 and 256 gives SHA-256; an unsupported
 * length throws NoSuchAlgorithmException. SHA-512 yields 128 hex characters.
 */
fun String.hashString(lenght:Int = 512): String {
    val bytes = MessageDigest.getInstance("SHA-$lenght").digest(this.toByteArray(StandardCharsets.UTF_8));
    val sb = StringBuffer()
    // Masking with 0xff turns negative bytes into 0..255, and single-digit hex values get a
    // leading zero, so each byte always takes two characters.
    for (b in bytes) sb.append(Integer.toHexString((b.toInt() and 0xff)).let { if (it.length == 1) "0$it" else it })
    return sb.toString()
}

/**
 * Hashes the bytes in the platform default charset and prints the digest as a positive base-16
 * number.
 */
fun String.hashMD5(): String {
    val md = MessageDigest.getInstance("MD5")
    md.update(this.toByteArray())
    val digest = md.digest()
    return BigInteger(1, digest).toString(16)
}

fun String.urlEncode(enc:String = "UTF-8"): String = URLEncoder.encode(this, enc)

/**
 * Lowercases, splits on space, underscore and hyphen, drops empty parts and capitalises the first
 * letter of each. Example: "HELLO_big-world" gives "Hello Big World".
 */
fun String.titleCase(): String = this.lowercase(Locale.ROOT).split(" ", "_", "-").filter { it.isNotEmpty() }.joinToString(" ") { it -> it.replaceFirstChar { it.titlecase() } }

/**
 * Wraps around after the last constant, and if the next constant equals skip, the one after it is
 * taken instead. Example with A, B, C: C.next() gives A and A.next(B) gives C.
 */
inline fun <reified T : Enum<T>> T.next(skip: T? = null): T {
    val values = enumValues<T>()
    val nextOrdinal = (ordinal + 1) % values.size
    var next = values[nextOrdinal]
    if (next == skip) {
        next = values[(ordinal + 2) % values.size]
    }
    return next
}

inline fun <reified T : Enum<T>> T.previous(): T? {
    return null
}

/**
 * Builds continued-fraction convergents x1/x2 until the result is within tolerance times the
 * value; a negative value is formatted as its negation with a leading minus. Example: 0.75 gives
 * 0/1, 1/1, then 3/4, so "3/4". 2.5 gives 2/1, then 5/2, printed as "2 1/2". 0 gives "0/1".
 */
fun Double.toFraction(tolerance: Double = 1.0E-4): String {
    if (this < 0) {
        return "-" + (-this).toFraction(tolerance)
    }

    var num = this
    var den = 0.0
    var prevDen = 1.0
    var c = 1.0
    var d = 0.0
    var x1 = 0.0
    var x2 = 1.0
    while (true) {
        val a = floor(num)
        x1 = a * c + d
        x2 = a * den + prevDen
        num = 1 / (num - a)
        // Stops as soon as the relative error is at most tolerance, so a larger tolerance gives
        // smaller denominators.
        if (!(Math.abs(this - x1 / x2) > this * tolerance)) {
            break
        }
        prevDen = den
        den = x2
        d = c
        c = x1
    }

    // A proper fraction prints as is, a whole result prints as an integer, and an improper one
    // prints the integer part followed by the remainder over x2.
    return when {
        x1 < x2 ->  {
            x1.toInt().toString() + "/" + x2.toInt()
        }
        x1.rem(x2) in -1E-5..1E-5 -> x1.div(x2).toInt().toString()
        else -> truncate(this).toInt().toString() +
                " ${x1.rem(x2).toInt()}/${x2.toInt()}"

    }
}

/**
 * Widens to Double first, so the float's rounding error is included; the relative tolerance
 * absorbs it here, since 0.1f still gives "1/10".
 */
fun Float.toFraction(tolerance: Double = 1.0E-4): String {
    return this.toDouble().toFraction(tolerance)
}

/**
 * Uses the default locale, so the decimal separator may be a comma.
 */
fun Double.format(digits: Int) = String.format("%.${digits}f", this)
fun Float.format(digits: Int) = String.format("%.${digits}f", this)

/**
 * Prints an integer when the value is within tolerance of its truncation toward zero, e.g. 2.004
 * gives "2" and 2.26 gives "2.3".
 */
fun Double.formatOrInt(tolerance: Double = 0.01, digits:Int = 1): String {
    val int = this.toInt()
    return if (Math.abs(this - int) < tolerance) int.toString() else format(digits)
}

fun Float.formatOrInt(tolerance: Float = 0.01F, digits:Int = 1): String {
    val int = this.toInt()
    return if (Math.abs(this - int) < tolerance) int.toString() else format(digits)
}

fun <T : Any> lazyPromise(initBlock: suspend CoroutineScope.() -> T): LazyPromise<T> {
    return LazyPromise(initBlock)
}

/**
 * Prints the full stack trace, causes included, into a string.
 */
fun Throwable.toStringStackTrace(): String {
    return StringWriter().also { stringWriter ->
        PrintWriter(stringWriter).use { printWriter ->
            printStackTrace(printWriter)
            printWriter.flush()
        }
    }.toString()
}

/**
 * With no current drawable the resource is set directly. Otherwise the old and new drawables go
 * into a TransitionDrawable that cross-fades over duration milliseconds.
 */
fun ImageButton.setImageResourceWithAnimation (resource: Int, duration:Int = 300) {
    val drawable = this.drawable
    if (drawable == null) {
        setImageResource(resource)
        return
    }

    val newDrawable =  this.resources.getDrawable(resource);
    val transitionDrawable = TransitionDrawable(arrayOf(drawable, newDrawable))
    this.setImageDrawable(transitionDrawable)
    transitionDrawable.startTransition(duration)
}

/**
 * Make a Runnable lambda without the new keyword
 */
fun runnable(f: () -> Unit) = Runnable {
    f()
}

/*
 * Reads daily step and calorie totals from Google Fit for the last signed-in Google account, and
 * tracks whether that account holds the Fit access described by fitnessOptions. checkPermissions
 * computes that access and pushes each result into a BehaviorSubject. isSyncOn emits only changes,
 * while isSyncOnAllEvents emits every check. Each query rechecks access first and yields null when
 * there is no account or no access. Otherwise it awaits a History client task inside tryOrNull, so
 * an ApiException also becomes null.
 */
package nz.co.valnotra.m.repo

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.FitnessOptions
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataSource.Builder
import com.google.android.gms.fitness.data.DataType.AGGREGATE_CALORIES_EXPENDED
import com.google.android.gms.fitness.data.DataType.AGGREGATE_STEP_COUNT_DELTA
import com.google.android.gms.fitness.data.DataType.TYPE_ACTIVITY_SEGMENT
import com.google.android.gms.fitness.data.DataType.TYPE_CALORIES_EXPENDED
import com.google.android.gms.fitness.data.DataType.TYPE_LOCATION_SAMPLE
import com.google.android.gms.fitness.data.DataType.TYPE_STEP_COUNT_CADENCE
import com.google.android.gms.fitness.data.DataType.TYPE_STEP_COUNT_CUMULATIVE
import com.google.android.gms.fitness.data.DataType.TYPE_STEP_COUNT_DELTA
import com.google.android.gms.fitness.request.DataReadRequest
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.WeakReference
import java.text.DateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import nz.co.valnotra.di.Injector
import nz.co.valnotra.utils.AnkoLogger
import kotlinx.coroutines.tasks.await
import nz.co.valnotra.utils.d
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.truncTime

class GoogleFitRepoImpl : BaseRepo(), GoogleFitRepo, AnkoLogger {
    @Inject
    lateinit var weakContext: WeakReference<Context>

    /**
     * Logs, then rechecks access so subscribers of both permission streams receive the current
     * result.
     */
    override fun onPermissionsCompleted() = d { "onPermissionsCompleted()" }.also { checkPermissions() }

    /**
     * The !! throws if the weakly held context has been cleared, so account and every query need a
     * live context.
     */
    val context: Context
        get() = weakContext.get()!!
    val account: GoogleSignInAccount?
        get() = GoogleSignIn.getLastSignedInAccount(context)

    /**
     * New subscribers get the latest check at once; the init block seeds it with the first check.
     */
    private val isSyncOnInternal: BehaviorSubject<Boolean> = BehaviorSubject.create()
    /**
     * For checks returning true, true, false, this stream emits true, false, while
     * isSyncOnAllEvents emits all three.
     */
    private val isSyncOnChanges: Observable<Boolean> = isSyncOnInternal.distinctUntilChanged()
    override fun isSyncOn(): Observable<Boolean> = isSyncOnChanges
    override fun isSyncOnAllEvents(): Observable<Boolean> = isSyncOnInternal

    override fun getFitnessOptions(): FitnessOptions = fitnessOptions

    /**
     * Requests write access for location samples and activity segments, and read access for the
     * step and calorie types the queries use.
     */
    private val fitnessOptions: FitnessOptions = FitnessOptions.builder()
        .addDataType(TYPE_LOCATION_SAMPLE, FitnessOptions.ACCESS_WRITE)
        .addDataType(TYPE_ACTIVITY_SEGMENT, FitnessOptions.ACCESS_WRITE)
        .addDataType(TYPE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(TYPE_STEP_COUNT_CUMULATIVE, FitnessOptions.ACCESS_READ)
        .addDataType(TYPE_STEP_COUNT_CADENCE, FitnessOptions.ACCESS_READ)
        .addDataType(TYPE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
        .addDataType(AGGREGATE_STEP_COUNT_DELTA, FitnessOptions.ACCESS_READ)
        .addDataType(AGGREGATE_CALORIES_EXPENDED, FitnessOptions.ACCESS_READ)
        .build()

    /**
     * Injection must come before checkPermissions, which reaches account and therefore the
     * injected context. This block sits below the fields it needs, so they are initialised before
     * it runs.
     */
    init {
        Injector.instance().appComponent.inject(this)
        checkPermissions()
    }

    /**
     * Returns the Boolean access result and also publishes it to the sync streams.
     */
    private fun checkPermissions() = GoogleSignIn.hasPermissions(account, fitnessOptions)
        .also {
            d { "checkPermissions(): ${it}" }
            isSyncOnInternal.onNext(it)
        }

    /**
     * Runs [block]; an [ApiException] is logged, reported and turned into null.
     */
    private suspend fun <R> tryOrNull(block: suspend () -> R): R? {
        // Only ApiException is caught; any other exception thrown by block reaches the caller.
        return try {
            block()
        } catch (e: ApiException) {
            errorLog("", e)
            FirebaseCrashlytics.getInstance().recordException(e)
            null
        }
    }

    override fun getStepsCountPerDay(from: Date, to: Date): Deferred<Map<Date, Int>?> = async {
        d { "getStepsCountPerDay($from, $to)" }
        // Checking here both guards the read and refreshes the sync streams on every query.
        val isAccess = checkPermissions()
        account
            ?.takeIf{ isAccess }
            ?.run {
                tryOrNull {
                    // Reads the derived estimated_steps stream of the Google Play services package
                    // rather than raw step deltas.
                    val dataSource = Builder()
                        .setAppPackageName("com.google.android.gms")
                        .setDataType(TYPE_STEP_COUNT_DELTA)
                        .setType(DataSource.TYPE_DERIVED)
                        .setStreamName("estimated_steps")
                        .build()

                    // Splits the range from..to into one-day buckets, each holding that day's
                    // aggregated step delta.
                    val readRequest = com.google.android.gms.fitness.request.DataReadRequest.Builder()
                        .aggregate(dataSource, AGGREGATE_STEP_COUNT_DELTA)
                        .bucketByTime(1, TimeUnit.DAYS)
                        .setTimeRange(from.time, to.time, TimeUnit.MILLISECONDS)
                        .build()

                    val response = Fitness.getHistoryClient(context, this)
                        .readData(readRequest)
                        .await()
                    // Each value becomes a pair of its bucket start and the value, and the pairs
                    // are grouped by the truncTime of that start and summed. For example, pairs of
                    // 1200 and 300 sharing a key give 1500. A bucket without data points adds no
                    // pair, so its day is missing from the map rather than 0.
                    response.buckets.map { bucket ->
                        bucket.dataSets.flatMap { dataSet ->
                            dataSet.dataPoints.flatMap { dataPoint ->
                                dataPoint.dataType.fields.map { field ->
                                    Date(bucket.getStartTime(TimeUnit.MILLISECONDS)) to (dataPoint.getValue(field).asInt())
                                }
                            }
                        }
                    }
                        .flatten()
                        .groupBy { it.first.truncTime() }
                        .mapValues {
                            // Integer sum starting from 0.
                            it.value.fold(0, { acc, value ->
                                acc + value.second
                            })
                        }
                }
            }
    }

    override fun getCaloriesCountPerDay(from: Date, to: Date): Deferred<Map<Date, Float>?> = async {
        d { "getCaloriesCountPerDay($from, $to)" }
        val isAccess = checkPermissions()
        account
            ?.takeIf{ isAccess }
            ?.run {
                tryOrNull {
                    // Aggregates by data type instead of a named source, so Fit picks the calorie
                    // sources itself.
                    val readRequest = DataReadRequest.Builder()
                        .aggregate(TYPE_CALORIES_EXPENDED, AGGREGATE_CALORIES_EXPENDED)
                        .bucketByTime(1, TimeUnit.DAYS)
                        .setTimeRange(from.time, to.time, TimeUnit.MILLISECONDS)
                        .build()

                    val response = Fitness.getHistoryClient(context, this)
                        .readData(readRequest)
                        .await()
                    // Same flatten, group and sum as the step query, but the values are read as
                    // floats and each one is logged.
                    response.buckets.map { bucket ->
                        bucket.dataSets.flatMap { dataSet ->
                            dataSet.dataPoints.flatMap { dataPoint ->
                                dataPoint.dataType.fields.map { field ->
                                    d { "   bucket start: ${Date(bucket.getStartTime(TimeUnit.MILLISECONDS))} field: ${field.name} value: ${dataPoint.getValue(field).asFloat()}" }
                                    Date(bucket.getStartTime(TimeUnit.MILLISECONDS)) to (dataPoint.getValue(field).asFloat())
                                }
                            }
                        }
                    }
                        .flatten()
                        .groupBy { it.first.truncTime() }
                        .mapValues {
                            // Float sum starting from 0f; pairs of 1800.5f and 200f under one key
                            // give 2000.5f.
                            it.value.fold(0f, { acc, value ->
                                acc + value.second
                            })
                        }
                }
            }
    }

    /**
     * Reads the total for the current day only, rather than a range, so it returns one Float
     * instead of a map.
     */
    override fun getCaloriesCountPerDay(): Deferred<Float?> = async {
        d { "getCaloriesCountPerDay()" }
        val isAccess = checkPermissions()
        account
            ?.takeIf{ isAccess }
            ?.run {
                tryOrNull {
                    val response = Fitness.getHistoryClient(context, this)
                        .readDailyTotal(TYPE_CALORIES_EXPENDED)
                        .await()
                    // Only logs the returned points before summing.
                    response.dumpDataSet()
                    // Adds every field of every point as a Double, then converts to Float; an
                    // empty data set gives 0f.
                    response.dataPoints.sumOf { dataPoint ->
                        dataPoint.dataType.fields.sumOf { field ->
                            dataPoint.getValue(field).asFloat().toDouble()
                        }
                    }
                        .toFloat()
                }
            }
    }

    /**
     * Logs the data set's type, then each point's type and its start and end as time of day only,
     * and each field value.
     */
    internal fun DataSet.dumpDataSet() {
        d { "Data returned for Data type: ${dataType.name}" }
        val dateFormat = DateFormat.getTimeInstance()

        this.dataPoints.forEach { dp ->
            d { "Data point:" }
            d { "\tType: ${dp.dataType.name}" }
            d { "\tStart: ${dateFormat.format(dp.getStartTime(TimeUnit.MILLISECONDS))}" }
            d { "\tEnd: ${dateFormat.format(dp.getEndTime(TimeUnit.MILLISECONDS))}" }
            dp.dataType.fields.forEach { field ->
                d { "\tField: ${field.name} Value: ${dp.getValue(field)}" }
            }
        }
    }
}

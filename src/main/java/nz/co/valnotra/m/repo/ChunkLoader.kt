/*
 * Loads the videos of a workout's exercises in parallel batches, reports progress, stores the
 * results and returns the refreshed workout. invoke flattens the circuits to exercises, counts
 * them, drops those already loaded and splits the rest into chunks of loadQuerySize. Each chunk's
 * jobs start together on loadThreadPoolContext under parent and are awaited in order before the
 * next chunk begins. Jobs share a per-uuid Mutex map and two counters that drive the progress
 * percentage.
 */
package nz.co.valnotra.m.repo

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.daoObjectBox.boxWorkoutExercise
import nz.co.valnotra.m.daoObjectBox.boxWorkoutWorkout
import nz.co.valnotra.m.pojo.WorkoutWorkout
import nz.co.valnotra.pvr.base.ExecutionContext
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.TimePicker
import nz.co.valnotra.utils.isLoggable

@Suppress("DeferredResultUnused")
internal class ChunkLoader(
    private val workout: WorkoutWorkout,
    private val loadQuerySize: Int,
    private val timer: TimePicker,
    private val repo: WorkoutsRepoImpl,
    private val parent: ExecutionContext<*>,
    private val loadThreadPoolContext: ExecutorCoroutineDispatcher,
    private val asyncBoxScope: CoroutineScope,
) : (Long) -> WorkoutWorkout {
    /**
     * l is used only as the transaction id for the deferred changedWorkout emission at the end.
     */
    override fun invoke(l: Long): WorkoutWorkout {

        // Every job of this call shares these: started ends as the count of all exercises, loaded
        // starts as those already loaded and grows with each finished load.
        val mutexPool = ConcurrentHashMap<String, Mutex>()
        val started = AtomicInteger()
        val loaded = AtomicInteger()

        /**
         * Загружаем тренировку частями.
         */
        workout.listCircuitsInternal
            .flatMap { it.listExercise }
            // получаем только упражнения
            .let { loadList ->
                loadList.filter {
                    // filter runs over the whole list before chunking, so started holds the full
                    // total before any job starts; for example, 10 exercises with 4 loaded gives
                    // started 10 and loaded 4.
                    started.incrementAndGet()
                    if (it.isVideoLoaded) {
                        loaded.incrementAndGet()
                    }
                    // отсеиваем те, что загружены загодя
                    !it.isVideoLoaded
                }
            }
            /**
             * Загружаем [loadQuerySize] упражнений параллельно
             */
            .chunked(loadQuerySize)
            .forEachIndexed { index, subList ->
                if (parent.isActive) {

                    // map starts every job of the chunk at once, so at most loadQuerySize loads
                    // run together; chunked throws if loadQuerySize is not positive.
                    subList.map { exercise ->

                        if (Log.isLoggable(Log.DEBUG)) {
                            Log.d(
                                repo.loggerTag,
                                "subList: ${subList.size} forEach exercise ${exercise.name} this.isActive: ${asyncBoxScope.isActive}"
                            )
                        }

                        // Starts a Picasso prefetch of the image without waiting for it.
                        repo.picasso
                            .load(exercise.primaryImage)
                            .fetch()

                        // The entity is read on the calling thread before the job starts; a null
                        // exercise id throws here.
                        val boxExerciseCurrent = repo.boxStore.boxWorkoutExercise[exercise.id!!]

                        parent.async(loadThreadPoolContext) {

                            var boxExercise =
                                boxExerciseCurrent

                            if (Log.isLoggable(Log.DEBUG)) {
                                Log.d(
                                    repo.loggerTag,
                                    "start async subList: $index  boxExercise.uuid: ${boxExercise.uuid}"
                                )
                            }

                            // One Mutex is kept per uuid, so jobs with the same uuid wait for each
                            // other.
                            mutexPool.putIfAbsent(boxExercise.uuid, Mutex())
                            // Calling putIfAbsent and then get makes concurrent jobs with the same
                            // uuid lock the same Mutex instance.
                            with(mutexPool[boxExercise.uuid]!!) {
                                withLock {

                                    // Skipped once parent is cancelled, in which case the entity
                                    // read earlier is returned unchanged.
                                    if (!exercise.isVideoLoaded && parent.isActive) {
                                        if (Log.isLoggable(Log.DEBUG)) {
                                            Log.d(
                                                repo.loggerTag,
                                                "exercise load: ${boxExercise.name} videoLocal: ${boxExercise.videoLocal} uri: ${boxExercise.video.target.uri}"
                                            )
                                        }

                                        boxExercise = boxExercise.loadFile(repo.videoDir)

                                        // Continuing the example, the first new load gives 5 * 100
                                        // / 10 = 50, sent as 50 after toInt.
                                        val totalPercent = (loaded.incrementAndGet() * 100F) / started.get()
                                        repo.loadWorkoutProgress.onNext(workout to totalPercent.toInt())
                                    }
                                }
                            }
                            boxExercise
                        }

                    }
                        .forEach { asyncDeferred ->
                            if (parent.isActive) {
                                // Blocks the calling thread until this job ends; jobs are awaited
                                // in creation order, so the next chunk starts only after all of
                                // this one have finished.
                                runBlocking {
                                    asyncDeferred.await()
                                }
                                    .also {
                                        if (Log.isLoggable(Log.DEBUG)) {
                                            Log.d(
                                                repo.loggerTag,
                                                "exercise load: ${it.name} videoLocal: ${it.videoLocal} uri: ${it.video.target.uri}"
                                            )
                                        }
                                    }
                                    .apply {
                                        // Every awaited entity is stored, including those whose
                                        // load was skipped.
                                        put(repo.boxStore)
                                    }
                            }
                        }
                }
                // Recorded even for chunks skipped because parent is inactive.
                timer.timePoint("loaded chunk: $index")
            }

        timer.print(repo)

        // The workout is read back from the store so it reflects the stored entities, and the
        // changedWorkout emission is handed to doAfterTx under txId l instead of being sent at
        // once.
        return repo.boxStore
            .boxWorkoutWorkout[workout.id!!]
            .toData(repo.boxStore)
            .also { workout ->
                repo.doAfterTx(txId = l) {
                    repo.changedWorkout.onNext(workout)
                }
            }
    }
}

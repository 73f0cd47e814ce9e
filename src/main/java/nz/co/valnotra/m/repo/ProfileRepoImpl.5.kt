package nz.co.valnotra.m.repo

import android.content.Context
import io.reactivex.subjects.PublishSubject
import java.util.Date
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import nz.co.valnotra.m.daoObjectBox.entity.BoxIsNeedRequestFirstMeasure
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.daoObjectBox.getBoxIsNeedRequestFirstMeasure
import nz.co.valnotra.m.daoObjectBox.getBoxUserGoals
import nz.co.valnotra.m.daoObjectBox.getBoxUserMeasureSystem
import nz.co.valnotra.m.daoObjectBox.getBoxUserSubscription
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserGoals
import nz.co.valnotra.m.pojo.UserSubscription
import nz.co.valnotra.utils.logd

// Part 5 of 10 of the class ProfileRepoImpl. This part holds the profile
// repository operations that read and write user subscription, goals,
// first-measure state and measurement history, and publish changes to subjects.
// Members used here but declared elsewhere:
//   fun measureSystem(): Deferred<MeasureSystem>
//   val userMeasurements: PublishSubject<Measurements>
internal class ProfileRepoImpl(context: Context) : BaseRepo(context), ProfileRepo {

    val userGoalsChanges = PublishSubject.create<UserGoals>()

    override fun getUserSubscription(): Deferred<UserSubscription?> = asyncBox {
        logd("getUserSubscription()")
        // Only the first stored subscription counts; null when none exists.
        getBoxUserSubscription(boxStore).all.firstOrNull()?.toData()
    }

    override fun updateUserGoals(userGoals: UserGoals): Deferred<Unit> = asyncBox {
        logd("updateUserGoals($userGoals)")
        boxStore.runInTx {
            // Goals are stored in Metric and converted back to the user's system, defaulting to
            // Metric, when emitted or read.
            val goals = userGoals.toSystem(MeasureSystem.Metric).toBox().put(boxStore)
            // The measure system read here is not used.
            getBoxUserMeasureSystem(boxStore).all.firstOrNull()?.toData() ?: MeasureSystem.Metric
            userGoalsChanges.onNext(goals.toData()
                    .toSystem(getBoxUserMeasureSystem(boxStore).all.firstOrNull()?.toData() ?: MeasureSystem.Metric))
        }
    }

    override fun getUserGoals(): Deferred<UserGoals?> = asyncBox {
        logd("getUserGoals()")
        getBoxUserGoals(boxStore).all.firstOrNull()?.toData()?.let { goals ->
            goals.toSystem(getBoxUserMeasureSystem(boxStore).all.firstOrNull()?.toData() ?: MeasureSystem.Metric)
        }
    }

    override fun isNeedRequestFirstMeasure(): Deferred<Boolean> = asyncBox {
        logd("isNeedRequestFirstMeasure()")
        // LAZY defers the history check so that it runs only when no first-measure record exists.
        val deferred = async(start = CoroutineStart.LAZY) { isEmptyHistory() }
        // Any stored record, whatever its date, means the first measure was already requested, so
        // the answer is false.
        when (getBoxIsNeedRequestFirstMeasure(boxStore).all.firstOrNull()) {
            null -> deferred.await()
            else -> false
        }
    }

    override fun onRequestFirstMeasure(): Deferred<Unit> = asyncBox {
        logd("onRequestFirstMeasure()")
        BoxIsNeedRequestFirstMeasure(date = Date()).put(boxStore)
    }

    override fun addUserMeasurementHistory(measurement: Measurements): Deferred<Unit> = asyncBox {
        logd("addUserMeasurementHistory($measurement)")
        // The measure system is awaited before writing because the suspending call cannot run
        // inside the blocking transaction.
        val ms = measureSystem().await()
        // History is always stored in Metric; subscribers receive it in the user's system.
        val saved = measurement.toSystem(MeasureSystem.Metric).toBox().put(boxStore)
        userMeasurements.onNext(saved.toData().toSystem(ms))
    }

    override fun addUserMeasurementHistory(measurement: List<Measurements>): Deferred<Unit> = asyncBox {
        logd("addUserMeasurementHistory(${measurement.size})")
        val ms = measureSystem().await()
        // Every item is saved in one transaction and emitted once per item; an empty list saves
        // and emits nothing.
        boxStore.runInTx {
            measurement.forEach {
                val saved = it.toSystem(MeasureSystem.Metric).toBox().put(boxStore)
                userMeasurements.onNext(saved.toData().toSystem(ms))
            }
        }
    }
}

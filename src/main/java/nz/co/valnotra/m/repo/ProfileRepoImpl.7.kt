package nz.co.valnotra.m.repo

import io.objectbox.exception.DbException
import io.objectbox.kotlin.query
import java.time.LocalDate
import kotlinx.coroutines.Deferred
import nz.co.valnotra.m.daoObjectBox.boxPhotoCollageJoin
import nz.co.valnotra.m.daoObjectBox.boxSleepTime
import nz.co.valnotra.m.daoObjectBox.boxUserPhotoCollage
import nz.co.valnotra.m.daoObjectBox.boxWaterGlass
import nz.co.valnotra.m.daoObjectBox.clearMeasure
import nz.co.valnotra.m.daoObjectBox.clearPhotosAndCollage
import nz.co.valnotra.m.daoObjectBox.clearUserSubscription
import nz.co.valnotra.m.daoObjectBox.entity.BoxPhotoCollageJoin_
import nz.co.valnotra.m.daoObjectBox.entity.BoxSleepTime
import nz.co.valnotra.m.daoObjectBox.entity.BoxSleepTime_
import nz.co.valnotra.m.daoObjectBox.entity.BoxWaterGlass
import nz.co.valnotra.m.daoObjectBox.entity.BoxWaterGlass_
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.daoObjectBox.find
import nz.co.valnotra.m.pojo.MeasureSystem
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.pvr.presentersProfile.SleepTime
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.Logging

class ProfileRepoImpl : BaseRepo(), ProfileRepo {

    @Throws(DbException::class)
    override fun addUserPhotoCollage(
        result: UserPhotoCollage,
    ): Deferred<Unit> = asyncBox {
        if (Logging.isLoggable(Log, 3)) {
            Log.d(loggerTag, "addUserPhotoCollage($result)")
        }
        // Awaited before runInTx because the transaction block cannot suspend.
        val systemMeasure = measureSystem().await()
        boxStore.runInTx {
            // stored in metric, emitted in the user's measure system
            val collage = result.toSystem(MeasureSystem.Metric).toBox()
                .put(boxStore)
            // Emitted inside the transaction, so nothing is emitted if the put throws.
            newUserPhotoCollage.onNext(collage.toData().toSystem(systemMeasure))
        }
    }

    @Throws(DbException::class)
    override fun deleteUserPhotoCollage(
        userPhotoCollage: UserPhotoCollage,
    ): Deferred<Unit> = asyncBox {
        if (Logging.isLoggable(Log, 3)) {
            Log.d(loggerTag, "deleteUserPhotoCollage($userPhotoCollage)")
        }
        when {
            // A collage with no id was never stored, so subscribers are only told it is gone.
            userPhotoCollage.id != null -> {
                boxStore.runInTx {
                    boxStore.boxPhotoCollageJoin
                        .query {
                            equal(BoxPhotoCollageJoin_.dateDay, userPhotoCollage.dateDay)
                        }
                        .find()
                        .forEach {
                            // Each join row for the same day drops its link first, so no join
                            // keeps pointing at the removed collage.
                            it.collages.removeById(userPhotoCollage.id!!)
                            // A ToMany change is only saved once it is applied to the database.
                            it.collages.applyChangesToDb()
                        }
                    boxStore.boxUserPhotoCollage.remove(userPhotoCollage.id!!)
                    deletedUserPhotoCollage.onNext(userPhotoCollage)
                }
            }
            else -> {
                deletedUserPhotoCollage.onNext(userPhotoCollage)
            }
        }
    }

    override fun _clearPhotosCollage(): Deferred<Unit> = asyncBox {
        if (Logging.isLoggable(Log, 3)) {
            Log.d(loggerTag, "_clearPhotosCollage()")
        }
        boxStore.clearPhotosAndCollage()
    }

    override fun _clearMeasure(): Deferred<Unit> = asyncBox {
        if (Logging.isLoggable(Log, 3)) {
            Log.d(loggerTag, "_clearMeasure()")
        }
        boxStore.clearMeasure()
    }

    override fun _clearSubscription(): Deferred<Unit> = asyncBox {
        if (Logging.isLoggable(Log, 3)) {
            Log.d(loggerTag, "_clearSubscription()")
        }
        boxStore.clearUserSubscription()
    }

    override fun addUserSleep(sleepTime: SleepTime) {
        boxStore.boxSleepTime
            .query {
                // Keyed by the day the sleep ends, so a night that crosses midnight is stored
                // under the morning's date and replaces any earlier record for that day.
                equal(
                    BoxSleepTime_.sleepDate,
                    sleepTime.timeEndSleep.toLocalDate()
                        .toEpochDay()
                )
            } // 'remove' and 'put(new)' = 'update(old.id)'
            .find { boxStore.boxSleepTime.remove(it.id) }
        sleepTime.toBox().put(boxStore)
        newSleepRecord.onNext(sleepTime)
        // send to save backup
        asyncBox { sendBackupFile().await() }
    }

    override fun getSleepTime(): List<SleepTime> {
        return boxStore.boxSleepTime
            .all
            .map(BoxSleepTime::toData)
    }

    override fun addWaterGlass(): Int {
        return changeGlassCount(+1)
    }

    override fun removeWaterGlass(): Int {
        return changeGlassCount(-1)
    }

    /**
     * Returns the updated count for today, for example 3 with value -1 gives 2.
     */
    private fun changeGlassCount(value: Int): Int {
        val result = boxStore.boxWaterGlass
            .query {
                equal(
                    BoxWaterGlass_.date,
                    LocalDate.now().toEpochDay()
                )
            } // 'remove' and 'put(new)' = 'update(old.id)'
            .find {
                boxStore.boxWaterGlass.remove(it.id)
                val new = it.copy(
                    countGlass = it.countGlass + value
                )
                new.put(boxStore)
            }
        // This branch runs only when today has no row yet.
        val returnValue = if (result.isEmpty()) {
            BoxWaterGlass(
                countGlass = 1
            ).put(boxStore).countGlass
        } else {
            result.first().countGlass
        }
        // send to save backup
        asyncBox { sendBackupFile().await() }
        return returnValue
    }

    override fun getWaterGlass(): Int {
        val result = boxStore.boxWaterGlass
            .query {
                equal(
                    BoxWaterGlass_.date,
                    LocalDate.now().toEpochDay()
                )
            }.find()
        // A day with no stored row counts as 0 glasses.
        return if (result.isEmpty()) 0 else result.first().countGlass
    }

}

package nz.co.valnotra.m.repo

import android.content.Context
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nz.co.valnotra.m.daoObjectBox.entity.BoxJournalPostCount
import nz.co.valnotra.m.daoObjectBox.entity.BoxSleepTime
import nz.co.valnotra.m.daoObjectBox.entity.BoxWaterGlass
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutAchievement
import nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutHistoryEntry
import nz.co.valnotra.m.daoObjectBox.getBoxJournalPostCount
import nz.co.valnotra.m.daoObjectBox.getBoxSleepTime
import nz.co.valnotra.m.daoObjectBox.getBoxWaterGlass
import nz.co.valnotra.m.daoObjectBox.getBoxWorkoutAchievement
import nz.co.valnotra.m.daoObjectBox.getBoxWorkoutHistoryEntry
import nz.co.valnotra.m.network.strongHer.entity.ApiBackupFile
import nz.co.valnotra.m.network.strongHer.entity.ApiGratefulCard
import nz.co.valnotra.pvr.presentersProfile.GratitudeData
import nz.co.valnotra.utils.JsonHelper
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class ProfileRepoImpl @Inject constructor(
): BaseRepo(), ProfileRepo {
    /**
     * Held weakly so this repo does not keep a Context alive.
     */
    @Inject
    lateinit var context: WeakReference<Context>

    /**
     * newGratefulCard is only notified after the server call succeeds. A failed request reaches
     * the caller through the Deferred and emits nothing.
     */
    override fun addGratefulCard(message: String): Deferred<Unit> = asyncBox {
        strongHerApi.service.apiPostGratefulCard(ApiGratefulCard(message)).await().data
            .toGratefulCards()
            .also { newGratefulCard.onNext(it); }
    }

    override fun getGratefulCards() = asyncBox {
        strongHerApi.service.apiGetGratefulCard().await().data
    }

    override fun getAllGratefulCards() = asyncBox {
        strongHerApi.service.apiGetGratefulCard(page = 999).await().data
    }

    override fun updateGratefulCard(gratitudeData: GratitudeData): Deferred<Unit> = asyncBox {
        strongHerApi.service.apiUpdateGratefulCard(
            gratitudeId = gratitudeData.uuid,
            apiRequestGratefulCard = ApiGratefulCard(gratitudeData.text)
        ).await().data
            .toGratefulCards()
            .also { newGratefulCard.onNext(it); }
    }

    override fun sendBackupFile(): Deferred<Unit> = asyncBox {
        val folderUrl = context.get()?.cacheDir?.absolutePath.toString()
        val backupFileHistoryEntry = File("$folderUrl/backupFileHistoryEntry.abackup")
        // all loads every entity of the box into memory at once, so memory use grows with the
        // stored history.
        val backupFileHistoryEntryElements = boxStore.getBoxWorkoutHistoryEntry().all.toList().map {
            JsonHelper.get().encodeToString(BoxWorkoutHistoryEntry.serializer(), it)
        }
        val backupWorkoutAchievements = File("$folderUrl/backupWorkoutAchievements.abackup")
        val backupWorkoutAchievementsElements = boxStore.getBoxWorkoutAchievement().all.toList().map {
            JsonHelper.get().encodeToString(BoxWorkoutAchievement.serializer(), it)
        }
        val backupSleepHistory = File("$folderUrl/backupSleepHistory.abackup")
        val backupSleepHistoryElements = boxStore.getBoxSleepTime().all.toList().map {
            JsonHelper.get().encodeToString(BoxSleepTime.serializer(), it)
        }
        val backupWaterGlass = File("$folderUrl/backupWaterGlass.abackup")
        val backupWaterGlassElements = boxStore.getBoxWaterGlass().all.toList().map {
            JsonHelper.get().encodeToString(BoxWaterGlass.serializer(), it)
        }
        val backupJournalPost = File("$folderUrl/backupJournalPost.abackup")
        val backupJournalPostElements = boxStore.getBoxJournalPostCount().all.toList()
            .map {
                JsonHelper.get().encodeToString(BoxJournalPostCount.serializer(), it)
            }

        // mapOf keeps insertion order, so toList() hands zip the pairs in the order listed here.
        val backupFiles: Map<File, List<String>> = mapOf(
            backupFileHistoryEntry to backupFileHistoryEntryElements,
            backupWorkoutAchievements to backupWorkoutAchievementsElements,
            backupSleepHistory to backupSleepHistoryElements,
            backupWaterGlass to backupWaterGlassElements,
            backupJournalPost to backupJournalPostElements,
        )
        // Each box becomes one file with one JSON object per line. bufferedWriter truncates any
        // file left by an earlier call, an empty box gives an empty file, and use closes and
        // flushes each writer before zip reads it.
        backupFiles.forEach { entry ->
            entry.key.bufferedWriter().use { writer ->
                entry.value.forEach { backupElements ->
                    writer.write(backupElements)
                    writer.newLine()
                }
            }
        }

        // Same folder as the line files, so each call rewrites backup.zip in place and uploads
        // only the latest snapshot.
        val compressedFilePath = "$folderUrl/backup.zip"
        withContext(Dispatchers.IO) {
            zip(
                filePath = compressedFilePath,
                files = backupFiles.toList()
            )
        }
        val compressedFile = File(compressedFilePath)
        val requestFile = RequestBody.create("application/zip".toMediaTypeOrNull(), compressedFile)
        val body = MultipartBody.Part.createFormData("file", compressedFile.name, requestFile)

        // first() throws NoSuchElementException if the upload response lists no files, which fails
        // the returned Deferred before the uuid is sent.
        val uuidBackupFile = strongHerApi.service.apiBackupFileSend(body).await().files.first()

        // send uuid to the server
        strongHerApi.service.apiUserBackupFileUuid(uuidBackupFile = ApiBackupFile(uuidBackupFile))
            .await()
    }
}

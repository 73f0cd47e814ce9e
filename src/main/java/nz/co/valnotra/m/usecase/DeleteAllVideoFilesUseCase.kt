/*
 * Removes downloaded videos in two passes: first the files named by repo entries the interactor
 * reports as downloaded, under the app files directory, then every entry in the injected video
 * directory.
 */
package nz.co.valnotra.m.usecase

import android.content.Context
import java.io.File
import javax.inject.Inject
import javax.inject.Named
import nz.co.valnotra.m.interactors.RTWInteractor
import nz.co.valnotra.m.repo.RTWRepo

class DeleteAllVideoFilesUseCase @Inject constructor(
    private val rtwRepo: RTWRepo,
    private val rtwInteractor: RTWInteractor,
    @Named("QualifierVideoDir") val videoDir: File
) {
    suspend fun delete(context: Context) {
        val rtws = rtwRepo.getRTWList(1).await().data.filter { rtwInteractor.isDownloaded(it) }
        rtws.forEach {
            File(context.filesDir, it.downloadedVideoFilename).delete()
        }
        // listFiles gives null for a missing directory, and the safe call then skips this pass.
        videoDir.listFiles()?.forEach {
            it.delete()
        }
    }
}

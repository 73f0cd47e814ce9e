/*
 * Supplies the app's storage directories as singleton File bindings, told apart by @Named
 * qualifiers and resolved from a WeakReference to the application context. Each provider calls
 * get()!!, so it throws if that context has been collected. The temp and video directories are
 * created on first request, and the temp one is cleared then too; @Singleton makes this run once
 * per component.
 */
package nz.co.valnotra.di.module

import android.content.Context
import dagger.Module
import dagger.Provides
import java.io.File
import java.lang.ref.WeakReference
import javax.inject.Named
import javax.inject.Singleton
import nz.co.valnotra.utils.clearTempDirectory

@Module(includes = [AppModule::class])
class FileModule {
    companion object {
        private const val TEMP_DIR = "tempDir"
        val TEMP_PREFIX = "tempFiles"
        /**
         * Needs at least one character after the prefix: "tempFiles1" matches, bare "tempFiles"
         * never does.
         */
        val TEMP_PREFIX_REGEX = "$TEMP_PREFIX.+".toRegex()
        val VIDEO_NAME = "videoFiles"
    }

    @Named("QualifierTempDir")
    @Singleton
    @Provides
    fun provideTempDir(weakAppContext: WeakReference<Context>): File {
        val dir = File(weakAppContext.get()!!.externalCacheDir, TEMP_DIR)
        dir.mkdirs()
        // Remove leftovers from earlier runs before handing the directory out
        dir.clearTempDirectory(".+".toRegex())
        return dir
    }

    @Named("QualifierCacheDir")
    @Singleton
    @Provides
    fun provideCacheDir(weakAppContext: WeakReference<Context>): File {
        return weakAppContext.get()!!.cacheDir
    }

    @Named("QualifierDataDir")
    @Singleton
    @Provides
    fun provideDataDir(weakAppContext: WeakReference<Context>): File {
        return File(weakAppContext.get()!!.applicationInfo.dataDir)
    }

    @Named("QualifierVideoDir")
    @Singleton
    @Provides
    fun provideVideoDir(weakAppContext: WeakReference<Context>): File {
        // Resolves to <dataDir>/videoFiles in app-private storage; mkdirs returns false when it
        // already exists, and that result is ignored.
        val video = File(File(weakAppContext.get()!!.applicationInfo.dataDir), VIDEO_NAME)
        video.mkdirs()
        return video
    }

    @Named("QualifierFilesDir")
    @Singleton
    @Provides
    fun provideFilesDir(weakAppContext: WeakReference<Context>): File {
        return weakAppContext.get()!!.filesDir
    }
}

/*
 * Builds local ObjectBox storage. DbMaintenance picks a database directory from the data
 * directory, an export folder sits beneath it, and one BoxStore opens there; there is also a
 * single-threaded coroutine context. Including AppModule supplies the weak application context.
 */
package nz.co.valnotra.di.module

import android.content.Context

import dagger.Module
import dagger.Provides

import io.objectbox.BoxStore

import java.io.File
import java.lang.ref.WeakReference
import java.util.concurrent.Executors

import javax.inject.Named
import javax.inject.Singleton

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.asCoroutineDispatcher

import nz.co.valnotra.m.daoObjectBox.DbMaintenance
import nz.co.valnotra.m.daoObjectBox.entity.MyObjectBox
import nz.co.valnotra.utils.AnkoLogger

@Module(
    includes = [
      AppModule::class
    ]
)
class DaoModule : AnkoLogger {

  @Provides
  @Singleton
  @Named("QualifierDataBaseDir")
  fun provideDataBaseDir(
      weakContext: WeakReference<Context>,
      @Named("QualifierDataDir") dataDir: File
  ): File {
    // The returned directory feeds both the export folder and the BoxStore, so this check
    // completes before the store opens.
    return DbMaintenance().checkDbVersion(weakContext.get()!!, dataDir)
  }

  @Provides
  @Singleton
  @Named("QualifierDataBaseExportDir")
  fun provideDataBaseExportDir(@Named("QualifierDataBaseDir") dbDir: File): File {
    // The File is only a path; nothing creates the folder here.
    return File(dbDir, "exportUsers")
  }

  @Provides
  @Singleton
  fun provideBoxStore(weakContext: WeakReference<Context>, @Named("QualifierDataBaseDir") dbDir: File): BoxStore {
    return MyObjectBox.builder()
        .androidContext(weakContext.get()!!)
        .directory(dbDir)
        .build()
  }

  @Provides
  @Singleton
  @Named("QualifierObjectBoxContext")
  fun provideBoxCoroutineContext(): CoroutineContext {
    // With one thread, work dispatched on this context runs one task at a time.
    return Executors.newFixedThreadPool(1).asCoroutineDispatcher()
  }


}

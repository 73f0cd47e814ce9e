/*
 * Derives the database directory File by calling DaoModule.provideDataBaseDir with a weak Context
 * reference and a data directory, each taken from its provider on every get(). The result has the
 * same File type as the dbDir parameters of the BoxStore and export-directory factories in this
 * package.
 */
package nz.co.valnotra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class DaoModule_ProvideDataBaseDirFactory implements Factory<File> {
  private final DaoModule module;

  private final Provider<WeakReference<Context>> weakContextProvider;

  /**
   * The data directory is fetched per get(), so a change in what this provider returns shows up in
   * the next derived path.
   */
  private final Provider<File> dataDirProvider;

  public DaoModule_ProvideDataBaseDirFactory(
      DaoModule module,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<File> dataDirProvider) {
    this.module = module;
    this.weakContextProvider = weakContextProvider;
    this.dataDirProvider = dataDirProvider;
  }

  @Override
  public File get() {
    // Arguments are fetched left to right, taking the context first and then the data directory,
    // before the module builds the result.
    return provideDataBaseDir(module, weakContextProvider.get(), dataDirProvider.get());
  }

  public static DaoModule_ProvideDataBaseDirFactory create(
      DaoModule module,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<File> dataDirProvider) {
    return new DaoModule_ProvideDataBaseDirFactory(module, weakContextProvider, dataDirProvider);
  }

  public static File provideDataBaseDir(
      DaoModule instance, WeakReference<Context> weakContext, File dataDir) {
    // Throws NullPointerException if the module returns null instead of a directory.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDataBaseDir(weakContext, dataDir));
  }
}

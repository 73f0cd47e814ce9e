/*
 * Supplies the data directory File by passing a weak application-Context reference to
 * FileModule.provideDataDir each time get() runs.
 */
package nz.co.valnotra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class FileModule_ProvideDataDirFactory implements Factory<File> {
  private final FileModule module;

  /**
   * Queried on every get(), so the module receives whichever reference the provider returns at
   * that moment, cleared or not.
   */
  private final Provider<WeakReference<Context>> weakAppContextProvider;

  public FileModule_ProvideDataDirFactory(
      FileModule module, Provider<WeakReference<Context>> weakAppContextProvider) {
    this.module = module;
    this.weakAppContextProvider = weakAppContextProvider;
  }

  @Override
  public File get() {
    return provideDataDir(module, weakAppContextProvider.get());
  }

  public static FileModule_ProvideDataDirFactory create(
      FileModule module, Provider<WeakReference<Context>> weakAppContextProvider) {
    return new FileModule_ProvideDataDirFactory(module, weakAppContextProvider);
  }

  public static File provideDataDir(FileModule instance, WeakReference<Context> weakAppContext) {
    // The directory must be non-null, and a null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDataDir(weakAppContext));
  }
}

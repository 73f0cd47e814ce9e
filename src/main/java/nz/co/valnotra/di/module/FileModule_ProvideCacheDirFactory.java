/*
 * Supplies the cache directory File by passing a weak application-Context reference from
 * weakAppContextProvider to FileModule.provideCacheDir on every get().
 */
package nz.co.valnotra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class FileModule_ProvideCacheDirFactory implements Factory<File> {
  private final FileModule module;

  /**
   * Only the WeakReference is handed over, so dereferencing it and dealing with a cleared referent
   * are left to the module method.
   */
  private final Provider<WeakReference<Context>> weakAppContextProvider;

  public FileModule_ProvideCacheDirFactory(
      FileModule module, Provider<WeakReference<Context>> weakAppContextProvider) {
    this.module = module;
    this.weakAppContextProvider = weakAppContextProvider;
  }

  @Override
  public File get() {
    return provideCacheDir(module, weakAppContextProvider.get());
  }

  public static FileModule_ProvideCacheDirFactory create(
      FileModule module, Provider<WeakReference<Context>> weakAppContextProvider) {
    return new FileModule_ProvideCacheDirFactory(module, weakAppContextProvider);
  }

  public static File provideCacheDir(FileModule instance, WeakReference<Context> weakAppContext) {
    // Throws NullPointerException if the module yields no directory, so injection sites never
    // receive a null File.
    return Preconditions.checkNotNullFromProvides(instance.provideCacheDir(weakAppContext));
  }
}

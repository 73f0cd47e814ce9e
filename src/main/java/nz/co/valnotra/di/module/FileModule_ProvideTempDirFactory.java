/*
 * Supplies a File to Dagger through FileModule.provideTempDir, passing it the weak app Context
 * reference drawn from the injected provider.
 */
package nz.co.valnotra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class FileModule_ProvideTempDirFactory implements Factory<File> {
  private final FileModule module;

  private final Provider<WeakReference<Context>> weakAppContextProvider;

  public FileModule_ProvideTempDirFactory(FileModule module,
      Provider<WeakReference<Context>> weakAppContextProvider) {
    this.module = module;
    this.weakAppContextProvider = weakAppContextProvider;
  }

  @Override
  public File get() {
    // Every get() re-reads the Context provider and calls the module once more, and this factory
    // keeps no result between calls.
    return provideTempDir(module, weakAppContextProvider.get());
  }

  public static FileModule_ProvideTempDirFactory create(FileModule module,
      Provider<WeakReference<Context>> weakAppContextProvider) {
    return new FileModule_ProvideTempDirFactory(module, weakAppContextProvider);
  }

  public static File provideTempDir(FileModule instance, WeakReference<Context> weakAppContext) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing directory fails at injection time rather than later.
    return Preconditions.checkNotNullFromProvides(instance.provideTempDir(weakAppContext));
  }
}

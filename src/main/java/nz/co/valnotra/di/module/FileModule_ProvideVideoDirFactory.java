/*
 * Supplies a File to Dagger through FileModule.provideVideoDir, passing the weak app Context
 * reference obtained from the injected provider.
 */
package nz.co.valnotra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class FileModule_ProvideVideoDirFactory implements Factory<File> {
  private final FileModule module;

  private final Provider<WeakReference<Context>> weakAppContextProvider;

  public FileModule_ProvideVideoDirFactory(FileModule module,
      Provider<WeakReference<Context>> weakAppContextProvider) {
    this.module = module;
    this.weakAppContextProvider = weakAppContextProvider;
  }

  @Override
  public File get() {
    // The static provideVideoDir does the real work, so callers that already hold a module and a
    // Context reference can skip building a factory.
    return provideVideoDir(module, weakAppContextProvider.get());
  }

  public static FileModule_ProvideVideoDirFactory create(FileModule module,
      Provider<WeakReference<Context>> weakAppContextProvider) {
    return new FileModule_ProvideVideoDirFactory(module, weakAppContextProvider);
  }

  public static File provideVideoDir(FileModule instance, WeakReference<Context> weakAppContext) {
    // A null from the module raises NullPointerException here instead of handing null on to the
    // dependent object.
    return Preconditions.checkNotNullFromProvides(instance.provideVideoDir(weakAppContext));
  }
}

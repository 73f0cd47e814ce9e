/*
 * Supplies a File to Dagger by handing the module and a weakly held app Context to
 * FileModule.provideFilesDir, and checks that the module did not return null.
 */
package nz.co.valnotra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class FileModule_ProvideFilesDirFactory implements Factory<File> {
  private final FileModule module;

  private final Provider<WeakReference<Context>> weakAppContextProvider;

  public FileModule_ProvideFilesDirFactory(FileModule module,
      Provider<WeakReference<Context>> weakAppContextProvider) {
    this.module = module;
    this.weakAppContextProvider = weakAppContextProvider;
  }

  @Override
  public File get() {
    // Nothing is cached here: each call fetches the Context reference again and asks the module
    // again, so any reuse depends on how the component wraps this factory.
    return provideFilesDir(module, weakAppContextProvider.get());
  }

  public static FileModule_ProvideFilesDirFactory create(FileModule module,
      Provider<WeakReference<Context>> weakAppContextProvider) {
    return new FileModule_ProvideFilesDirFactory(module, weakAppContextProvider);
  }

  public static File provideFilesDir(FileModule instance, WeakReference<Context> weakAppContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideFilesDir(weakAppContext));
  }
}

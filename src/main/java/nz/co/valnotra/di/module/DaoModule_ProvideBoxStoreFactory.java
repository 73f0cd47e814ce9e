/*
 * Obtains an ObjectBox BoxStore from DaoModule.provideBoxStore, passing it a weak Context
 * reference and a database directory, both fetched from their providers at each get(). Nothing is
 * cached here, so repeated get() calls on this factory alone give no guarantee of a single shared
 * store.
 */
package nz.co.valnotra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class DaoModule_ProvideBoxStoreFactory implements Factory<BoxStore> {
  private final DaoModule module;

  private final Provider<WeakReference<Context>> weakContextProvider;

  /**
   * Resolved at each get(), so the directory is whatever this provider yields when the store is
   * requested.
   */
  private final Provider<File> dbDirProvider;

  public DaoModule_ProvideBoxStoreFactory(
      DaoModule module,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<File> dbDirProvider) {
    this.module = module;
    this.weakContextProvider = weakContextProvider;
    this.dbDirProvider = dbDirProvider;
  }

  @Override
  public BoxStore get() {
    // Java evaluates arguments left to right, so the context provider is queried before the
    // directory provider, and both run before the module call.
    return provideBoxStore(module, weakContextProvider.get(), dbDirProvider.get());
  }

  public static DaoModule_ProvideBoxStoreFactory create(
      DaoModule module,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<File> dbDirProvider) {
    return new DaoModule_ProvideBoxStoreFactory(module, weakContextProvider, dbDirProvider);
  }

  public static BoxStore provideBoxStore(
      DaoModule instance, WeakReference<Context> weakContext, File dbDir) {
    // A null store from the module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBoxStore(weakContext, dbDir));
  }
}

/*
 * Derives an export directory File from the database directory via
 * DaoModule.provideDataBaseExportDir, taking dbDir from its provider on each get().
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

public final class DaoModule_ProvideDataBaseExportDirFactory implements Factory<File> {
  private final DaoModule module;

  /**
   * Fetched on every call, so each get() uses whatever directory the provider yields at that
   * moment.
   */
  private final Provider<File> dbDirProvider;

  public DaoModule_ProvideDataBaseExportDirFactory(
      DaoModule module, Provider<File> dbDirProvider) {
    this.module = module;
    this.dbDirProvider = dbDirProvider;
  }

  @Override
  public File get() {
    return provideDataBaseExportDir(module, dbDirProvider.get());
  }

  public static DaoModule_ProvideDataBaseExportDirFactory create(
      DaoModule module, Provider<File> dbDirProvider) {
    return new DaoModule_ProvideDataBaseExportDirFactory(module, dbDirProvider);
  }

  public static File provideDataBaseExportDir(DaoModule instance, File dbDir) {
    // A null result throws NullPointerException rather than being injected as a missing directory.
    return Preconditions.checkNotNullFromProvides(instance.provideDataBaseExportDir(dbDir));
  }
}

/*
 * Supplies a StringRepo by calling AppModule.provideStringRepo on every get(), storing nothing
 * beyond the module.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.StringRepo;

public final class AppModule_ProvideStringRepoFactory implements Factory<StringRepo> {
  private final AppModule module;

  public AppModule_ProvideStringRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public StringRepo get() {
    return provideStringRepo(module);
  }

  public static AppModule_ProvideStringRepoFactory create(AppModule module) {
    return new AppModule_ProvideStringRepoFactory(module);
  }

  /**
   * Can be used without a factory instance, and a null module result throws NullPointerException
   * immediately instead of being injected.
   */
  public static StringRepo provideStringRepo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStringRepo());
  }
}

/*
 * Dagger factory for HistoryRepo. get and the static method both go to AppModule's
 * provideHistoryRepo.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.HistoryRepo;

public final class AppModule_ProvideHistoryRepoFactory implements Factory<HistoryRepo> {
  private final AppModule module;

  public AppModule_ProvideHistoryRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HistoryRepo get() {
    return provideHistoryRepo(module);
  }

  public static AppModule_ProvideHistoryRepoFactory create(AppModule module) {
    return new AppModule_ProvideHistoryRepoFactory(module);
  }

  /**
   * A null from the module throws NullPointerException. No instance is held, so every get asks the
   * module.
   */
  public static HistoryRepo provideHistoryRepo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHistoryRepo());
  }
}

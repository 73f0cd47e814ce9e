/*
 * Dagger factory that supplies an AccountRepo by calling provideAccountRepo on the AppModule it
 * holds.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.AccountRepo;

public final class AppModule_ProvideAccountRepoFactory implements Factory<AccountRepo> {
  private final AppModule module;

  public AppModule_ProvideAccountRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AccountRepo get() {
    return provideAccountRepo(module);
  }

  public static AppModule_ProvideAccountRepoFactory create(AppModule module) {
    return new AppModule_ProvideAccountRepoFactory(module);
  }

  /**
   * A null from the module throws NullPointerException. get keeps no instance, so each call asks
   * the module again.
   */
  public static AccountRepo provideAccountRepo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountRepo());
  }
}

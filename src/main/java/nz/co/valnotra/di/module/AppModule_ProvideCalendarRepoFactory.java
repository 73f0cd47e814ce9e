/*
 * Dagger factory that supplies CalendarRepo by calling provideCalendarRepo on the held AppModule.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.CalendarRepo;

public final class AppModule_ProvideCalendarRepoFactory implements Factory<CalendarRepo> {
  private final AppModule module;

  public AppModule_ProvideCalendarRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CalendarRepo get() {
    return provideCalendarRepo(module);
  }

  public static AppModule_ProvideCalendarRepoFactory create(AppModule module) {
    return new AppModule_ProvideCalendarRepoFactory(module);
  }

  /**
   * A null from the module throws NullPointerException. get caches nothing, so each call reaches
   * the module.
   */
  public static CalendarRepo provideCalendarRepo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarRepo());
  }
}

/*
 * Dagger factory for ActivitiesInteractor. get and the static provideActivitiesInteractor both go
 * to the module's provideActivitiesInteractor, and create is the static constructor.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.interactors.ActivitiesInteractor;

public final class AppModule_ProvideActivitiesInteractorFactory implements Factory<ActivitiesInteractor> {
  private final AppModule module;

  public AppModule_ProvideActivitiesInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesInteractor get() {
    return provideActivitiesInteractor(module);
  }

  public static AppModule_ProvideActivitiesInteractorFactory create(AppModule module) {
    return new AppModule_ProvideActivitiesInteractorFactory(module);
  }

  /**
   * A null from the module ends in NullPointerException rather than a null binding. Nothing is
   * cached here, so each get yields whatever the module returns at that moment.
   */
  public static ActivitiesInteractor provideActivitiesInteractor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideActivitiesInteractor());
  }
}

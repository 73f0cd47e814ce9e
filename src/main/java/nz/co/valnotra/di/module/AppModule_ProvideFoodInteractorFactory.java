/*
 * Dagger factory that supplies FoodInteractor by calling provideFoodInteractor on the held
 * AppModule.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.interactors.FoodInteractor;

public final class AppModule_ProvideFoodInteractorFactory implements Factory<FoodInteractor> {
  private final AppModule module;

  public AppModule_ProvideFoodInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FoodInteractor get() {
    return provideFoodInteractor(module);
  }

  public static AppModule_ProvideFoodInteractorFactory create(AppModule module) {
    return new AppModule_ProvideFoodInteractorFactory(module);
  }

  /**
   * A null from the module throws NullPointerException. get stores nothing, so each call asks the
   * module again.
   */
  public static FoodInteractor provideFoodInteractor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFoodInteractor());
  }
}

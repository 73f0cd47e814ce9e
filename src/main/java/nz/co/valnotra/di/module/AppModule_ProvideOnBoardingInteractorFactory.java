/*
 * Supplies an OnBoardingInteractor to the dependency graph by calling
 * AppModule.provideOnBoardingInteractor on each get(), with no caching in this class.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.interactors.OnBoardingInteractor;

public final class AppModule_ProvideOnBoardingInteractorFactory
    implements Factory<OnBoardingInteractor> {
  private final AppModule module;

  public AppModule_ProvideOnBoardingInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OnBoardingInteractor get() {
    return provideOnBoardingInteractor(module);
  }

  public static AppModule_ProvideOnBoardingInteractorFactory create(AppModule module) {
    return new AppModule_ProvideOnBoardingInteractorFactory(module);
  }

  public static OnBoardingInteractor provideOnBoardingInteractor(AppModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideOnBoardingInteractor());
  }
}

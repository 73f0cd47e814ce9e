/*
 * Dagger factory that binds OnboardingRepo through AppModule's provideOnBoarding.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.OnboardingRepo;

public final class AppModule_ProvideOnBoardingFactory implements Factory<OnboardingRepo> {
  private final AppModule module;

  public AppModule_ProvideOnBoardingFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public OnboardingRepo get() {
    return provideOnBoarding(module);
  }

  public static AppModule_ProvideOnBoardingFactory create(AppModule module) {
    return new AppModule_ProvideOnBoardingFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. get caches nothing, so each call asks
   * the module again.
   */
  public static OnboardingRepo provideOnBoarding(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideOnBoarding());
  }
}

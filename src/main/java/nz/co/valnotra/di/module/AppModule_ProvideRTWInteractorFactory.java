/*
 * Supplies an RTWInteractor from AppModule.provideRTWInteractor each time get() runs, holding only
 * the module reference.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.interactors.RTWInteractor;

public final class AppModule_ProvideRTWInteractorFactory implements Factory<RTWInteractor> {
  private final AppModule module;

  public AppModule_ProvideRTWInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public RTWInteractor get() {
    return provideRTWInteractor(module);
  }

  public static AppModule_ProvideRTWInteractorFactory create(AppModule module) {
    return new AppModule_ProvideRTWInteractorFactory(module);
  }

  /**
   * Both get() and direct callers come through here, and it throws NullPointerException if the
   * module method returns null, so injection never receives a missing interactor.
   */
  public static RTWInteractor provideRTWInteractor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRTWInteractor());
  }
}

/*
 * Dagger factory for CameraInteractor. get and the static provideCameraInteractor both delegate to
 * the AppModule method of the same name.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.interactors.CameraInteractor;

public final class AppModule_ProvideCameraInteractorFactory implements Factory<CameraInteractor> {
  private final AppModule module;

  public AppModule_ProvideCameraInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public CameraInteractor get() {
    return provideCameraInteractor(module);
  }

  public static AppModule_ProvideCameraInteractorFactory create(AppModule module) {
    return new AppModule_ProvideCameraInteractorFactory(module);
  }

  /**
   * The module's result is null-checked and throws NullPointerException if null. No instance is
   * kept between calls.
   */
  public static CameraInteractor provideCameraInteractor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCameraInteractor());
  }
}

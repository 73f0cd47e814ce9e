/*
 * Supplies a ProfileInteractor by delegating to AppModule.provideProfileIneractor, so each get()
 * goes through the module again because nothing is stored here.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.interactors.ProfileInteractor;

public final class AppModule_ProvideProfileIneractorFactory implements Factory<ProfileInteractor> {
  private final AppModule module;

  public AppModule_ProvideProfileIneractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ProfileInteractor get() {
    return provideProfileIneractor(module);
  }

  public static AppModule_ProvideProfileIneractorFactory create(AppModule module) {
    return new AppModule_ProvideProfileIneractorFactory(module);
  }

  /**
   * get() and any direct caller use this static form, and a null module result fails fast with
   * NullPointerException.
   */
  public static ProfileInteractor provideProfileIneractor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileIneractor());
  }
}

/*
 * Supplies a WorkoutsInteractor by delegating to AppModule.provideWorkoutsInteractor on every
 * get(), with no state beyond the module.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.interactors.WorkoutsInteractor;

public final class AppModule_ProvideWorkoutsInteractorFactory
    implements Factory<WorkoutsInteractor> {
  private final AppModule module;

  public AppModule_ProvideWorkoutsInteractorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WorkoutsInteractor get() {
    return provideWorkoutsInteractor(module);
  }

  public static AppModule_ProvideWorkoutsInteractorFactory create(AppModule module) {
    return new AppModule_ProvideWorkoutsInteractorFactory(module);
  }

  /**
   * Used by get() and by callers that hold only the module; a null result throws
   * NullPointerException instead of being injected.
   */
  public static WorkoutsInteractor provideWorkoutsInteractor(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutsInteractor());
  }
}

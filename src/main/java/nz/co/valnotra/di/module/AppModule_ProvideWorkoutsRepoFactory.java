/*
 * Supplies a WorkoutsRepo from AppModule.provideWorkoutsRepo, invoking the module again on each
 * get().
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.WorkoutsRepo;

public final class AppModule_ProvideWorkoutsRepoFactory implements Factory<WorkoutsRepo> {
  private final AppModule module;

  public AppModule_ProvideWorkoutsRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WorkoutsRepo get() {
    return provideWorkoutsRepo(module);
  }

  /**
   * create and the public constructor are equivalent, and either one binds the factory to a single
   * module instance for its lifetime.
   */
  public static AppModule_ProvideWorkoutsRepoFactory create(AppModule module) {
    return new AppModule_ProvideWorkoutsRepoFactory(module);
  }

  public static WorkoutsRepo provideWorkoutsRepo(AppModule instance) {
    // Null module results throw NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideWorkoutsRepo());
  }
}

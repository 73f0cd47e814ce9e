/*
 * Dagger factory that binds UserProgramBuilder. Its value comes from the module method
 * provideCustomWorkoutProgramBuilder, whose name differs from the type it returns.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.interactors.UserProgramBuilder;

public final class AppModule_ProvideCustomWorkoutProgramBuilderFactory implements Factory<UserProgramBuilder> {
  private final AppModule module;

  public AppModule_ProvideCustomWorkoutProgramBuilderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public UserProgramBuilder get() {
    return provideCustomWorkoutProgramBuilder(module);
  }

  public static AppModule_ProvideCustomWorkoutProgramBuilderFactory create(AppModule module) {
    return new AppModule_ProvideCustomWorkoutProgramBuilderFactory(module);
  }

  /**
   * A null from the module throws NullPointerException. No instance is kept, so every get call
   * reaches the module again.
   */
  public static UserProgramBuilder provideCustomWorkoutProgramBuilder(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomWorkoutProgramBuilder());
  }
}

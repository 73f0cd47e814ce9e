/*
 * Adapts the provider-backed AddProgramWorkoutViewModel_Factory to the
 * AddProgramWorkoutViewModel.Factory interface that the fragment receives, passing each Args
 * straight through to the delegate's get.
 */
package nz.co.valnotra.ui.workouts.create_user_program.add_workout;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class AddProgramWorkoutViewModel_Factory_Impl implements AddProgramWorkoutViewModel.Factory {
  private final AddProgramWorkoutViewModel_Factory delegateFactory;

  AddProgramWorkoutViewModel_Factory_Impl(AddProgramWorkoutViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public AddProgramWorkoutViewModel create(AddProgramWorkoutFragment.Args args) {
    return delegateFactory.get(args);
  }

  /**
   * Both static methods wrap one new adapter in an InstanceFactory, whose get returns that same
   * adapter every time; they differ only in the provider type returned.
   */
  public static Provider<AddProgramWorkoutViewModel.Factory> create(
      AddProgramWorkoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddProgramWorkoutViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<AddProgramWorkoutViewModel.Factory> createFactoryProvider(
      AddProgramWorkoutViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new AddProgramWorkoutViewModel_Factory_Impl(delegateFactory));
  }
}

/*
 * Adapts EditWorkoutNoteViewModel_Factory to the EditWorkoutNoteViewModel.Factory interface, so
 * the fragment can pass its EditWorkoutNoteArgs to create. Both static methods return an
 * InstanceFactory holding one new adapter, and that adapter is returned on every get.
 */
package nz.co.valnotra.ui.notes.edit_workout_note;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class EditWorkoutNoteViewModel_Factory_Impl implements EditWorkoutNoteViewModel.Factory {
  private final EditWorkoutNoteViewModel_Factory delegateFactory;

  EditWorkoutNoteViewModel_Factory_Impl(EditWorkoutNoteViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public EditWorkoutNoteViewModel create(EditWorkoutNoteArgs args) {
    // The delegate fetches fresh dependencies, so each create call builds a new view model.
    return delegateFactory.get(args);
  }

  public static Provider<EditWorkoutNoteViewModel.Factory> create(
      EditWorkoutNoteViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditWorkoutNoteViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create above, except that the result is typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<EditWorkoutNoteViewModel.Factory> createFactoryProvider(
      EditWorkoutNoteViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new EditWorkoutNoteViewModel_Factory_Impl(delegateFactory));
  }
}

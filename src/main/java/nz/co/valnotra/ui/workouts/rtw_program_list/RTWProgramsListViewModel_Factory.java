/*
 * Supplies RTWProgramsListViewModel instances to Dagger from three providers: view-model
 * arguments, the workouts interactor and the workouts repository. get resolves them in that order
 * and passes them to newInstance, which alone calls the constructor.
 */
package nz.co.valnotra.ui.workouts.rtw_program_list;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class RTWProgramsListViewModel_Factory implements Factory<RTWProgramsListViewModel> {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  public RTWProgramsListViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.workoutsInteractorProvider = workoutsInteractorProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
  }

  /**
   * Returns a new view model on every call; this class keeps no instance of its own.
   */
  @Override
  public RTWProgramsListViewModel get() {
    return newInstance(vmArgsProvider.get(), workoutsInteractorProvider.get(), workoutsRepoProvider.get());
  }

  public static RTWProgramsListViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider) {
    return new RTWProgramsListViewModel_Factory(vmArgsProvider, workoutsInteractorProvider, workoutsRepoProvider);
  }

  /**
   * The order here, interactor before repository, differs from ProgramsViewModel_Factory, where
   * the repository comes first, so copy call sites between the two with care.
   */
  public static RTWProgramsListViewModel newInstance(ViewModelArgs vmArgs,
      WorkoutsInteractor workoutsInteractor, WorkoutsRepo workoutsRepo) {
    return new RTWProgramsListViewModel(vmArgs, workoutsInteractor, workoutsRepo);
  }
}

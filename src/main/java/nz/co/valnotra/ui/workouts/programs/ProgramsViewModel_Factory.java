/*
 * Supplies ProgramsViewModel instances to Dagger by combining view-model arguments, the workouts
 * repository, the workouts interactor and the user program repository. The four providers are held
 * from construction and resolved only when get is called, which passes them to newInstance, the
 * single place that calls the constructor.
 */
package nz.co.valnotra.ui.workouts.programs;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.WorkoutsInteractor;
import nz.co.valnotra.m.repo.UserProgramRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class ProgramsViewModel_Factory implements Factory<ProgramsViewModel> {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<WorkoutsInteractor> workoutsInteractorProvider;

  private final Provider<UserProgramRepo> userProgramRepoProvider;

  public ProgramsViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<UserProgramRepo> userProgramRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.workoutsInteractorProvider = workoutsInteractorProvider;
    this.userProgramRepoProvider = userProgramRepoProvider;
  }

  /**
   * Makes a new view model on each call; the dependencies may or may not be shared between calls
   * depending on each binding's scope.
   */
  @Override
  public ProgramsViewModel get() {
    return newInstance(vmArgsProvider.get(), workoutsRepoProvider.get(), workoutsInteractorProvider.get(), userProgramRepoProvider.get());
  }

  public static ProgramsViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<WorkoutsInteractor> workoutsInteractorProvider,
      Provider<UserProgramRepo> userProgramRepoProvider) {
    return new ProgramsViewModel_Factory(vmArgsProvider, workoutsRepoProvider, workoutsInteractorProvider, userProgramRepoProvider);
  }

  /**
   * Constructor argument order is vmArgs, workoutsRepo, workoutsInteractor, userProgramRepo;
   * swapping the two repos would not compile since their types differ.
   */
  public static ProgramsViewModel newInstance(ViewModelArgs vmArgs, WorkoutsRepo workoutsRepo,
      WorkoutsInteractor workoutsInteractor, UserProgramRepo userProgramRepo) {
    return new ProgramsViewModel(vmArgs, workoutsRepo, workoutsInteractor, userProgramRepo);
  }
}

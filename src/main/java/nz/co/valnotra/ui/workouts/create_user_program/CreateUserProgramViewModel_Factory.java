/*
 * Builds CreateUserProgramViewModel instances for Dagger from four providers kept since
 * construction. get() reads each provider once per call and forwards the values to newInstance.
 * newInstance passes them to the constructor as args, program builder, workouts repo, user program
 * repo. create() is a static twin of the constructor, and newInstance skips the providers for
 * callers that already have the values.
 */
package nz.co.valnotra.ui.workouts.create_user_program;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.UserProgramBuilder;
import nz.co.valnotra.m.repo.UserProgramRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class CreateUserProgramViewModel_Factory implements Factory<CreateUserProgramViewModel> {
  private final Provider<ViewModelArgs> vmArgsProvider;

  /**
   * Supplies the UserProgramBuilder. It is read afresh on each get(), so whether separate view
   * models share one builder depends on how this provider is bound, not on this factory.
   */
  private final Provider<UserProgramBuilder> programBuilderProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<UserProgramRepo> userProgramRepoProvider;

  public CreateUserProgramViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<UserProgramBuilder> programBuilderProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<UserProgramRepo> userProgramRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.programBuilderProvider = programBuilderProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.userProgramRepoProvider = userProgramRepoProvider;
  }

  @Override
  public CreateUserProgramViewModel get() {
    return newInstance(vmArgsProvider.get(), programBuilderProvider.get(), workoutsRepoProvider.get(), userProgramRepoProvider.get());
  }

  public static CreateUserProgramViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<UserProgramBuilder> programBuilderProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<UserProgramRepo> userProgramRepoProvider) {
    return new CreateUserProgramViewModel_Factory(vmArgsProvider, programBuilderProvider, workoutsRepoProvider, userProgramRepoProvider);
  }

  public static CreateUserProgramViewModel newInstance(ViewModelArgs vmArgs,
      UserProgramBuilder programBuilder, WorkoutsRepo workoutsRepo,
      UserProgramRepo userProgramRepo) {
    return new CreateUserProgramViewModel(vmArgs, programBuilder, workoutsRepo, userProgramRepo);
  }
}

/*
 * Builds AddUserProgramViewModel instances for Dagger from two providers. get() reads the
 * view-model args and the user program repo once each and passes them to newInstance, which calls
 * the constructor in that order. create() is the static way to build the factory, and newInstance
 * serves callers that already hold both values without going through providers.
 */
package nz.co.valnotra.ui.workouts.add_user_program;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.UserProgramRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class AddUserProgramViewModel_Factory implements Factory<AddUserProgramViewModel> {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<UserProgramRepo> userProgramRepoProvider;

  public AddUserProgramViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<UserProgramRepo> userProgramRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.userProgramRepoProvider = userProgramRepoProvider;
  }

  @Override
  public AddUserProgramViewModel get() {
    return newInstance(vmArgsProvider.get(), userProgramRepoProvider.get());
  }

  public static AddUserProgramViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<UserProgramRepo> userProgramRepoProvider) {
    return new AddUserProgramViewModel_Factory(vmArgsProvider, userProgramRepoProvider);
  }

  public static AddUserProgramViewModel newInstance(ViewModelArgs vmArgs,
      UserProgramRepo userProgramRepo) {
    return new AddUserProgramViewModel(vmArgs, userProgramRepo);
  }
}

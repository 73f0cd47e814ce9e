/*
 * Builds UserProgramViewModel instances for Dagger from four providers that are stored when the
 * factory is constructed. Each get() pulls one value from every provider and hands the four values
 * to newInstance, which calls the view-model constructor. create is the static way to wire the
 * providers into a new factory. newInstance lets callers that already hold the four dependencies
 * skip the providers entirely. The factory keeps no state beyond the providers themselves.
 */
package nz.co.valnotra.ui.workouts.user_program;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.interactors.YouTubeInteractor;
import nz.co.valnotra.m.repo.UserProgramRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class UserProgramViewModel_Factory implements Factory<UserProgramViewModel> {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<UserProgramRepo> userProgramRepoProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<YouTubeInteractor> youTubeInteractorProvider;

  public UserProgramViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<UserProgramRepo> userProgramRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider,
      Provider<YouTubeInteractor> youTubeInteractorProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.userProgramRepoProvider = userProgramRepoProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.youTubeInteractorProvider = youTubeInteractorProvider;
  }

  @Override
  public UserProgramViewModel get() {
    // The providers are queried left to right in the constructor's parameter order, once per
    // get(). Whether repeated calls yield the same repo or interactor depends on each provider's
    // own binding, not on this factory.
    return newInstance(vmArgsProvider.get(), userProgramRepoProvider.get(), rtwInteractorProvider.get(), youTubeInteractorProvider.get());
  }

  public static UserProgramViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<UserProgramRepo> userProgramRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider,
      Provider<YouTubeInteractor> youTubeInteractorProvider) {
    return new UserProgramViewModel_Factory(vmArgsProvider, userProgramRepoProvider, rtwInteractorProvider, youTubeInteractorProvider);
  }

  public static UserProgramViewModel newInstance(ViewModelArgs vmArgs,
      UserProgramRepo userProgramRepo, RTWInteractor rtwInteractor,
      YouTubeInteractor youTubeInteractor) {
    return new UserProgramViewModel(vmArgs, userProgramRepo, rtwInteractor, youTubeInteractor);
  }
}

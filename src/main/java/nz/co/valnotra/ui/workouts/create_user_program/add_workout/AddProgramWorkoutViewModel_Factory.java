/*
 * Builds AddProgramWorkoutViewModel instances that need one value known only at the call site, the
 * fragment's Args, alongside six dependencies pulled from Dagger providers. Because get takes that
 * argument, the class does not implement Dagger's no-argument Factory and is reached through the
 * Factory_Impl adapter instead. create only wraps the providers; no provider is touched until get
 * runs.
 */
package nz.co.valnotra.ui.workouts.create_user_program.add_workout;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.interactors.UserProgramBuilder;
import nz.co.valnotra.m.interactors.YouTubeInteractor;
import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.m.repo.YouTubeRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class AddProgramWorkoutViewModel_Factory {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  private final Provider<YouTubeRepo> youTubeRepoProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<YouTubeInteractor> youTubeInteractorProvider;

  private final Provider<UserProgramBuilder> programBuilderProvider;

  public AddProgramWorkoutViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<RTWRepo> rtwRepoProvider, Provider<YouTubeRepo> youTubeRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider,
      Provider<YouTubeInteractor> youTubeInteractorProvider,
      Provider<UserProgramBuilder> programBuilderProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.rtwRepoProvider = rtwRepoProvider;
    this.youTubeRepoProvider = youTubeRepoProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.youTubeInteractorProvider = youTubeInteractorProvider;
    this.programBuilderProvider = programBuilderProvider;
  }

  /**
   * Resolves all six providers on every call, in the same order as the view model's constructor
   * parameters after args, so each view model gets whatever instances the bindings' scopes give
   * out at that moment.
   */
  public AddProgramWorkoutViewModel get(AddProgramWorkoutFragment.Args args) {
    return newInstance(args, vmArgsProvider.get(), rtwRepoProvider.get(), youTubeRepoProvider.get(), rtwInteractorProvider.get(), youTubeInteractorProvider.get(), programBuilderProvider.get());
  }

  public static AddProgramWorkoutViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<RTWRepo> rtwRepoProvider, Provider<YouTubeRepo> youTubeRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider,
      Provider<YouTubeInteractor> youTubeInteractorProvider,
      Provider<UserProgramBuilder> programBuilderProvider) {
    return new AddProgramWorkoutViewModel_Factory(vmArgsProvider, rtwRepoProvider, youTubeRepoProvider, rtwInteractorProvider, youTubeInteractorProvider, programBuilderProvider);
  }

  /**
   * Calls the constructor with values already in hand, so tests or other callers can build the
   * view model without any providers; argument order must match the constructor exactly.
   */
  public static AddProgramWorkoutViewModel newInstance(AddProgramWorkoutFragment.Args args,
      ViewModelArgs vmArgs, RTWRepo rtwRepo, YouTubeRepo youTubeRepo,
      RTWInteractor rtwInteractor, YouTubeInteractor youTubeInteractor,
      UserProgramBuilder programBuilder) {
    return new AddProgramWorkoutViewModel(args, vmArgs, rtwRepo, youTubeRepo, rtwInteractor, youTubeInteractor, programBuilder);
  }
}

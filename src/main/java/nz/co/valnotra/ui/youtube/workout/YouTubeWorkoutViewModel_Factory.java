/*
 * Creates YouTubeWorkoutViewModel instances for Dagger. The three providers stored at construction
 * are resolved on each get(), and their values are passed to newInstance, which calls the
 * view-model constructor. create wraps the providers in a new factory. newInstance skips the
 * providers when the view-model args, YouTube interactor and YouTube repo are already resolved.
 */
package nz.co.valnotra.ui.youtube.workout;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.YouTubeInteractor;
import nz.co.valnotra.m.repo.YouTubeRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class YouTubeWorkoutViewModel_Factory implements Factory<YouTubeWorkoutViewModel> {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<YouTubeInteractor> youTubeInteractorProvider;

  private final Provider<YouTubeRepo> youTubeRepoProvider;

  public YouTubeWorkoutViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<YouTubeInteractor> youTubeInteractorProvider,
      Provider<YouTubeRepo> youTubeRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.youTubeInteractorProvider = youTubeInteractorProvider;
    this.youTubeRepoProvider = youTubeRepoProvider;
  }

  @Override
  public YouTubeWorkoutViewModel get() {
    // Every call asks each provider again and builds a new view model, so the factory keeps no
    // view model of its own. Any reuse of the interactor or repo comes from how those providers
    // are bound.
    return newInstance(vmArgsProvider.get(), youTubeInteractorProvider.get(), youTubeRepoProvider.get());
  }

  public static YouTubeWorkoutViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<YouTubeInteractor> youTubeInteractorProvider,
      Provider<YouTubeRepo> youTubeRepoProvider) {
    return new YouTubeWorkoutViewModel_Factory(vmArgsProvider, youTubeInteractorProvider, youTubeRepoProvider);
  }

  public static YouTubeWorkoutViewModel newInstance(ViewModelArgs vmArgs,
      YouTubeInteractor youTubeInteractor, YouTubeRepo youTubeRepo) {
    return new YouTubeWorkoutViewModel(vmArgs, youTubeInteractor, youTubeRepo);
  }
}

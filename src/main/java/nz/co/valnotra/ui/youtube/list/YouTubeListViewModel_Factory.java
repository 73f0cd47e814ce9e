/*
 * Produces YouTubeListViewModel instances for Dagger from three providers held since construction.
 * Each get() resolves the view-model args, the YouTube repo and the YouTube interactor, in that
 * order, and passes them to newInstance, which calls the constructor. create builds a factory from
 * the providers. newInstance serves callers that already hold the resolved dependencies.
 */
package nz.co.valnotra.ui.youtube.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.YouTubeInteractor;
import nz.co.valnotra.m.repo.YouTubeRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class YouTubeListViewModel_Factory implements Factory<YouTubeListViewModel> {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<YouTubeRepo> youTubeRepoProvider;

  private final Provider<YouTubeInteractor> youTubeInteractorProvider;

  public YouTubeListViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<YouTubeRepo> youTubeRepoProvider,
      Provider<YouTubeInteractor> youTubeInteractorProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.youTubeRepoProvider = youTubeRepoProvider;
    this.youTubeInteractorProvider = youTubeInteractorProvider;
  }

  @Override
  public YouTubeListViewModel get() {
    // Here the repo comes before the interactor, the reverse of the YouTube workout factory. The
    // order follows this view model's constructor parameters, so the two factories cannot be
    // assumed to line up.
    return newInstance(vmArgsProvider.get(), youTubeRepoProvider.get(), youTubeInteractorProvider.get());
  }

  public static YouTubeListViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<YouTubeRepo> youTubeRepoProvider,
      Provider<YouTubeInteractor> youTubeInteractorProvider) {
    return new YouTubeListViewModel_Factory(vmArgsProvider, youTubeRepoProvider, youTubeInteractorProvider);
  }

  public static YouTubeListViewModel newInstance(ViewModelArgs vmArgs, YouTubeRepo youTubeRepo,
      YouTubeInteractor youTubeInteractor) {
    return new YouTubeListViewModel(vmArgs, youTubeRepo, youTubeInteractor);
  }
}

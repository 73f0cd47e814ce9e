/*
 * Builds YouTubeFiltersViewModel instances whose last constructor argument, the dialog's Args, is
 * not known to the dependency graph and is supplied by the caller at request time. Because its get
 * needs that argument, the class does not implement Factory. YouTubeFiltersViewModel_Factory_Impl
 * exposes it through the YouTubeFiltersViewModel.Factory interface instead.
 */
package nz.co.valnotra.ui.youtube.filters;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.YouTubeInteractor;
import nz.co.valnotra.m.repo.YouTubeRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class YouTubeFiltersViewModel_Factory {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<YouTubeInteractor> youTubeInteractorProvider;

  private final Provider<YouTubeRepo> youTubeRepoProvider;

  public YouTubeFiltersViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<YouTubeInteractor> youTubeInteractorProvider, Provider<YouTubeRepo> youTubeRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.youTubeInteractorProvider = youTubeInteractorProvider;
    this.youTubeRepoProvider = youTubeRepoProvider;
  }

  /**
   * Each call resolves the three providers afresh and appends dialogArgs unchanged as the last
   * constructor argument. Two calls with different Args therefore give two view models, each built
   * with its own Args.
   */
  public YouTubeFiltersViewModel get(YouTubeFiltersDialog.Args dialogArgs) {
    return newInstance(vmArgsProvider.get(), youTubeInteractorProvider.get(), youTubeRepoProvider.get(), dialogArgs);
  }

  public static YouTubeFiltersViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<YouTubeInteractor> youTubeInteractorProvider,
      Provider<YouTubeRepo> youTubeRepoProvider) {
    return new YouTubeFiltersViewModel_Factory(vmArgsProvider, youTubeInteractorProvider, youTubeRepoProvider);
  }

  public static YouTubeFiltersViewModel newInstance(ViewModelArgs vmArgs,
      YouTubeInteractor youTubeInteractor, YouTubeRepo youTubeRepo, YouTubeFiltersDialog.Args dialogArgs) {
    return new YouTubeFiltersViewModel(vmArgs, youTubeInteractor, youTubeRepo, dialogArgs);
  }
}

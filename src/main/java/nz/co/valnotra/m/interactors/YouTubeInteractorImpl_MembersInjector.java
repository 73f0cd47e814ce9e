/*
 * Sets the youTubeRepo field of a YouTubeInteractorImpl from a stored provider, calling get() once
 * on every injectMembers call.
 */
package nz.co.valnotra.m.interactors;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.YouTubeRepo;

public final class YouTubeInteractorImpl_MembersInjector implements MembersInjector<YouTubeInteractorImpl> {
  private final Provider<YouTubeRepo> youTubeRepoProvider;

  /**
   * Holds the provider unused until injectMembers, so building this injector fetches no repo.
   */
  public YouTubeInteractorImpl_MembersInjector(Provider<YouTubeRepo> youTubeRepoProvider) {
    this.youTubeRepoProvider = youTubeRepoProvider;
  }

  public static MembersInjector<YouTubeInteractorImpl> create(
      Provider<YouTubeRepo> youTubeRepoProvider) {
    return new YouTubeInteractorImpl_MembersInjector(youTubeRepoProvider);
  }

  @Override
  public void injectMembers(YouTubeInteractorImpl instance) {
    injectYouTubeRepo(instance, youTubeRepoProvider.get());
  }

  /**
   * Plain assignment with no null check; calling it again replaces the earlier repo.
   */
  public static void injectYouTubeRepo(YouTubeInteractorImpl instance,
      YouTubeRepo youTubeRepo) {
    instance.youTubeRepo = youTubeRepo;
  }
}

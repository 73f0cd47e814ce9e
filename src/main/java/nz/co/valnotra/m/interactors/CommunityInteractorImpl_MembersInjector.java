/*
 * Fills the communityRepo field of a CommunityInteractorImpl after the object is built. It takes
 * the value from a stored Provider each time injectMembers runs, and the static setter does the
 * assignment.
 */
package nz.co.valnotra.m.interactors;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.CommunityRepo;

public final class CommunityInteractorImpl_MembersInjector implements MembersInjector<CommunityInteractorImpl> {
  private final Provider<CommunityRepo> communityRepoProvider;

  /**
   * Only keeps the provider and does not call it, so no CommunityRepo is requested until
   * injectMembers runs.
   */
  public CommunityInteractorImpl_MembersInjector(Provider<CommunityRepo> communityRepoProvider) {
    this.communityRepoProvider = communityRepoProvider;
  }

  public static MembersInjector<CommunityInteractorImpl> create(
      Provider<CommunityRepo> communityRepoProvider) {
    return new CommunityInteractorImpl_MembersInjector(communityRepoProvider);
  }

  @Override
  public void injectMembers(CommunityInteractorImpl instance) {
    // Calls get() once per injection, so each instance gets whatever the provider yields at that
    // moment, null included.
    injectCommunityRepo(instance, communityRepoProvider.get());
  }

  public static void injectCommunityRepo(CommunityInteractorImpl instance,
      CommunityRepo communityRepo) {
    instance.communityRepo = communityRepo;
  }
}

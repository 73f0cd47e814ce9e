/*
 * Fills three repository fields of a ProfileInteractorImpl: a ProfileRepo, a BillingRepo and a
 * WorkoutsRepo. injectMembers pulls one value from each stored provider and hands it to the
 * matching static setter, which only assigns the field. The static setters can also be called on
 * their own to set a single field.
 */
package nz.co.valnotra.m.interactors;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.BillingRepo;
import nz.co.valnotra.m.repo.ProfileRepo;
import nz.co.valnotra.m.repo.WorkoutsRepo;

public final class ProfileInteractorImpl_MembersInjector implements MembersInjector<ProfileInteractorImpl> {
  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<BillingRepo> billingRepoProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  /**
   * Stores the three providers without calling them; values are produced only when injectMembers
   * runs.
   */
  public ProfileInteractorImpl_MembersInjector(Provider<ProfileRepo> profileRepoProvider,
      Provider<BillingRepo> billingRepoProvider, Provider<WorkoutsRepo> workoutsRepoProvider) {
    this.profileRepoProvider = profileRepoProvider;
    this.billingRepoProvider = billingRepoProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
  }

  public static MembersInjector<ProfileInteractorImpl> create(
      Provider<ProfileRepo> profileRepoProvider, Provider<BillingRepo> billingRepoProvider,
      Provider<WorkoutsRepo> workoutsRepoProvider) {
    return new ProfileInteractorImpl_MembersInjector(profileRepoProvider, billingRepoProvider, workoutsRepoProvider);
  }

  @Override
  public void injectMembers(ProfileInteractorImpl instance) {
    // Fields are set in this order, so if the second provider's get() throws, profileRepo is
    // already assigned while billingRepo and workoutsRepo are left unset.
    injectProfileRepo(instance, profileRepoProvider.get());
    injectBillingRepo(instance, billingRepoProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
  }

  /**
   * Direct assignment with no null check, and a second call overwrites the earlier value.
   */
  public static void injectProfileRepo(ProfileInteractorImpl instance, ProfileRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }

  public static void injectBillingRepo(ProfileInteractorImpl instance, BillingRepo billingRepo) {
    instance.billingRepo = billingRepo;
  }

  public static void injectWorkoutsRepo(ProfileInteractorImpl instance, WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }
}

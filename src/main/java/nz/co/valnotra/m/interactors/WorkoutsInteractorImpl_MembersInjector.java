/*
 * Assigns the workoutsRepo field of a WorkoutsInteractorImpl from a stored provider, calling get()
 * once per injectMembers call.
 */
package nz.co.valnotra.m.interactors;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.WorkoutsRepo;

public final class WorkoutsInteractorImpl_MembersInjector implements MembersInjector<WorkoutsInteractorImpl> {
  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  /**
   * Only keeps the provider, so no WorkoutsRepo is created or fetched until injection.
   */
  public WorkoutsInteractorImpl_MembersInjector(Provider<WorkoutsRepo> workoutsRepoProvider) {
    this.workoutsRepoProvider = workoutsRepoProvider;
  }

  public static MembersInjector<WorkoutsInteractorImpl> create(
      Provider<WorkoutsRepo> workoutsRepoProvider) {
    return new WorkoutsInteractorImpl_MembersInjector(workoutsRepoProvider);
  }

  @Override
  public void injectMembers(WorkoutsInteractorImpl instance) {
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
  }

  /**
   * Because this is static, callers can set the field without building an injector. The value is
   * stored as given, null included.
   */
  public static void injectWorkoutsRepo(WorkoutsInteractorImpl instance,
      WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }
}

/*
 * Sets the dependencies of an already built HistoryRepoImpl by reading one value from each of its
 * five providers. injectMembers sets the BaseRepo fields first (temporary directory, BoxStore,
 * coroutine context) and then the profile and workouts repos, so the base state is in place before
 * the subclass fields are written. Values are fetched from the providers again on every
 * injectMembers call.
 */
package nz.co.valnotra.m.repo;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class HistoryRepoImpl_MembersInjector implements MembersInjector<HistoryRepoImpl> {
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  /**
   * The providers are only stored here and nothing is fetched until injectMembers runs, so a
   * provider may be passed in before its value can be built.
   */
  public HistoryRepoImpl_MembersInjector(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<WorkoutsRepo> workoutsRepoProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
  }

  public static MembersInjector<HistoryRepoImpl> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<WorkoutsRepo> workoutsRepoProvider) {
    return new HistoryRepoImpl_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider, profileRepoProvider, workoutsRepoProvider);
  }

  @Override
  public void injectMembers(HistoryRepoImpl instance) {
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
    injectProfileRepo(instance, profileRepoProvider.get());
    injectWorkoutsRepo(instance, workoutsRepoProvider.get());
  }

  /**
   * Assigns straight to the field without checks, so a null from the provider is stored as null.
   */
  public static void injectProfileRepo(HistoryRepoImpl instance, ProfileRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }

  public static void injectWorkoutsRepo(HistoryRepoImpl instance, WorkoutsRepo workoutsRepo) {
    instance.workoutsRepo = workoutsRepo;
  }
}

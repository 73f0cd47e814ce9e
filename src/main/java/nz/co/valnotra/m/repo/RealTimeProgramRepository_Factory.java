/*
 * Builds a RealTimeProgramRepository in two steps. First the workouts and profile repos are passed
 * to its constructor through newInstance. Then the temporary directory, BoxStore and coroutine
 * context are written into the finished object by BaseRepo_MembersInjector. Each call to get()
 * asks every provider again and returns a new repository.
 */
package nz.co.valnotra.m.repo;

import dagger.internal.Factory;

import io.objectbox.BoxStore;

import java.io.File;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RealTimeProgramRepository_Factory implements Factory<RealTimeProgramRepository> {
  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  public RealTimeProgramRepository_Factory(Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider) {
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
  }

  @Override
  public RealTimeProgramRepository get() {
    // The constructor sees only the two repos; the base fields are still unset while it runs and
    // are filled in by the next three lines.
    RealTimeProgramRepository instance = newInstance(workoutsRepoProvider.get(), profileRepoProvider.get());
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
    return instance;
  }

  public static RealTimeProgramRepository_Factory create(
      Provider<WorkoutsRepo> workoutsRepoProvider, Provider<ProfileRepo> profileRepoProvider,
      Provider<File> tmpDirProvider, Provider<BoxStore> boxStoreProvider,
      Provider<CoroutineContext> boxContextProvider) {
    return new RealTimeProgramRepository_Factory(workoutsRepoProvider, profileRepoProvider, tmpDirProvider, boxStoreProvider, boxContextProvider);
  }

  /**
   * Calls the constructor directly with no providers involved, so a caller that already holds both
   * repos can build an instance, but its base fields are left unset.
   */
  public static RealTimeProgramRepository newInstance(WorkoutsRepo workoutsRepo,
      ProfileRepo profileRepo) {
    return new RealTimeProgramRepository(workoutsRepo, profileRepo);
  }
}

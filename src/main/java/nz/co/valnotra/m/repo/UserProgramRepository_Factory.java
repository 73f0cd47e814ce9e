/*
 * Creates UserProgramRepository instances for the dependency graph. get() first asks the five
 * constructor providers for the RTW, YouTube, workouts and profile repos and the StrongHerApi
 * client, then builds the object through newInstance. After that it sets the BaseRepo fields
 * (temporary directory, BoxStore and coroutine context) on the result. Every get() builds a fresh
 * repository and reads every provider again.
 */
package nz.co.valnotra.m.repo;

import dagger.internal.Factory;

import io.objectbox.BoxStore;

import java.io.File;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import nz.co.valnotra.m.network.strongHer.StrongHerApi;

public final class UserProgramRepository_Factory implements Factory<UserProgramRepository> {
  /**
   * The first five providers feed the constructor and the last three feed base-class fields; the
   * constructor, create and the fields all keep that order.
   */
  private final Provider<RTWRepo> rtwRepoProvider;

  private final Provider<YouTubeRepo> youTubeRepoProvider;

  private final Provider<WorkoutsRepo> workoutsRepoProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  private final Provider<StrongHerApi> strongHerApiProvider;

  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  public UserProgramRepository_Factory(Provider<RTWRepo> rtwRepoProvider,
      Provider<YouTubeRepo> youTubeRepoProvider, Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<StrongHerApi> strongHerApiProvider,
      Provider<File> tmpDirProvider, Provider<BoxStore> boxStoreProvider,
      Provider<CoroutineContext> boxContextProvider) {
    this.rtwRepoProvider = rtwRepoProvider;
    this.youTubeRepoProvider = youTubeRepoProvider;
    this.workoutsRepoProvider = workoutsRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
    this.strongHerApiProvider = strongHerApiProvider;
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
  }

  @Override
  public UserProgramRepository get() {
    // All five constructor values are fetched before construction, in argument order, so an
    // exception from any of them stops get() before a repository exists.
    UserProgramRepository instance = newInstance(rtwRepoProvider.get(), youTubeRepoProvider.get(), workoutsRepoProvider.get(), profileRepoProvider.get(), strongHerApiProvider.get());
    // These run after the constructor returns, so code inside the constructor cannot yet use the
    // temporary directory, BoxStore or coroutine context.
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
    return instance;
  }

  public static UserProgramRepository_Factory create(Provider<RTWRepo> rtwRepoProvider,
      Provider<YouTubeRepo> youTubeRepoProvider, Provider<WorkoutsRepo> workoutsRepoProvider,
      Provider<ProfileRepo> profileRepoProvider, Provider<StrongHerApi> strongHerApiProvider,
      Provider<File> tmpDirProvider, Provider<BoxStore> boxStoreProvider,
      Provider<CoroutineContext> boxContextProvider) {
    return new UserProgramRepository_Factory(rtwRepoProvider, youTubeRepoProvider, workoutsRepoProvider, profileRepoProvider, strongHerApiProvider, tmpDirProvider, boxStoreProvider, boxContextProvider);
  }

  /**
   * Bypasses the providers and the base-field injection, so the returned object has its BaseRepo
   * fields still unset.
   */
  public static UserProgramRepository newInstance(RTWRepo rtwRepo, YouTubeRepo youTubeRepo,
      WorkoutsRepo workoutsRepo, ProfileRepo profileRepo, StrongHerApi strongHerApi) {
    return new UserProgramRepository(rtwRepo, youTubeRepo, workoutsRepo, profileRepo, strongHerApi);
  }
}

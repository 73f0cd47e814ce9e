/*
 * Fills the injectable fields of a YouTubeRepoImpl from five providers held since creation.
 * injectMembers writes the three base-repo fields through BaseRepo_MembersInjector before the two
 * fields of YouTubeRepoImpl, taking one value from each provider per call. Each static inject
 * method assigns one field and can be used alone.
 */
package nz.co.valnotra.m.repo;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import nz.co.valnotra.m.network.strongHer.StrongHerApi;

public final class YouTubeRepoImpl_MembersInjector implements MembersInjector<YouTubeRepoImpl> {
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  private final Provider<StrongHerApi> strongHerApiProvider;

  private final Provider<ProfileRepo> profileRepoProvider;

  public YouTubeRepoImpl_MembersInjector(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<StrongHerApi> strongHerApiProvider, Provider<ProfileRepo> profileRepoProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
    this.strongHerApiProvider = strongHerApiProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  public static MembersInjector<YouTubeRepoImpl> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<StrongHerApi> strongHerApiProvider, Provider<ProfileRepo> profileRepoProvider) {
    return new YouTubeRepoImpl_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider, strongHerApiProvider, profileRepoProvider);
  }

  /**
   * Calls get() on every provider again and overwrites any fields already set, so injecting the
   * same instance twice replaces all five of its dependencies.
   */
  @Override
  public void injectMembers(YouTubeRepoImpl instance) {
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
    injectStrongHerApi(instance, strongHerApiProvider.get());
    injectProfileRepo(instance, profileRepoProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so the field must not be private, since it is
   * written from this class in the same package.
   */
  public static void injectStrongHerApi(YouTubeRepoImpl instance, StrongHerApi strongHerApi) {
    instance.strongHerApi = strongHerApi;
  }

  public static void injectProfileRepo(YouTubeRepoImpl instance, ProfileRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }
}

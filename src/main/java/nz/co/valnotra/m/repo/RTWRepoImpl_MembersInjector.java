/*
 * Writes six dependencies into an RTWRepoImpl that has already been constructed. The temporary
 * directory, BoxStore and coroutine context go through BaseRepo_MembersInjector because those
 * fields belong to the shared base repo. The StrongHerApi client, StringRepo and ProfileRepo are
 * set by this class's own static setters. Providers are read only inside injectMembers, with one
 * get() each per call.
 */
package nz.co.valnotra.m.repo;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import nz.co.valnotra.m.network.strongHer.StrongHerApi;

public final class RTWRepoImpl_MembersInjector implements MembersInjector<RTWRepoImpl> {
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  private final Provider<StrongHerApi> strongHerApiProvider;

  private final Provider<StringRepo> stringRepoProvider;

  /**
   * ProfileRepo is reached only through a provider, so no ProfileRepo is requested until
   * injectMembers runs.
   */
  private final Provider<ProfileRepo> profileRepoProvider;

  public RTWRepoImpl_MembersInjector(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<StrongHerApi> strongHerApiProvider, Provider<StringRepo> stringRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
    this.strongHerApiProvider = strongHerApiProvider;
    this.stringRepoProvider = stringRepoProvider;
    this.profileRepoProvider = profileRepoProvider;
  }

  public static MembersInjector<RTWRepoImpl> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<StrongHerApi> strongHerApiProvider, Provider<StringRepo> stringRepoProvider,
      Provider<ProfileRepo> profileRepoProvider) {
    return new RTWRepoImpl_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider, strongHerApiProvider, stringRepoProvider, profileRepoProvider);
  }

  @Override
  public void injectMembers(RTWRepoImpl instance) {
    // The base fields are written before the subclass fields; both groups are plain assignments,
    // so the order matters only to a provider whose get() has side effects.
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
    injectStrongHerApi(instance, strongHerApiProvider.get());
    injectStringRepo(instance, stringRepoProvider.get());
    injectProfileRepo(instance, profileRepoProvider.get());
  }

  public static void injectStrongHerApi(RTWRepoImpl instance, StrongHerApi strongHerApi) {
    instance.strongHerApi = strongHerApi;
  }

  /**
   * Like the other setters, it assigns without checking for null and returns nothing.
   */
  public static void injectStringRepo(RTWRepoImpl instance, StringRepo stringRepo) {
    instance.stringRepo = stringRepo;
  }

  public static void injectProfileRepo(RTWRepoImpl instance, ProfileRepo profileRepo) {
    instance.profileRepo = profileRepo;
  }
}

/*
 * Fills a CommunityRepoImpl with the BaseRepo fields and three of its own: a StrongHerApi, a
 * StringRepo and a FirebaseMessagingRepo. Six providers are held, one per field, and injectMembers
 * reads each once. It passes the shared three to BaseRepo_MembersInjector and the rest to the
 * setters below. Because the setters are static plain assignments, any single field can also be
 * set on its own without building this injector.
 */
package nz.co.valnotra.m.repo;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import nz.co.valnotra.m.network.strongHer.StrongHerApi;

public final class CommunityRepoImpl_MembersInjector implements MembersInjector<CommunityRepoImpl> {
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  private final Provider<StrongHerApi> strongHerApiProvider;

  private final Provider<StringRepo> stringRepoProvider;

  private final Provider<FirebaseMessagingRepo> firebaseMessagingRepoProvider;

  /**
   * Keeps the providers without calling them, so no value is produced until injectMembers runs.
   */
  public CommunityRepoImpl_MembersInjector(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<StrongHerApi> strongHerApiProvider, Provider<StringRepo> stringRepoProvider,
      Provider<FirebaseMessagingRepo> firebaseMessagingRepoProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
    this.strongHerApiProvider = strongHerApiProvider;
    this.stringRepoProvider = stringRepoProvider;
    this.firebaseMessagingRepoProvider = firebaseMessagingRepoProvider;
  }

  public static MembersInjector<CommunityRepoImpl> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<StrongHerApi> strongHerApiProvider, Provider<StringRepo> stringRepoProvider,
      Provider<FirebaseMessagingRepo> firebaseMessagingRepoProvider) {
    return new CommunityRepoImpl_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider, strongHerApiProvider, stringRepoProvider, firebaseMessagingRepoProvider);
  }

  @Override
  public void injectMembers(CommunityRepoImpl instance) {
    // The sequence sets the base fields first, then strongHerApi, stringRepo and
    // firebaseMessagingRepo. With six get() calls, a throw at the fifth leaves four fields newly
    // set and two untouched.
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
    injectStrongHerApi(instance, strongHerApiProvider.get());
    injectStringRepo(instance, stringRepoProvider.get());
    injectFirebaseMessagingRepo(instance, firebaseMessagingRepoProvider.get());
  }

  /**
   * Plain assignment with no null check; calling it again replaces the previous value.
   */
  public static void injectStrongHerApi(CommunityRepoImpl instance,
      StrongHerApi strongHerApi) {
    instance.strongHerApi = strongHerApi;
  }

  public static void injectStringRepo(CommunityRepoImpl instance, StringRepo stringRepo) {
    instance.stringRepo = stringRepo;
  }

  /**
   * Follows the same rule as the other setters: the value is stored as is, and a repeat call
   * overwrites it.
   */
  public static void injectFirebaseMessagingRepo(CommunityRepoImpl instance,
      FirebaseMessagingRepo firebaseMessagingRepo) {
    instance.firebaseMessagingRepo = firebaseMessagingRepo;
  }
}

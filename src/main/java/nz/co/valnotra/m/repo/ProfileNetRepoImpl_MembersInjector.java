/*
 * Completes a ProfileNetRepoImpl after it has been built by writing its fields from five
 * providers. The BaseRepo fields come first through BaseRepo_MembersInjector, then the
 * StrongHerApi client and the FirebaseMessagingRepo. Each inject method is static, so the same
 * assignments can be applied without an injector instance.
 */
package nz.co.valnotra.m.repo;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import nz.co.valnotra.m.network.strongHer.StrongHerApi;

public final class ProfileNetRepoImpl_MembersInjector implements MembersInjector<ProfileNetRepoImpl> {
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  private final Provider<StrongHerApi> strongHerApiProvider;

  private final Provider<FirebaseMessagingRepo> firebaseRepoProvider;

  /**
   * Arguments are kept in the order the fields are injected; create takes the same order and only
   * wraps this constructor.
   */
  public ProfileNetRepoImpl_MembersInjector(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<StrongHerApi> strongHerApiProvider,
      Provider<FirebaseMessagingRepo> firebaseRepoProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
    this.strongHerApiProvider = strongHerApiProvider;
    this.firebaseRepoProvider = firebaseRepoProvider;
  }

  public static MembersInjector<ProfileNetRepoImpl> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<StrongHerApi> strongHerApiProvider,
      Provider<FirebaseMessagingRepo> firebaseRepoProvider) {
    return new ProfileNetRepoImpl_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider, strongHerApiProvider, firebaseRepoProvider);
  }

  @Override
  public void injectMembers(ProfileNetRepoImpl instance) {
    // get() is called on each provider once per injectMembers call, in the order shown, so a
    // provider that builds its value lazily does so here.
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
    injectStrongHerApi(instance, strongHerApiProvider.get());
    injectFirebaseRepo(instance, firebaseRepoProvider.get());
  }

  public static void injectStrongHerApi(ProfileNetRepoImpl instance, StrongHerApi strongHerApi) {
    instance.strongHerApi = strongHerApi;
  }

  /**
   * The field written is firebaseRepo, not one named after the FirebaseMessagingRepo type, so
   * renaming that field on ProfileNetRepoImpl means changing this assignment too.
   */
  public static void injectFirebaseRepo(ProfileNetRepoImpl instance,
      FirebaseMessagingRepo firebaseRepo) {
    instance.firebaseRepo = firebaseRepo;
  }
}

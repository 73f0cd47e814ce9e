/*
 * Fills a BillingRepoRevenueCatImpl with the BaseRepo fields (temp directory, BoxStore, coroutine
 * context) and a StrongHerApi, reading each from its own provider on every injectMembers call. The
 * base fields are set through BaseRepo_MembersInjector, so they follow the same rules as the other
 * repos here. Only the StrongHerApi setter lives in this class.
 */
package nz.co.valnotra.m.repo;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import nz.co.valnotra.m.network.strongHer.StrongHerApi;

public final class BillingRepoRevenueCatImpl_MembersInjector implements MembersInjector<BillingRepoRevenueCatImpl> {
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  private final Provider<StrongHerApi> strongHerApiProvider;

  /**
   * Only stores the providers; none is called until injectMembers runs.
   */
  public BillingRepoRevenueCatImpl_MembersInjector(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<StrongHerApi> strongHerApiProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
    this.strongHerApiProvider = strongHerApiProvider;
  }

  public static MembersInjector<BillingRepoRevenueCatImpl> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<StrongHerApi> strongHerApiProvider) {
    return new BillingRepoRevenueCatImpl_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider, strongHerApiProvider);
  }

  @Override
  public void injectMembers(BillingRepoRevenueCatImpl instance) {
    // Base fields are set first, then strongHerApi. A provider that throws leaves the fields after
    // it unset, while the earlier ones are already assigned.
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
    injectStrongHerApi(instance, strongHerApiProvider.get());
  }

  /**
   * Plain assignment with no null check; calling it again replaces the earlier api.
   */
  public static void injectStrongHerApi(BillingRepoRevenueCatImpl instance,
      StrongHerApi strongHerApi) {
    instance.strongHerApi = strongHerApi;
  }
}

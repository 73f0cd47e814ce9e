/*
 * Fills a FoodRepoImpl with the BaseRepo fields and its own StringRepo and StrongHerApi.
 * injectMembers reads each of the five providers once, passing the shared fields to
 * BaseRepo_MembersInjector and the other two to the setters here.
 */
package nz.co.valnotra.m.repo;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import nz.co.valnotra.m.network.strongHer.StrongHerApi;

public final class FoodRepoImpl_MembersInjector implements MembersInjector<FoodRepoImpl> {
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  private final Provider<StringRepo> stringRepoProvider;

  private final Provider<StrongHerApi> strongHerApiProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public FoodRepoImpl_MembersInjector(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<StringRepo> stringRepoProvider, Provider<StrongHerApi> strongHerApiProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
    this.stringRepoProvider = stringRepoProvider;
    this.strongHerApiProvider = strongHerApiProvider;
  }

  public static MembersInjector<FoodRepoImpl> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<StringRepo> stringRepoProvider, Provider<StrongHerApi> strongHerApiProvider) {
    return new FoodRepoImpl_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider, stringRepoProvider, strongHerApiProvider);
  }

  @Override
  public void injectMembers(FoodRepoImpl instance) {
    // The order is tmpDir, boxStore, boxContext, stringRepo, strongHerApi, so a throwing get()
    // leaves every field after it unset.
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
    injectStringRepo(instance, stringRepoProvider.get());
    injectStrongHerApi(instance, strongHerApiProvider.get());
  }

  /**
   * Direct assignment; a second call replaces the stored StringRepo.
   */
  public static void injectStringRepo(FoodRepoImpl instance, StringRepo stringRepo) {
    instance.stringRepo = stringRepo;
  }

  /**
   * Stored as given, so a null from the provider is kept.
   */
  public static void injectStrongHerApi(FoodRepoImpl instance,
      StrongHerApi strongHerApi) {
    instance.strongHerApi = strongHerApi;
  }
}

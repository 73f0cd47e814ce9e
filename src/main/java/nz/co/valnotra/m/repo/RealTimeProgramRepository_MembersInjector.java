/*
 * Sets the three BaseRepo fields (the temporary directory, BoxStore and coroutine context) on a
 * RealTimeProgramRepository that was built elsewhere. It covers only the base fields; the workouts
 * and profile repos reach the class through its constructor, as the matching factory shows.
 */
package nz.co.valnotra.m.repo;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RealTimeProgramRepository_MembersInjector implements MembersInjector<RealTimeProgramRepository> {
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  public RealTimeProgramRepository_MembersInjector(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
  }

  /**
   * Wraps the constructor and returns the result under the MembersInjector interface.
   */
  public static MembersInjector<RealTimeProgramRepository> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider) {
    return new RealTimeProgramRepository_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider);
  }

  @Override
  public void injectMembers(RealTimeProgramRepository instance) {
    // Each value is fetched from its provider when this runs, not when the injector is created.
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
  }
}

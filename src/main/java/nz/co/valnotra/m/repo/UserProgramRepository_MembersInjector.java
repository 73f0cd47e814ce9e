/*
 * Injects the three BaseRepo fields (the temporary directory, BoxStore and coroutine context) into
 * a UserProgramRepository that already exists. Its five constructor dependencies are not handled
 * here; they are passed when the object is constructed, as in the factory.
 */
package nz.co.valnotra.m.repo;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class UserProgramRepository_MembersInjector implements MembersInjector<UserProgramRepository> {
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  public UserProgramRepository_MembersInjector(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
  }

  public static MembersInjector<UserProgramRepository> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider) {
    return new UserProgramRepository_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider);
  }

  @Override
  public void injectMembers(UserProgramRepository instance) {
    // Each setter call is preceded by a get() on its provider, so the injector holds providers
    // rather than values and can be reused across instances.
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
  }
}

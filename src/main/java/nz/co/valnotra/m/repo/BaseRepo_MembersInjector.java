/*
 * Fills the three fields that BaseRepo holds for its subclasses: a temp directory File, an
 * ObjectBox BoxStore and a Kotlin CoroutineContext. Its static setters are the ones the other repo
 * injectors in this package call for those fields, so a change to a setter here affects every one
 * of them.
 */
package nz.co.valnotra.m.repo;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class BaseRepo_MembersInjector implements MembersInjector<BaseRepo> {
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  public BaseRepo_MembersInjector(Provider<File> tmpDirProvider, Provider<BoxStore> boxStoreProvider,
                                  Provider<CoroutineContext> boxContextProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
  }

  public static MembersInjector<BaseRepo> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider) {
    return new BaseRepo_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider);
  }

  @Override
  public void injectMembers(BaseRepo instance) {
    // Sets the fields in the same order the subclass injectors use, calling each get() once per
    // call.
    injectTmpDir(instance, tmpDirProvider.get());
    injectBoxStore(instance, boxStoreProvider.get());
    injectBoxContext(instance, boxContextProvider.get());
  }

  @Named("QualifierTempDir")
  public static void injectTmpDir(BaseRepo instance, File tmpDir) {
    instance.tmpDir = tmpDir;
  }

  public static void injectBoxStore(BaseRepo instance, BoxStore boxStore) {
    instance.boxStore = boxStore;
  }

  /**
   * The name qualifier picks out this CoroutineContext from others of the same type; the value is
   * stored without a check.
   */
  @Named("QualifierObjectBoxContext")
  public static void injectBoxContext(BaseRepo instance,
      CoroutineContext boxContext) {
    instance.boxContext = boxContext;
  }
}

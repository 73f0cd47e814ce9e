/*
 * Fills the injectable fields of a GoogleFitRepoImpl that already exists, taking each value from
 * its Provider at the moment injectMembers runs. The three fields shared with BaseRepo are set
 * first through BaseRepo_MembersInjector, then the weak context, which is the one field this class
 * adds.
 */
package nz.co.valnotra.m.repo;

import android.content.Context;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class GoogleFitRepoImpl_MembersInjector implements MembersInjector<GoogleFitRepoImpl> {
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  /**
   * The Context is held weakly, so the repo does not keep it alive; once it is collected, get() on
   * the reference returns null.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  public GoogleFitRepoImpl_MembersInjector(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<WeakReference<Context>> weakContextProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
    this.weakContextProvider = weakContextProvider;
  }

  public static MembersInjector<GoogleFitRepoImpl> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<WeakReference<Context>> weakContextProvider) {
    return new GoogleFitRepoImpl_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider, weakContextProvider);
  }

  @Override
  public void injectMembers(GoogleFitRepoImpl instance) {
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
    injectWeakContext(instance, weakContextProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field cannot be private to
   * GoogleFitRepoImpl; this setter can also be called on its own to set only the context.
   */
  public static void injectWeakContext(GoogleFitRepoImpl instance, WeakReference<Context> weakContext) {
    instance.weakContext = weakContext;
  }
}

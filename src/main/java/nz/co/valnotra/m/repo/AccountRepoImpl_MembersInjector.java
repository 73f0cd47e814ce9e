/*
 * Fills an AccountRepoImpl with the three fields it shares with BaseRepo (temp directory, BoxStore
 * and coroutine context) and with its own weakly held Context. The shared fields go through
 * BaseRepo_MembersInjector's static setters, which accept an AccountRepoImpl because it is a
 * BaseRepo. This class therefore keeps only the setter for its own field.
 */
package nz.co.valnotra.m.repo;

import android.content.Context;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AccountRepoImpl_MembersInjector implements MembersInjector<AccountRepoImpl> {
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  /**
   * Keeps the four providers without calling them, so no directory, store, context or Context
   * reference is produced before injection.
   */
  public AccountRepoImpl_MembersInjector(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<WeakReference<Context>> weakContextProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
    this.weakContextProvider = weakContextProvider;
  }

  public static MembersInjector<AccountRepoImpl> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<WeakReference<Context>> weakContextProvider) {
    return new AccountRepoImpl_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider, weakContextProvider);
  }

  @Override
  public void injectMembers(AccountRepoImpl instance) {
    // Base fields are set first, in the order tmpDir, boxStore, boxContext, and then weakContext.
    // A throwing provider stops the sequence and leaves the later fields unset.
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
    injectWeakContext(instance, weakContextProvider.get());
  }

  /**
   * Stores the reference itself, not the Context, so the Context can be collected and
   * weakContext.get() may later return null.
   */
  public static void injectWeakContext(AccountRepoImpl instance,
      WeakReference<Context> weakContext) {
    instance.weakContext = weakContext;
  }
}

/*
 * Fills a CalendarRepoImpl with the three BaseRepo fields plus a weakly held Context and a
 * StringRepo. injectMembers reads five providers in turn, passing the shared fields to
 * BaseRepo_MembersInjector and assigning the last two through this class's own setters. Each
 * setter only stores its argument, so any of them can be called alone to replace a single field.
 */
package nz.co.valnotra.m.repo;

import android.content.Context;

import dagger.MembersInjector;

import io.objectbox.BoxStore;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CalendarRepoImpl_MembersInjector implements MembersInjector<CalendarRepoImpl> {
  private final Provider<File> tmpDirProvider;

  private final Provider<BoxStore> boxStoreProvider;

  private final Provider<CoroutineContext> boxContextProvider;

  private final Provider<WeakReference<Context>> weakContextProvider;

  private final Provider<StringRepo> stringRepoProvider;

  /**
   * Keeps all five providers untouched until injection, so building this injector produces no
   * values.
   */
  public CalendarRepoImpl_MembersInjector(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<StringRepo> stringRepoProvider) {
    this.tmpDirProvider = tmpDirProvider;
    this.boxStoreProvider = boxStoreProvider;
    this.boxContextProvider = boxContextProvider;
    this.weakContextProvider = weakContextProvider;
    this.stringRepoProvider = stringRepoProvider;
  }

  public static MembersInjector<CalendarRepoImpl> create(Provider<File> tmpDirProvider,
      Provider<BoxStore> boxStoreProvider, Provider<CoroutineContext> boxContextProvider,
      Provider<WeakReference<Context>> weakContextProvider,
      Provider<StringRepo> stringRepoProvider) {
    return new CalendarRepoImpl_MembersInjector(tmpDirProvider, boxStoreProvider, boxContextProvider, weakContextProvider, stringRepoProvider);
  }

  @Override
  public void injectMembers(CalendarRepoImpl instance) {
    // The order here is tmpDir, boxStore, boxContext, weakContext, stringRepo. If, say, the fourth
    // provider throws, the first three fields are set and the last two keep their earlier values.
    BaseRepo_MembersInjector.injectTmpDir(instance, tmpDirProvider.get());
    BaseRepo_MembersInjector.injectBoxStore(instance, boxStoreProvider.get());
    BaseRepo_MembersInjector.injectBoxContext(instance, boxContextProvider.get());
    injectWeakContext(instance, weakContextProvider.get());
    injectStringRepo(instance, stringRepoProvider.get());
  }

  /**
   * Holds only the WeakReference, so code using weakContext.get() has to cope with null once the
   * Context is collected.
   */
  public static void injectWeakContext(CalendarRepoImpl instance,
      WeakReference<Context> weakContext) {
    instance.weakContext = weakContext;
  }

  /**
   * Stored as given, with no null check.
   */
  public static void injectStringRepo(CalendarRepoImpl instance, StringRepo stringRepo) {
    instance.stringRepo = stringRepo;
  }
}

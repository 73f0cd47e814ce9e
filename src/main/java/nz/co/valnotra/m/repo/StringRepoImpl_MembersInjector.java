/*
 * Gives a StringRepoImpl its only injected field, a weak reference to a Context, read from one
 * provider each time injectMembers runs. Unlike the repos above, it does not touch any BaseRepo
 * fields.
 */
package nz.co.valnotra.m.repo;

import android.content.Context;

import dagger.MembersInjector;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class StringRepoImpl_MembersInjector implements MembersInjector<StringRepoImpl> {
  private final Provider<WeakReference<Context>> weakContextProvider;

  public StringRepoImpl_MembersInjector(Provider<WeakReference<Context>> weakContextProvider) {
    this.weakContextProvider = weakContextProvider;
  }

  public static MembersInjector<StringRepoImpl> create(
      Provider<WeakReference<Context>> weakContextProvider) {
    return new StringRepoImpl_MembersInjector(weakContextProvider);
  }

  @Override
  public void injectMembers(StringRepoImpl instance) {
    injectWeakContext(instance, weakContextProvider.get());
  }

  /**
   * Once the Context is collected, get() on the stored reference returns null.
   */
  public static void injectWeakContext(StringRepoImpl instance,
      WeakReference<Context> weakContext) {
    instance.weakContext = weakContext;
  }
}

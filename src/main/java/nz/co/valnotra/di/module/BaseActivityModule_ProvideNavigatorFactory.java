/*
 * Builds a Navigator through BaseActivityModule.provideNavigator from the weak activity reference
 * supplied by weakActivityProvider, calling both again on each get() with nothing cached.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.pvr.rout.Navigator;
import nz.co.valnotra.ui.base.BaseActivity;

public final class BaseActivityModule_ProvideNavigatorFactory implements Factory<Navigator> {
  private final BaseActivityModule module;

  /**
   * Held as a Provider rather than a value, so the reference is fetched on each get() call.
   */
  private final Provider<WeakReference<BaseActivity>> weakActivityProvider;

  public BaseActivityModule_ProvideNavigatorFactory(
      BaseActivityModule module, Provider<WeakReference<BaseActivity>> weakActivityProvider) {
    this.module = module;
    this.weakActivityProvider = weakActivityProvider;
  }

  @Override
  public Navigator get() {
    return provideNavigator(module, weakActivityProvider.get());
  }

  public static BaseActivityModule_ProvideNavigatorFactory create(
      BaseActivityModule module, Provider<WeakReference<BaseActivity>> weakActivityProvider) {
    return new BaseActivityModule_ProvideNavigatorFactory(module, weakActivityProvider);
  }

  public static Navigator provideNavigator(
      BaseActivityModule instance, WeakReference<BaseActivity> weakActivity) {
    // The resulting Navigator is null-checked with NullPointerException, but the activity inside
    // weakActivity is passed on unchecked and may already be cleared.
    return Preconditions.checkNotNullFromProvides(instance.provideNavigator(weakActivity));
  }
}

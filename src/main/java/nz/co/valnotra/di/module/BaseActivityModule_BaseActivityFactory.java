/*
 * Supplies the BaseActivity wrapped in a WeakReference, as returned by
 * BaseActivityModule.baseActivity, so dependents receive the activity through a weak reference.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import nz.co.valnotra.ui.base.BaseActivity;

public final class BaseActivityModule_BaseActivityFactory
    implements Factory<WeakReference<BaseActivity>> {
  private final BaseActivityModule module;

  public BaseActivityModule_BaseActivityFactory(BaseActivityModule module) {
    this.module = module;
  }

  @Override
  public WeakReference<BaseActivity> get() {
    return baseActivity(module);
  }

  public static BaseActivityModule_BaseActivityFactory create(BaseActivityModule module) {
    return new BaseActivityModule_BaseActivityFactory(module);
  }

  public static WeakReference<BaseActivity> baseActivity(BaseActivityModule instance) {
    // Only the WeakReference object is checked for null, and its referent may still be cleared, so
    // users of the reference must handle its get() returning null.
    return Preconditions.checkNotNullFromProvides(instance.baseActivity());
  }
}

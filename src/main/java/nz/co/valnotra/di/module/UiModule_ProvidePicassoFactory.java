/*
 * Supplies a Picasso instance to Dagger by passing a weak reference to the app Context into
 * UiModule.providePicasso. Because it holds a Provider rather than the reference itself, the
 * Context reference is looked up again on each get().
 */
package nz.co.valnotra.di.module;

import android.content.Context;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class UiModule_ProvidePicassoFactory implements Factory<Picasso> {
  private final UiModule module;

  private final Provider<WeakReference<Context>> weakAppContextProvider;

  public UiModule_ProvidePicassoFactory(UiModule module,
      Provider<WeakReference<Context>> weakAppContextProvider) {
    this.module = module;
    this.weakAppContextProvider = weakAppContextProvider;
  }

  @Override
  public Picasso get() {
    return providePicasso(module, weakAppContextProvider.get());
  }

  public static UiModule_ProvidePicassoFactory create(UiModule module,
      Provider<WeakReference<Context>> weakAppContextProvider) {
    return new UiModule_ProvidePicassoFactory(module, weakAppContextProvider);
  }

  public static Picasso providePicasso(UiModule instance, WeakReference<Context> weakAppContext) {
    // A null Picasso from the module throws NullPointerException here, and no instance is kept
    // between calls.
    return Preconditions.checkNotNullFromProvides(instance.providePicasso(weakAppContext));
  }
}

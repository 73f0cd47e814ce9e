/*
 * Dagger factory for MixpanelTweak. get fetches a WeakReference<Context> from weakContextProvider
 * and hands it, with the held AppModule, to the static provideMixpanelTweak, which calls the
 * module's provideMixpanelTweak.
 */
package nz.co.valnotra.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.MixpanelTweak;

public final class AppModule_ProvideMixpanelTweakFactory implements Factory<MixpanelTweak> {
  private final AppModule module;

  /**
   * Read on each get call, not stored as a value, so the reference is fetched fresh every time.
   */
  private final Provider<WeakReference<Context>> weakContextProvider;

  public AppModule_ProvideMixpanelTweakFactory(AppModule module,
      Provider<WeakReference<Context>> weakContextProvider) {
    this.module = module;
    this.weakContextProvider = weakContextProvider;
  }

  @Override
  public MixpanelTweak get() {
    return provideMixpanelTweak(module, weakContextProvider.get());
  }

  public static AppModule_ProvideMixpanelTweakFactory create(AppModule module,
      Provider<WeakReference<Context>> weakContextProvider) {
    return new AppModule_ProvideMixpanelTweakFactory(module, weakContextProvider);
  }

  /**
   * A null from the module throws NullPointerException. Only the result is checked, not the weak
   * reference.
   */
  public static MixpanelTweak provideMixpanelTweak(AppModule instance,
      WeakReference<Context> weakContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideMixpanelTweak(weakContext));
  }
}

/*
 * Supplies the Kotlin CoroutineContext returned by DaoModule.provideBoxCoroutineContext, calling
 * the module on every get().
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class DaoModule_ProvideBoxCoroutineContextFactory
    implements Factory<CoroutineContext> {
  private final DaoModule module;

  public DaoModule_ProvideBoxCoroutineContextFactory(DaoModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideBoxCoroutineContext(module);
  }

  public static DaoModule_ProvideBoxCoroutineContextFactory create(DaoModule module) {
    return new DaoModule_ProvideBoxCoroutineContextFactory(module);
  }

  /**
   * Can be used without a factory instance, and a null context throws NullPointerException rather
   * than being injected.
   */
  public static CoroutineContext provideBoxCoroutineContext(DaoModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBoxCoroutineContext());
  }
}

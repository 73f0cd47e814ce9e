/*
 * Dagger factory that supplies a String from AppModule's provideAppVersion. get and the static
 * method both go to the module.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideAppVersionFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideAppVersionFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideAppVersion(module);
  }

  public static AppModule_ProvideAppVersionFactory create(AppModule module) {
    return new AppModule_ProvideAppVersionFactory(module);
  }

  /**
   * A null string from the module throws NullPointerException instead of being injected.
   */
  public static String provideAppVersion(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersion());
  }
}

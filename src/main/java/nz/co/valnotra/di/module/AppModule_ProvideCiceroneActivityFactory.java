/*
 * Dagger factory that supplies a Cicerone<Router>, the Cicerone navigation holder, from
 * AppModule's provideCiceroneActivity.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Router;

public final class AppModule_ProvideCiceroneActivityFactory implements Factory<Cicerone<Router>> {
  private final AppModule module;

  public AppModule_ProvideCiceroneActivityFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Cicerone<Router> get() {
    return provideCiceroneActivity(module);
  }

  public static AppModule_ProvideCiceroneActivityFactory create(AppModule module) {
    return new AppModule_ProvideCiceroneActivityFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. Each get asks the module again, since
   * this factory stores only the module.
   */
  public static Cicerone<Router> provideCiceroneActivity(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCiceroneActivity());
  }
}

/*
 * Supplies a RealTimeProgramRepo by resolving a RealTimeProgramRepository from its provider and
 * passing it to AppModule.provideRealTimeProgramRepo, which produces the value bound under
 * RealTimeProgramRepo. Both the provider lookup and the module call happen again on each get().
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.RealTimeProgramRepo;
import nz.co.valnotra.m.repo.RealTimeProgramRepository;

public final class AppModule_ProvideRealTimeProgramRepoFactory
    implements Factory<RealTimeProgramRepo> {
  private final AppModule module;

  /**
   * Kept as a Provider rather than an instance so the implementation is resolved at each get(),
   * not when the factory is built.
   */
  private final Provider<RealTimeProgramRepository> implProvider;

  public AppModule_ProvideRealTimeProgramRepoFactory(
      AppModule module, Provider<RealTimeProgramRepository> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public RealTimeProgramRepo get() {
    return provideRealTimeProgramRepo(module, implProvider.get());
  }

  public static AppModule_ProvideRealTimeProgramRepoFactory create(
      AppModule module, Provider<RealTimeProgramRepository> implProvider) {
    return new AppModule_ProvideRealTimeProgramRepoFactory(module, implProvider);
  }

  public static RealTimeProgramRepo provideRealTimeProgramRepo(
      AppModule instance, RealTimeProgramRepository impl) {
    // Throws NullPointerException when the module returns null for the given impl, so the binding
    // never yields null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRealTimeProgramRepo(impl));
  }
}

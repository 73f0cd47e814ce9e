/*
 * Supplies a UserProgramRepo: each get() pulls a UserProgramRepository from implProvider and
 * passes it to AppModule.provideUserProgramRepo, which yields the value bound under
 * UserProgramRepo. Nothing is cached, so each call repeats both steps.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.UserProgramRepo;
import nz.co.valnotra.m.repo.UserProgramRepository;

public final class AppModule_ProvideUserProgramRepoFactory implements Factory<UserProgramRepo> {
  private final AppModule module;

  /**
   * Resolved lazily, once per get() call, so building this factory does not create the
   * implementation.
   */
  private final Provider<UserProgramRepository> implProvider;

  public AppModule_ProvideUserProgramRepoFactory(
      AppModule module, Provider<UserProgramRepository> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserProgramRepo get() {
    return provideUserProgramRepo(module, implProvider.get());
  }

  public static AppModule_ProvideUserProgramRepoFactory create(
      AppModule module, Provider<UserProgramRepository> implProvider) {
    return new AppModule_ProvideUserProgramRepoFactory(module, implProvider);
  }

  public static UserProgramRepo provideUserProgramRepo(AppModule instance,
      UserProgramRepository impl) {
    // NullPointerException is thrown if the module returns null for the supplied implementation.
    return Preconditions.checkNotNullFromProvides(instance.provideUserProgramRepo(impl));
  }
}

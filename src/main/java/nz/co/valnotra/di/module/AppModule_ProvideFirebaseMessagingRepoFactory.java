/*
 * Dagger factory for FirebaseMessagingRepo. get and the static provideFirebaseMessagingRepo both
 * call the held AppModule's method of that name.
 */
package nz.co.valnotra.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nz.co.valnotra.m.repo.FirebaseMessagingRepo;

public final class AppModule_ProvideFirebaseMessagingRepoFactory implements Factory<FirebaseMessagingRepo> {
  private final AppModule module;

  public AppModule_ProvideFirebaseMessagingRepoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FirebaseMessagingRepo get() {
    return provideFirebaseMessagingRepo(module);
  }

  public static AppModule_ProvideFirebaseMessagingRepoFactory create(AppModule module) {
    return new AppModule_ProvideFirebaseMessagingRepoFactory(module);
  }

  /**
   * Throws NullPointerException if the module returns null. Since nothing is cached here, each get
   * may return a new object.
   */
  public static FirebaseMessagingRepo provideFirebaseMessagingRepo(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseMessagingRepo());
  }
}

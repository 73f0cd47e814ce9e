/*
 * Builds DeleteAllVideoFilesUseCase objects by constructor injection: get() takes one value from
 * each of three providers and passes them to newInstance, which calls the constructor.
 */
package nz.co.valnotra.m.usecase;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.RTWInteractor;
import nz.co.valnotra.m.repo.RTWRepo;

public final class DeleteAllVideoFilesUseCase_Factory implements Factory<DeleteAllVideoFilesUseCase> {
  private final Provider<RTWRepo> rtwRepoProvider;

  private final Provider<RTWInteractor> rtwInteractorProvider;

  private final Provider<File> videoDirProvider;

  public DeleteAllVideoFilesUseCase_Factory(Provider<RTWRepo> rtwRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<File> videoDirProvider) {
    this.rtwRepoProvider = rtwRepoProvider;
    this.rtwInteractorProvider = rtwInteractorProvider;
    this.videoDirProvider = videoDirProvider;
  }

  /**
   * Each call builds a new use case and asks every provider again, because this factory keeps no
   * cached instance.
   */
  @Override
  public DeleteAllVideoFilesUseCase get() {
    return newInstance(rtwRepoProvider.get(), rtwInteractorProvider.get(), videoDirProvider.get());
  }

  public static DeleteAllVideoFilesUseCase_Factory create(Provider<RTWRepo> rtwRepoProvider,
      Provider<RTWInteractor> rtwInteractorProvider, Provider<File> videoDirProvider) {
    return new DeleteAllVideoFilesUseCase_Factory(rtwRepoProvider, rtwInteractorProvider, videoDirProvider);
  }

  /**
   * Lets callers that already hold the three values build the use case without going through
   * providers.
   */
  public static DeleteAllVideoFilesUseCase newInstance(RTWRepo rtwRepo,
      RTWInteractor rtwInteractor, File videoDir) {
    return new DeleteAllVideoFilesUseCase(rtwRepo, rtwInteractor, videoDir);
  }
}

/*
 * Fills a RTWInteractorImpl with an RTWRepo and a File directory, each read from its own provider
 * whenever injectMembers runs.
 */
package nz.co.valnotra.m.interactors;

import dagger.MembersInjector;

import java.io.File;

import javax.inject.Named;
import javax.inject.Provider;

import nz.co.valnotra.m.repo.RTWRepo;

public final class RTWInteractorImpl_MembersInjector implements MembersInjector<RTWInteractorImpl> {
  private final Provider<RTWRepo> rtwRepoProvider;

  private final Provider<File> filesDirectoryProvider;

  public RTWInteractorImpl_MembersInjector(Provider<RTWRepo> rtwRepoProvider,
      Provider<File> filesDirectoryProvider) {
    this.rtwRepoProvider = rtwRepoProvider;
    this.filesDirectoryProvider = filesDirectoryProvider;
  }

  public static MembersInjector<RTWInteractorImpl> create(Provider<RTWRepo> rtwRepoProvider,
      Provider<File> filesDirectoryProvider) {
    return new RTWInteractorImpl_MembersInjector(rtwRepoProvider, filesDirectoryProvider);
  }

  @Override
  public void injectMembers(RTWInteractorImpl instance) {
    // The repo is set before the directory, so a failing get() on the directory provider leaves
    // rtwRepo already assigned.
    injectRtwRepo(instance, rtwRepoProvider.get());
    injectFilesDirectory(instance, filesDirectoryProvider.get());
  }

  public static void injectRtwRepo(RTWInteractorImpl instance, RTWRepo rtwRepo) {
    instance.rtwRepo = rtwRepo;
  }

  @Named("QualifierFilesDir")
  public static void injectFilesDirectory(RTWInteractorImpl instance, File filesDirectory) {
    instance.filesDirectory = filesDirectory;
  }
}

/*
 * Builds an RTWCommentsViewModel from two injected dependencies plus an Args value known only at
 * runtime. get combines the caller's args with values read from the ViewModelArgs and RTWRepo
 * providers, and newInstance holds the plain constructor call.
 */
package nz.co.valnotra.ui.rtw.comments;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.RTWRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class RTWCommentsViewModel_Factory {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<RTWRepo> rtwRepoProvider;

  public RTWCommentsViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<RTWRepo> rtwRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.rtwRepoProvider = rtwRepoProvider;
  }

  /**
   * Args cannot come from a provider, so get takes it as a parameter and passes it through
   * unchecked, between vmArgs and the repo.
   */
  public RTWCommentsViewModel get(RTWCommentsFragment.Args args) {
    return newInstance(vmArgsProvider.get(), args, rtwRepoProvider.get());
  }

  public static RTWCommentsViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<RTWRepo> rtwRepoProvider) {
    return new RTWCommentsViewModel_Factory(vmArgsProvider, rtwRepoProvider);
  }

  public static RTWCommentsViewModel newInstance(ViewModelArgs vmArgs, RTWCommentsFragment.Args args,
      RTWRepo rtwRepo) {
    return new RTWCommentsViewModel(vmArgs, args, rtwRepo);
  }
}

/*
 * Sets the four injected fields of a FoodRecipeFragment. Picasso and MixAnalyticsRepo go through
 * the base fragment injector, and the ViewModelProvider.Factory goes through the compose fragment
 * injector. The FoodRecipeViewModel.Factory is written directly here. The fragment calls that
 * factory with a FoodRecipeFragment.Args value to obtain its view model, because that view model
 * needs an argument the providers do not supply.
 */
package nz.co.valnotra.ui.food.recipe_details;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.m.repo.MixAnalyticsRepo;
import nz.co.valnotra.ui.base.BaseFragment_MembersInjector;
import nz.co.valnotra.ui.base.compose.ComposeFragment_MembersInjector;

public final class FoodRecipeFragment_MembersInjector implements MembersInjector<FoodRecipeFragment> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Supplies the factory whose create takes FoodRecipeFragment.Args, as implemented by
   * FoodRecipeViewModel_Factory_Impl.
   */
  private final Provider<FoodRecipeViewModel.Factory> vmAssistedFactoryProvider;

  public FoodRecipeFragment_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FoodRecipeViewModel.Factory> vmAssistedFactoryProvider) {
    this.picassoProvider = picassoProvider;
    this.mixAnalyticsRepoProvider = mixAnalyticsRepoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.vmAssistedFactoryProvider = vmAssistedFactoryProvider;
  }

  public static MembersInjector<FoodRecipeFragment> create(Provider<Picasso> picassoProvider,
      Provider<MixAnalyticsRepo> mixAnalyticsRepoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<FoodRecipeViewModel.Factory> vmAssistedFactoryProvider) {
    return new FoodRecipeFragment_MembersInjector(picassoProvider, mixAnalyticsRepoProvider, viewModelFactoryProvider, vmAssistedFactoryProvider);
  }

  @Override
  public void injectMembers(FoodRecipeFragment instance) {
    // Fields declared by the base fragment types are set first, and the fragment's own field is
    // set last.
    BaseFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    BaseFragment_MembersInjector.injectMixAnalyticsRepo(instance, mixAnalyticsRepoProvider.get());
    ComposeFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectVmAssistedFactory(instance, vmAssistedFactoryProvider.get());
  }

  public static void injectVmAssistedFactory(FoodRecipeFragment instance,
      FoodRecipeViewModel.Factory vmAssistedFactory) {
    // This is a direct field write, so vmAssistedFactory must not be private.
    instance.vmAssistedFactory = vmAssistedFactory;
  }
}

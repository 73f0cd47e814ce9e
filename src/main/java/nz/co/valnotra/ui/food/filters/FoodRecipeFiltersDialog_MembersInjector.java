/*
 * Sets the injected fields of a FoodRecipeFiltersDialog from two providers. The Picasso value is
 * set through the base dialog's injector, and the ViewModelProvider.Factory is written straight
 * into the dialog's own field. Each injectMembers call asks both providers for a value again, so
 * whether dialogs share instances depends on how those providers are scoped.
 */
package nz.co.valnotra.ui.food.filters;

import androidx.lifecycle.ViewModelProvider;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

import nz.co.valnotra.ui.base.BaseDialogFragment_MembersInjector;

public final class FoodRecipeFiltersDialog_MembersInjector implements MembersInjector<FoodRecipeFiltersDialog> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FoodRecipeFiltersDialog_MembersInjector(Provider<Picasso> picassoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.picassoProvider = picassoProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<FoodRecipeFiltersDialog> create(Provider<Picasso> picassoProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new FoodRecipeFiltersDialog_MembersInjector(picassoProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(FoodRecipeFiltersDialog instance) {
    // The field inherited from the base dialog is set before the dialog's own field.
    BaseDialogFragment_MembersInjector.injectPicasso(instance, picassoProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(FoodRecipeFiltersDialog instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field write, so viewModelFactory has to be visible from this package. It
    // must not be private.
    instance.viewModelFactory = viewModelFactory;
  }
}

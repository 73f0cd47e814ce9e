/*
 * Builds FoodRecipeFiltersViewModel objects from a ViewModelArgs and a FoodInteractor. get pulls
 * both from their providers on every call, so each call constructs a new view model. create only
 * wraps the two providers. newInstance does the construction alone, for callers that already hold
 * both dependencies.
 */
package nz.co.valnotra.ui.food.filters;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.FoodInteractor;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class FoodRecipeFiltersViewModel_Factory implements Factory<FoodRecipeFiltersViewModel> {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<FoodInteractor> foodInteractorProvider;

  public FoodRecipeFiltersViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<FoodInteractor> foodInteractorProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.foodInteractorProvider = foodInteractorProvider;
  }

  @Override
  public FoodRecipeFiltersViewModel get() {
    // Values are fetched in the constructor's parameter order: vmArgs first, then foodInteractor.
    return newInstance(vmArgsProvider.get(), foodInteractorProvider.get());
  }

  public static FoodRecipeFiltersViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<FoodInteractor> foodInteractorProvider) {
    return new FoodRecipeFiltersViewModel_Factory(vmArgsProvider, foodInteractorProvider);
  }

  public static FoodRecipeFiltersViewModel newInstance(ViewModelArgs vmArgs,
      FoodInteractor foodInteractor) {
    return new FoodRecipeFiltersViewModel(vmArgs, foodInteractor);
  }
}

/*
 * Builds FoodRecipeViewModel objects from three provider-supplied dependencies plus a
 * FoodRecipeFragment.Args value passed in on each call. The class does not implement a provider
 * interface, because get needs that extra argument. FoodRecipeViewModel_Factory_Impl wraps it to
 * expose FoodRecipeViewModel.Factory instead.
 */
package nz.co.valnotra.ui.food.recipe_details;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.FoodInteractor;
import nz.co.valnotra.m.repo.FoodRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class FoodRecipeViewModel_Factory {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  private final Provider<FoodInteractor> foodInteractorProvider;

  public FoodRecipeViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<FoodRepo> foodRepoProvider, Provider<FoodInteractor> foodInteractorProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.foodRepoProvider = foodRepoProvider;
    this.foodInteractorProvider = foodInteractorProvider;
  }

  public FoodRecipeViewModel get(FoodRecipeFragment.Args args) {
    // The caller's args is placed second, between vmArgs and foodRepo, to match the constructor.
    // Provided and caller-supplied values are therefore interleaved.
    return newInstance(vmArgsProvider.get(), args, foodRepoProvider.get(), foodInteractorProvider.get());
  }

  public static FoodRecipeViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<FoodRepo> foodRepoProvider, Provider<FoodInteractor> foodInteractorProvider) {
    return new FoodRecipeViewModel_Factory(vmArgsProvider, foodRepoProvider, foodInteractorProvider);
  }

  /**
   * Construction without providers. Every argument, including args, must already be in hand.
   */
  public static FoodRecipeViewModel newInstance(ViewModelArgs vmArgs, FoodRecipeFragment.Args args,
      FoodRepo foodRepo, FoodInteractor foodInteractor) {
    return new FoodRecipeViewModel(vmArgs, args, foodRepo, foodInteractor);
  }
}

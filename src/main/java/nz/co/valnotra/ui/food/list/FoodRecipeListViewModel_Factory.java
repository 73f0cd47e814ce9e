/*
 * Builds FoodRecipeListViewModel objects from three dependencies: a ViewModelArgs, a
 * FoodInteractor and a FoodRepo. get fetches all three from their providers and passes them to
 * newInstance, so every call returns a new view model. create only stores the providers, and
 * nothing is fetched until get runs.
 */
package nz.co.valnotra.ui.food.list;

import dagger.internal.Factory;

import javax.inject.Provider;

import nz.co.valnotra.m.interactors.FoodInteractor;
import nz.co.valnotra.m.repo.FoodRepo;
import nz.co.valnotra.ui.base.compose.ViewModelArgs;

public final class FoodRecipeListViewModel_Factory implements Factory<FoodRecipeListViewModel> {
  private final Provider<ViewModelArgs> vmArgsProvider;

  private final Provider<FoodInteractor> foodInteractorProvider;

  private final Provider<FoodRepo> foodRepoProvider;

  public FoodRecipeListViewModel_Factory(Provider<ViewModelArgs> vmArgsProvider,
      Provider<FoodInteractor> foodInteractorProvider, Provider<FoodRepo> foodRepoProvider) {
    this.vmArgsProvider = vmArgsProvider;
    this.foodInteractorProvider = foodInteractorProvider;
    this.foodRepoProvider = foodRepoProvider;
  }

  @Override
  public FoodRecipeListViewModel get() {
    // Provider order matches the constructor's parameter order. The three types all differ, so a
    // swapped argument would not compile.
    return newInstance(vmArgsProvider.get(), foodInteractorProvider.get(), foodRepoProvider.get());
  }

  public static FoodRecipeListViewModel_Factory create(Provider<ViewModelArgs> vmArgsProvider,
      Provider<FoodInteractor> foodInteractorProvider, Provider<FoodRepo> foodRepoProvider) {
    return new FoodRecipeListViewModel_Factory(vmArgsProvider, foodInteractorProvider, foodRepoProvider);
  }

  /**
   * Direct construction with no providers involved, for callers that already hold the three
   * dependencies.
   */
  public static FoodRecipeListViewModel newInstance(ViewModelArgs vmArgs,
      FoodInteractor foodInteractor, FoodRepo foodRepo) {
    return new FoodRecipeListViewModel(vmArgs, foodInteractor, foodRepo);
  }
}

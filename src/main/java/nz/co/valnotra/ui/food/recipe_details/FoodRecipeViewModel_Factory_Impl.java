/*
 * Adapts FoodRecipeViewModel_Factory to the FoodRecipeViewModel.Factory interface, so a fragment
 * can call create with its Args. Both static methods wrap one new adapter in an InstanceFactory,
 * which returns that same adapter on every get.
 */
package nz.co.valnotra.ui.food.recipe_details;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FoodRecipeViewModel_Factory_Impl implements FoodRecipeViewModel.Factory {
  private final FoodRecipeViewModel_Factory delegateFactory;

  FoodRecipeViewModel_Factory_Impl(FoodRecipeViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FoodRecipeViewModel create(FoodRecipeFragment.Args args) {
    // Forwards to the delegate, which fetches fresh dependencies and builds a new view model on
    // each call.
    return delegateFactory.get(args);
  }

  public static Provider<FoodRecipeViewModel.Factory> create(
      FoodRecipeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FoodRecipeViewModel_Factory_Impl(delegateFactory));
  }

  /**
   * Same as create above, except that the result is typed as dagger.internal.Provider.
   */
  public static dagger.internal.Provider<FoodRecipeViewModel.Factory> createFactoryProvider(
      FoodRecipeViewModel_Factory delegateFactory) {
    return InstanceFactory.create(new FoodRecipeViewModel_Factory_Impl(delegateFactory));
  }
}

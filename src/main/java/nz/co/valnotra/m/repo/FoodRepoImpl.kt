/*
 * Keeps the app's food data in ObjectBox and serves it as Deferred results: food levels,
 * categories, products, meal types, per-day meal history and water entries, plus recipe categories
 * fetched live from the StrongHer API. reloadDataWithRetryIfNeeded checks isReady under a mutex
 * and only then runs reloadData. reloadData awaits two API responses, converts them, and replaces
 * the level, type, product and meal-type tables in that order through the set* methods. History
 * writes and level selection emit on PublishSubjects so observers can re-query. Recipe categories
 * are held in recipeCategoriesCache, which getRecipe reads and toggleBookmark patches.
 */
package nz.co.valnotra.m.repo

import android.net.Uri

import io.reactivex.subjects.PublishSubject

import java.io.IOException
import java.util.Date
import java.util.PriorityQueue

import javax.inject.Inject

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import nz.co.valnotra.di.Injector
import nz.co.valnotra.m.daoObjectBox.clearFood
import nz.co.valnotra.m.daoObjectBox.boxFoodHistory
import nz.co.valnotra.m.daoObjectBox.boxFoodHistoryWater
import nz.co.valnotra.m.daoObjectBox.boxFoodLevel
import nz.co.valnotra.m.daoObjectBox.boxFoodNoshType
import nz.co.valnotra.m.daoObjectBox.boxFoodProduct
import nz.co.valnotra.m.daoObjectBox.boxFoodType
import nz.co.valnotra.m.daoObjectBox.entity.BoxFoodHistoryWater_
import nz.co.valnotra.m.daoObjectBox.entity.BoxFoodHistory_
import nz.co.valnotra.m.daoObjectBox.entity.emptyStr
import nz.co.valnotra.m.daoObjectBox.entity.toBox
import nz.co.valnotra.m.daoObjectBox.entity.toData
import nz.co.valnotra.m.network.strongHer.StrongHerApi
import nz.co.valnotra.m.network.strongHer.entity.ApiFood
import nz.co.valnotra.m.network.strongHer.entity.ApiFoodType
import nz.co.valnotra.m.network.strongHer.entity.ResponseFoodLevels
import nz.co.valnotra.m.network.strongHer.entity.ResponseFoodListGrouped
import nz.co.valnotra.m.network.strongHer.entity.base.awaitAny
import nz.co.valnotra.m.network.strongHer.entity.base.awaitResult
import nz.co.valnotra.m.pojo.FoodHistory
import nz.co.valnotra.m.pojo.FoodHistoryWater
import nz.co.valnotra.m.pojo.FoodLevel
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodNoshType
import nz.co.valnotra.m.pojo.FoodProduct
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.m.pojo.FoodRecipeCategory
import nz.co.valnotra.m.pojo.FoodType
import nz.co.valnotra.m.pojo.Kg
import nz.co.valnotra.m.pojo.of
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.TimePicker
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.error
import nz.co.valnotra.utils.errorLog
import nz.co.valnotra.utils.generateUUID
import nz.co.valnotra.utils.truncTime

import retrofit2.HttpException

class FoodRepoImpl : BaseRepo(), FoodRepo, AnkoLogger {

  @Inject lateinit var stringRepo: StringRepo

  @Inject lateinit var strongHerApi: StrongHerApi

  /**
   * Injection happens during construction, so the lateinit stringRepo and strongHerApi are set
   * before any method can run.
   */
  init {
    Injector.instance().appComponent.inject(this)
  }

  /**
   * Emits Unit after any history write or delete, and after a level change, so subscribers
   * re-query rather than receiving the changed data.
   */
  override val historyNoshUpdated = PublishSubject.create<Unit>()

  override val foodLevelSelected = PublishSubject.create<FoodLevel>()

  /**
   * Always replaced as a whole list, never mutated in place. While it is empty, getRecipe fetches
   * from the API first.
   */
  var recipeCategoriesCache = emptyList<FoodRecipeCategory>()

  /**
   * Serialises reloads. A second caller waits for the lock, then sees isReady true and returns
   * false instead of downloading again.
   */
  val mutexReloadData = Mutex()

  override val changedFoodRecipe = PublishSubject.create<FoodRecipe>()

  /**
   * If equal full data - count > 0 - nothing to load then return false (nothing loaded)
   * Else load all cloud data with up to 5 request retries and return true if success else false
   */
  override fun reloadDataWithRetryIfNeeded() = async {
    debug { "reloadDataWithRetryIfNeeded()" }
    mutexReloadData.withLock use@{
      val isReady = isReady().await()
      if (isReady) return@use false
      // Up to five attempts with 500 ms after each failure. Success sets cnt to 0 and HTTP 499
      // sets it to -1, both ending the loop. Example: two failures then success returns true after
      // about 1 s of delays; five failures return false after 2.5 s.
      var (cnt, isDone) = 5 to false
      while (cnt > 0) {
        debug { "try reloadDataWithRetryIfNeeded() isDone: $cnt" }
        try {
          reloadData(isClearHistory = false).await()
          isDone = true
          cnt = 0
          debug { "try reloadDataWithRetryIfNeeded() complete" }
        } catch (ie: Exception) {
          errorLog("try reloadDataWithRetryIfNeeded()", ie)
          // HTTP 499 stops retrying at once
          if (ie is HttpException && ie.code() == 499) {
            cnt = -1
          } else {
            cnt--
            delay(500)
          }
        }
      }
      return@use isDone
    }
  }

  /**
   * Both responses are awaited before the first store write, so a network failure leaves stored
   * data untouched. Each set* call commits its own transaction, so a failure partway through
   * leaves the earlier tables already replaced.
   */
  fun reloadData(isClearHistory: Boolean): Deferred<Unit> = async {

    debug { "reloadData($isClearHistory)" }

    val tp = TimePicker.start()

    val lvlInternet: Deferred<ResponseFoodLevels> = strongHerApi.service.apiFoodLevelsGet()
    val dataInterState: Deferred<ResponseFoodListGrouped> = strongHerApi.service.apiFoodListGroupedGet()

    tp.timePoint("requestApi")

    val lvlInter = lvlInternet.awaitResult().data
        .map { FoodLevel(it.level, it.weightMin.of(Kg), it.weightMax.of(Kg), it.points.vegetables, it.points.fruits, it.points.carbohydrates, it.points.proteins,
            it.points.fats, isSelected = false) }

    dataInterState.awaitResult().apply {
      tp.timePoint("requestApi.Await")

      val addFoodType = data
          .map { it.category.toFoodType() }
      // Each product gets the FoodType converted from its own category, so a product's type
      // matches an entry in addFoodType.
      val addFoodProduct = data.flatMap { category -> category.category.toFoodType().let { type -> category.food.map { it.toFoodProduct(type) } } }

      tp.timePoint("converts")
      if (isClearHistory) boxStore.clearFood()
      tp.timePoint("clearData")

      setFoodLevel(lvlInter).await()
      tp.timePoint("addFoodLevel")
      setFoodType(addFoodType).await()
      tp.timePoint("addFoodType")
      setFoodProduct(addFoodProduct).await()
      tp.timePoint("addFoodProduct")

      // Meal types come from local string resources, not the API. The generated ids are polled
      // from a PriorityQueue, so the i-th name gets the i-th smallest id and dayOrder i.
      setFoodNoshType(stringRepo.foodNoshNamesIcons.let { types ->
        PriorityQueue(generateUUID(types.size)).let { uuids ->
          types.mapIndexed { i, (name, icon) ->
            FoodNoshType(uuid = uuids.poll().toString(), name = name, shortName = name, dayOrder = i, icon = icon)
          }
        }
      }).await()
      tp.timePoint("setFoodNoshType")
    }
    error { "makeMockFood(): complete" }

    tp.print(this@FoodRepoImpl)
  }

  /**
   * count(5) stops counting at five rows, so this only checks that all four tables are non-empty.
   */
  override fun isReady(): Deferred<Boolean> = asyncBox {
    debug { "isReady()" }
    boxStore.boxFoodLevel.count(5) > 0 && boxStore.boxFoodType.count(5) > 0 &&
        boxStore.boxFoodProduct.count(5) > 0 && boxStore.boxFoodNoshType.count(5) > 0
  }

  override fun addFoodType(pojo: FoodType): Deferred<Unit> = asyncBox {
    debug { "addFoodType($pojo)" }
    pojo.toBox(boxStore).put(boxStore)
  }

  override fun setFoodType(pojo: List<FoodType>) = asyncBox {
    debug { "setFoodType(${pojo.size})" }
    boxStore.runInTx {
      // Delete and insert share one transaction, so the table is replaced atomically and a failed
      // put leaves the old rows.
      boxStore.boxFoodType.removeAll()
      pojo.forEach {
        it.toBox(boxStore).put(boxStore)
      }
    }
  }

  override fun getFoodTypes() = asyncBox {
    debug { "getFoodTypes()" }
    boxStore.boxFoodType.all.map { it.toData() }
  }

  override fun setFoodProduct(pojo: List<FoodProduct>) = asyncBox {
    debug { "setFoodProduct(${pojo.size})" }
    boxStore.runInTx {
      boxStore.boxFoodProduct.removeAll()
      // Products are written as one bulk put rather than one put per row.
      boxStore.boxFoodProduct.put(pojo.map { it.toBox(boxStore) })
    }
  }

  override fun getFoodProducts() = asyncBox {
    debug { "getFoodProducts()" }
    boxStore.boxFoodProduct.all.map { it.toData() }
  }

  override fun setFoodNoshType(list: List<FoodNoshType>) = asyncBox {
    debug { "setFoodNoshType(${list.size})" }
    boxStore.runInTx {
      boxStore.boxFoodNoshType.removeAll()
      list.forEach {
        it.toBox(boxStore).put(boxStore)
      }
    }
  }

  override fun getFoodNoshTypes() = asyncBox {
    debug { "getFoodNoshTypes()" }
    boxStore.boxFoodNoshType.all.map { it.toData() }
  }

  /**
   * Local food types are read before the two requests start. The enum and recipe requests are both
   * started before either is awaited.
   */
  override fun getRecipeCategories(): Deferred<List<FoodRecipeCategory>> = async {
    val localFoodTypes = boxStore.boxFoodType.all.map { it.toData() }

    val enumInter = strongHerApi.service.apiEnumGet()

    val recipesInter = strongHerApi.service.apiFoodRecipeListGet()

    val recipes = recipesInter.awaitResult()
    val enums = enumInter.awaitResult().data

    val apiRecipeCategories = recipes.toFoodRecipeCategory(enums, localFoodTypes).toMutableList()

    // Selects the three recipes with the latest createdAt across all categories. Example: with
    // five recipes, the two oldest are dropped. Each copy keeps the uuid of the category it came
    // from.
    val newRecipes: List<FoodRecipe> = apiRecipeCategories
        .asSequence()
        .flatMap { category -> category.listRecipe.asSequence().map { it.copy(categoryUuid = category.uuid) } }
        .sortedByDescending { it.createdAt }
        .filterIndexed { index, _ -> index < 3 }
        .toList()

    // The synthetic "new" category is appended last with sort value -1, and only when at least one
    // recipe exists.
    if (newRecipes.isNotEmpty()) apiRecipeCategories.add(FoodRecipeCategory(
      FoodRepo.NEW_FOOD_RECIPE_CATEGORY_UUID, stringRepo.newRecipes, -1, newRecipes))

    recipeCategoriesCache = apiRecipeCategories

    return@async recipeCategoriesCache
  }

  /**
   * Throws NoSuchElementException if no recipe has this uuid. Recipes also listed under "new"
   * match first in their own category, because that category comes earlier in the list.
   */
  override suspend fun getRecipe(recipeUuid: String): FoodRecipe {
    if (recipeCategoriesCache.isEmpty()) getRecipeCategories().await()
    return recipeCategoriesCache
        .flatMap { it.listRecipe }
        .first { it.uuid == recipeUuid }
  }

  override fun setFoodLevel(pojo: List<FoodLevel>) = asyncBox {
    debug { "setFoodLevel($pojo)" }
    boxStore.runInTx {
      boxStore.boxFoodLevel.removeAll()
      // without a selected level the first one becomes selected
      var isSelectedUse = !pojo.none { it.isSelected }
      pojo.forEach {
        if (!isSelectedUse) {
          it.copy(isSelected = true).toBox(boxStore).put(boxStore)
          isSelectedUse = true
        } else {
          it.toBox(boxStore).put(boxStore)
        }
      }
    }
  }

  override fun getFoodLevels() = asyncBox {
    debug { "getFoodLevels()" }
    boxStore.boxFoodLevel.all.map { it.toData() }
  }

  override fun onFoodLevelSelected(foodLevel: FoodLevel) = asyncBox {
    debug { "onFoodLevelSelected($foodLevel)" }
    boxStore.runInTx {
      // Clears every selected flag before setting the chosen one, so exactly one level ends up
      // selected. The level must already be stored, because its _id is dereferenced with !!.
      boxStore.boxFoodLevel.all
          .forEach { if (it.isSelected) with(it) { this.isSelected = false; put(boxStore) } }
      with(boxStore.boxFoodLevel.get(foodLevel._id!!)) {
        isSelected = true
        put(boxStore)
        foodLevelSelected.onNext(toData())
      }
      historyNoshUpdated.onNext(Unit)
      // This starts a separate job and does not await its Deferred, so the current call can finish
      // before today's entries are updated.
      updateTodayNoshHistory(foodLevel)
    }
  }

  override fun getFoodLevelSelectedDeferred(): Deferred<FoodLevel> = async {
    debug { "getFoodLevelSelectedDeferred()" }
    // With no selected level, a reload is attempted. If the tables are already filled, that reload
    // returns false without writing, and the repeated read throws IOException.
    boxStore.boxFoodLevel.all.filter { it.isSelected }.map { it.toData() }.firstOrNull() ?: run {
      reloadDataWithRetryIfNeeded().await()
      boxStore.boxFoodLevel.all.filter { it.isSelected }.map { it.toData() }.firstOrNull()
          ?: throw IOException("Can't load food levels")
    }
  }

  override fun createOrUpdateNoshHistory(entry: FoodHistory) = asyncBox {
    debug { "createOrUpdateNoshHistory($entry)" }
    // Returns the stored entry converted back to a FoodHistory, then notifies observers.
    entry.toBox()
        .put(boxStore)
        .toData()
        .also { historyNoshUpdated.onNext(Unit) }
  }

  fun updateTodayNoshHistory(foodLevel: FoodLevel): Deferred<Unit> = asyncBox {
    debug { "updateTodayNoshHistory($foodLevel)" }
    boxStore.runInTx {
      // Only entries whose truncated date equals today's truncated date are restamped with the new
      // level.
      boxStore.boxFoodHistory.query()
          .equal(BoxFoodHistory_.dateTruncated, Date().truncTime())
          .build()
          .find()
          .forEach {
            it.foodLevel = foodLevel
            it.put(boxStore)
          }
      historyNoshUpdated.onNext(Unit)
    }
  }

  override fun deleteNoshHistory(entry: FoodHistory) = asyncBox {
    debug { "deleteNoshHistory($entry)" }
    // With an _id, the row is removed directly. Without one, that day's rows are loaded and
    // removed where the nosh or recipe, the meal type and the exact date all match.
    entry._id?.let {
      boxStore.boxFoodHistory.remove(it)
    } ?: with(boxStore.boxFoodHistory.query()
        .equal(BoxFoodHistory_.dateTruncated, entry.dateTruncated)
        .build().find()) {
      when (entry) {
        is FoodHistory.Nosh -> {
          filter { it.nosh == entry.nosh && it.noshType == entry.noshType && it.date == entry.date }
              .let { boxStore.boxFoodHistory.remove(it) }
        }
        is FoodHistory.Recipe -> {
          filter { it.recipe == entry.recipe && it.noshType == entry.noshType && it.date == entry.date }
              .let { boxStore.boxFoodHistory.remove(it) }
        }
      }
    }
    historyNoshUpdated.onNext(Unit)
  }

  override fun deleteNoshHistory(foodNosh: FoodNosh) = asyncBox {
    debug { "deleteNoshHistory($foodNosh)" }
    // Removes every matching row of that day, not just the first one.
    boxStore.boxFoodHistory.query()
        .equal(BoxFoodHistory_.dateTruncated, foodNosh.dateTruncated)
        .build()
        .find()
        .filter { it.nosh == foodNosh && it.noshType == foodNosh.noshType && it.date == foodNosh.date }
        .let { boxStore.boxFoodHistory.remove(it) }
    historyNoshUpdated.onNext(Unit)
  }

  override fun getNoshHistory(day: Date) = asyncBox {
    boxStore.boxFoodHistory.query()
        .equal(BoxFoodHistory_.dateTruncated, day.truncTime())
        .build()
        .find()
        .map { it.toData() }
  }

  /**
   * ObjectBox's between includes both ends. Days with no entries are absent from the resulting map
   * rather than mapped to empty lists.
   */
  override fun getNoshHistory(fromDay: Date, toDay: Date) = asyncBox {
    debug { "getNoshHistory($fromDay, $toDay)" }
    with(boxStore.boxFoodHistory.query()) {
      between(BoxFoodHistory_.dateTruncated, fromDay.truncTime(), toDay.truncTime())
      return@with build().find()
    }.asSequence().map { it.toData() }.groupBy { it.dateTruncated }
  }

  override fun putFoodHistoryWater(water: FoodHistoryWater) = asyncBox {
    debug { "putFoodHistoryWater($water)" }
    // Keeps at most one water row per day. Rows for the day are removed, and _id is cleared so the
    // put inserts a fresh row instead of updating a deleted one.
    boxStore.runInTx {
      boxStore.boxFoodHistoryWater.run {
        query().equal(BoxFoodHistoryWater_.dateTruncated, water.dateTruncated).build().find().also { remove(it) }
      }
      water._id = null
      water.toBox().put(boxStore)
    }
  }

  override fun getFoodHistoryWater(date: Date) = asyncBox {
    debug { "getFoodHistoryWater($date)" }
    with(boxStore.boxFoodHistoryWater.query()) {
      equal(BoxFoodHistoryWater_.dateTruncated, date.truncTime())
      // Returns null when the day has no water entry.
      return@with build().find().firstOrNull()
    }?.toData()
  }

  override fun toggleBookmark(recipe: FoodRecipe) = asyncBox {
    // The API call comes first, so if it throws, the cache is not patched and no change is
    // emitted.
    strongHerApi.service.apiFoodRecipeToggleBookmark(recipe.uuid).awaitAny()

    recipe.toggleBookmark().let {
      updateRecipesCache(it)
      changedFoodRecipe.onNext(it)
    }
  }

  private fun updateRecipesCache(updatedRecipe: FoodRecipe) {
    // Replaces the matching uuid in every category, including its copy in the "new" category.
    recipeCategoriesCache = recipeCategoriesCache.map { category ->
      category.copy(
          listRecipe = category.listRecipe.map { recipe ->
            if (recipe.uuid == updatedRecipe.uuid) updatedRecipe else recipe
          })
    }
  }

  private fun ApiFoodType.toFoodType(): FoodType {
    debug { "toFoodType($name)" }
    // A missing metadata detail becomes emptyStr, and a null icon becomes Uri.EMPTY.
    return FoodType(
        uuid,
        name,
        shortName,
        metadata?.detail ?: emptyStr,
        if (icon != null) Uri.parse(icon) else Uri.EMPTY,
        sortOrder
    )
  }

  private fun ApiFood.toFoodProduct(foodType: FoodType) = FoodProduct(
      uuid,
      foodType,
      title,
      onePointCount.let { if (it > 0.001f) 1F / it else 0F },
      onePointUnit ?: "",
      Uri.EMPTY
  )

}

/*
 * Stores one dated history entry of a nosh type with its food level and an optional nosh or recipe
 * as an ObjectBox entity, with each non-primitive field persisted as a JSON string by the nested
 * converters. The indexed dateTruncated is derived from date at construction and drives the
 * same-day lookup in put. That lookup, the trimming of older same-type entries and the insert all
 * run in one transaction. The converters encode with each type's own serializer, and on a failed
 * decode they may retry with the FoodNoshAlt or FoodRecipeAlt shape before rethrowing.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.converter.PropertyConverter
import io.objectbox.kotlin.query
import kotlinx.serialization.SerializationException
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import nz.co.valnotra.m.daoObjectBox.boxFoodHistory
import nz.co.valnotra.m.pojo.FoodLevel
import nz.co.valnotra.m.pojo.FoodNosh
import nz.co.valnotra.m.pojo.FoodNoshType
import nz.co.valnotra.m.pojo.FoodRecipe
import nz.co.valnotra.utils.DateSerializer
import nz.co.valnotra.utils.FoodNoshAlt
import nz.co.valnotra.utils.FoodRecipeAlt
import nz.co.valnotra.utils.JsonHelper
import nz.co.valnotra.utils.truncTime
import java.util.Date

@Entity
@Serializable
data class BoxFoodHistory internal constructor(
  @Id
  @Transient var id: Long = emptyId,
  @Index
  @Serializable(with = DateSerializer::class)
  val date: Date,
  @Convert(converter = ConverterFoodNoshType::class, dbType = String::class)
  val noshType: FoodNoshType,
  @Convert(converter = ConverterFoodLevel::class, dbType = String::class)
  var foodLevel: FoodLevel,
  @Convert(converter = ConverterFoodNosh::class, dbType = String::class)
  val nosh: FoodNosh?,
  @Convert(converter = ConverterFoodRecipe::class, dbType = String::class)
  val recipe: FoodRecipe?
) {
  /**
   * Builds an instance from the emptyId, emptyDate, emptyFoodNoshType and emptyFoodLevel defaults,
   * with no nosh and no recipe.
   */
  constructor() : this(emptyId, emptyDate, emptyFoodNoshType, emptyFoodLevel, null, null)

  /**
   * Computed once from date, so changes to date after construction cannot occur and never need
   * syncing; it is excluded from JSON by the kotlinx Transient but still stored and indexed for
   * the day query in put.
   */
  @Index
  @Transient
  val dateTruncated: Date = date.truncTime()

  // Before saving, removes the oldest entries of the same nosh type on this day so that at most `countPerDay` remain
  fun put(boxStore: BoxStore): BoxFoodHistory = apply {
    // The query, removals and insert share one transaction, so the trimmed list and the new entry
    // are committed together.
    boxStore.runInTx {
      boxStore.boxFoodHistory.query {
        // Equality on the truncated date matches every entry of the same day whatever its time;
        // the nosh type is then filtered in memory.
        equal(BoxFoodHistory_.dateTruncated, dateTruncated)
      }
        .find()
        .asSequence().filter { it.noshType == noshType }
        .sortedBy { it.date }.toMutableList()
        .let { oldList ->
          if (oldList.size >= noshType.countPerDay) {
            // Removes the oldest size - countPerDay + 1 entries, freeing room for this one; for
            // example with countPerDay 3 and three sorted entries, subList(0, 1) removes only the
            // earliest, and after the insert three remain.
            oldList.subList(0, oldList.size - noshType.countPerDay + 1).map { it.id }
              .toLongArray()
              .let { boxStore.boxFoodHistory.remove(*it) }
          }
        }
      boxStore.boxFoodHistory.put(this)
    }
  }

  /**
   * Removes the stored entry by id and returns this for chaining; id itself is left as it was.
   */
  fun delete(boxStore: BoxStore) =
    apply { boxStore.boxFoodHistory.remove(id) }

  internal class ConverterFoodLevel : PropertyConverter<FoodLevel, String> {
    override fun convertToEntityProperty(databaseValue: String) =
      JsonHelper.get().run {
        try {
          decodeFromString(FoodLevel.serializer(), databaseValue)
        } catch (e: SerializationException) {
          // Only reached after the normal decode throws: the branch is picked by comparing
          // FoodLevel's serializer with those of FoodNosh and FoodRecipe, and when neither matches
          // the original exception is rethrown.
          when (FoodLevel.serializer()) {
            FoodNosh.serializer() -> decodeFromString(FoodNoshAlt.serializer(), databaseValue)
              .toFoodNosh() as FoodLevel
            FoodRecipe.serializer() -> decodeFromString(FoodRecipeAlt.serializer(), databaseValue)
              .toFoodRecipe() as FoodLevel
            else -> throw e
          }
        }
      }

    /**
     * Encoding always uses the FoodLevel serializer, so the Alt shapes are only ever read, never
     * written.
     */
    override fun convertToDatabaseValue(entityProperty: FoodLevel) =
      JsonHelper.get().encodeToString(FoodLevel.serializer(), entityProperty)
  }

  internal class ConverterFoodNoshType : PropertyConverter<FoodNoshType, String> {
    override fun convertToEntityProperty(databaseValue: String) =
      JsonHelper.get().run {
        try {
          decodeFromString(FoodNoshType.serializer(), databaseValue)
        } catch (e: SerializationException) {
          when (FoodNoshType.serializer()) {
            FoodNosh.serializer() -> decodeFromString(FoodNoshAlt.serializer(), databaseValue)
              .toFoodNosh() as FoodNoshType
            FoodRecipe.serializer() -> decodeFromString(FoodRecipeAlt.serializer(), databaseValue)
              .toFoodRecipe() as FoodNoshType
            else -> throw e
          }
        }
      }

    override fun convertToDatabaseValue(entityProperty: FoodNoshType) =
      JsonHelper.get().encodeToString(FoodNoshType.serializer(), entityProperty)
  }

  internal class ConverterFoodNosh : PropertyConverter<FoodNosh?, String?> {
    override fun convertToEntityProperty(databaseValue: String?) =
      JsonHelper.get().run {
        // A null column yields a null property without touching the decoder.
        databaseValue?.run {
          try {
            decodeFromString(FoodNosh.serializer(), this)
          } catch (e: SerializationException) {
            when (FoodNosh.serializer()) {
              // For this converter the subject is FoodNosh's own serializer, so this branch
              // applies, reading the FoodNoshAlt shape and converting it with toFoodNosh.
              FoodNosh.serializer() -> decodeFromString(FoodNoshAlt.serializer(), this).toFoodNosh()
              FoodRecipe.serializer() -> decodeFromString(FoodRecipeAlt.serializer(), this)
                .toFoodRecipe() as FoodNosh
              else -> throw e
            }
          }
        }
      }

    /**
     * Mirrors the decode side: a null property is stored as a null column instead of JSON.
     */
    override fun convertToDatabaseValue(entityProperty: FoodNosh?) =
      entityProperty?.let {
        JsonHelper.get().encodeToString(FoodNosh.serializer(), it)
      }
  }

  internal class ConverterFoodRecipe : PropertyConverter<FoodRecipe?, String?> {
    override fun convertToEntityProperty(databaseValue: String?) =
      JsonHelper.get().run {
        databaseValue?.run {
          try {
            decodeFromString(FoodRecipe.serializer(), this)
          } catch (e: SerializationException) {
            when (FoodRecipe.serializer()) {
              FoodNosh.serializer() -> decodeFromString(FoodNoshAlt.serializer(), this)
                .toFoodNosh() as FoodRecipe
              // The FoodRecipe subject selects this branch, reading the FoodRecipeAlt shape and
              // converting it with toFoodRecipe.
              FoodRecipe.serializer() -> decodeFromString(FoodRecipeAlt.serializer(), this)
                .toFoodRecipe()
              else -> throw e
            }
          }
        }
      }

    override fun convertToDatabaseValue(entityProperty: FoodRecipe?) =
      entityProperty?.let {
        JsonHelper.get().encodeToString(FoodRecipe.serializer(), it)
      }
  }
}

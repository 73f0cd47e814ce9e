/*
 * Describes the BoxFoodHistory entity to the ObjectBox store: its names, entity id, cursor
 * factory, id getter and one Property per stored field. The static Property objects back queries
 * and let cursors look up each field's property id, while the EntityInfo methods hand the same
 * constants to the store. Static fields initialize top to bottom, so the factory, id getter and
 * instance exist before the properties and the arrays that list them.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

import nz.co.valnotra.m.pojo.FoodLevel;
import nz.co.valnotra.m.pojo.FoodNosh;
import nz.co.valnotra.m.pojo.FoodNoshType;
import nz.co.valnotra.m.pojo.FoodRecipe;

public final class BoxFoodHistory_ implements EntityInfo<BoxFoodHistory> {
  public static final String __DB_NAME = "BoxFoodHistory";

  /**
   * Entity id within the store's model; getEntityId returns the same literal, so the two must be
   * changed together.
   */
  public static final int __ENTITY_ID = 14;

  public static final String __ENTITY_NAME = "BoxFoodHistory";

  public static final Class<BoxFoodHistory> __ENTITY_CLASS = BoxFoodHistory.class;

  public static final CursorFactory<BoxFoodHistory> __CURSOR_FACTORY = new BoxFoodHistoryCursor.Factory();

  static final BoxFoodHistoryIdGetter __ID_GETTER = new BoxFoodHistoryIdGetter();

  // Must be created before the properties below, which reference it.
  public static final BoxFoodHistory_ __INSTANCE = new BoxFoodHistory_();

  /**
   * Arguments are the owning entity, ordinal position, property id in the model, Java type, name,
   * id flag and database name; this is the only property flagged as the id.
   */
  public static final Property<BoxFoodHistory> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * Ordinal and property id part ways here: date has ordinal 1 and id 2, while dateTruncated has
   * ordinal 6 and id 3, so code must look fields up by id, not by position.
   */
  public static final Property<BoxFoodHistory> date = new Property<>(__INSTANCE, 1, 2, Date.class, "date");

  /**
   * Stored as a String; the trailing converter class and FoodNoshType tell ObjectBox to convert
   * between that string and the custom type. foodLevel, nosh and recipe follow the same pattern.
   */
  public static final Property<BoxFoodHistory> noshType = new Property<>(__INSTANCE, 2, 4, String.class, "noshType", false, "noshType", BoxFoodHistory.ConverterFoodNoshType.class, FoodNoshType.class);

  public static final Property<BoxFoodHistory> foodLevel = new Property<>(__INSTANCE, 3, 5, String.class, "foodLevel", false, "foodLevel", BoxFoodHistory.ConverterFoodLevel.class, FoodLevel.class);

  public static final Property<BoxFoodHistory> nosh = new Property<>(__INSTANCE, 4, 6, String.class, "nosh", false, "nosh", BoxFoodHistory.ConverterFoodNosh.class, FoodNosh.class);

  public static final Property<BoxFoodHistory> recipe = new Property<>(__INSTANCE, 5, 7, String.class, "recipe", false, "recipe", BoxFoodHistory.ConverterFoodRecipe.class, FoodRecipe.class);

  public static final Property<BoxFoodHistory> dateTruncated = new Property<>(__INSTANCE, 6, 3, Date.class, "dateTruncated");

  /**
   * Entries follow ordinal order, 0 to 6.
   */
  public static final Property<BoxFoodHistory>[] __ALL_PROPERTIES = new Property[]{
          id,
          date,
          noshType,
          foodLevel,
          nosh,
          recipe,
          dateTruncated
  };

  public static final Property<BoxFoodHistory> __ID_PROPERTY = id;

  @Override
  public Property<BoxFoodHistory>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<BoxFoodHistory> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return "BoxFoodHistory";
  }

  @Override
  public Class<BoxFoodHistory> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return 14;
  }

  @Override
  public String getEntityName() {
    return "BoxFoodHistory";
  }

  @Override
  public IdGetter<BoxFoodHistory> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public Property<BoxFoodHistory> getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Reads the id straight from the entity through getId; getIdGetter hands this single instance to
   * the store.
   */
  static final class BoxFoodHistoryIdGetter implements IdGetter<BoxFoodHistory> {
    @Override
    public long getId(BoxFoodHistory object) {
      return object.getId();
    }
  }
}

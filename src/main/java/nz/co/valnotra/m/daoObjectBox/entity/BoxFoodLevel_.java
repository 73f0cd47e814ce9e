/*
 * Describes the BoxFoodLevel entity to the ObjectBox store: names, entity id, cursor factory, id
 * getter and one Property per field. BoxFoodLevelCursor reads the property ids from these fields
 * when it writes an entity, and the EntityInfo methods return the same constants to the store.
 * Static fields initialize in order, so everything a Property needs exists before it is built.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import nz.co.valnotra.m.pojo.Measurement;

public final class BoxFoodLevel_ implements EntityInfo<BoxFoodLevel> {
  public static final String __DB_NAME = "BoxFoodLevel";

  /**
   * Entity id in the store's model; getEntityId repeats the literal, so keep the two equal.
   */
  public static final int __ENTITY_ID = 23;

  public static final String __ENTITY_NAME = "BoxFoodLevel";

  public static final Class<BoxFoodLevel> __ENTITY_CLASS = BoxFoodLevel.class;

  public static final CursorFactory<BoxFoodLevel> __CURSOR_FACTORY = new BoxFoodLevelCursor.Factory();

  static final BoxFoodLevelIdGetter __ID_GETTER = new BoxFoodLevelIdGetter();

  // Must be created before the properties below, which reference it.
  public static final BoxFoodLevel_ __INSTANCE = new BoxFoodLevel_();

  /**
   * Only the id property carries the id flag; its ordinal is 0 and its property id 1.
   */
  public static final Property<BoxFoodLevel> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * level and the daily points fields are plain ints, so they need no converter and the cursor
   * writes them as numbers.
   */
  public static final Property<BoxFoodLevel> level = new Property<>(__INSTANCE, 1, 2, int.class, "level");

  /**
   * Measurement values are saved as Strings through ConverterMeasurement; goalWeightMax uses the
   * same converter and types.
   */
  public static final Property<BoxFoodLevel> goalWeightMin = new Property<>(__INSTANCE, 2, 3, String.class, "goalWeightMin", false, "goalWeightMin", ConverterMeasurement.class, Measurement.class);

  public static final Property<BoxFoodLevel> goalWeightMax = new Property<>(__INSTANCE, 3, 4, String.class, "goalWeightMax", false, "goalWeightMax", ConverterMeasurement.class, Measurement.class);

  public static final Property<BoxFoodLevel> dailyPointsVegs = new Property<>(__INSTANCE, 4, 5, int.class, "dailyPointsVegs");

  public static final Property<BoxFoodLevel> dailyPointsFruits = new Property<>(__INSTANCE, 5, 6, int.class, "dailyPointsFruits");

  public static final Property<BoxFoodLevel> dailyPointsCarbs = new Property<>(__INSTANCE, 6, 7, int.class, "dailyPointsCarbs");

  public static final Property<BoxFoodLevel> dailyPointsProts = new Property<>(__INSTANCE, 7, 8, int.class, "dailyPointsProts");

  public static final Property<BoxFoodLevel> dailyPointsFats = new Property<>(__INSTANCE, 8, 9, int.class, "dailyPointsFats");

  /**
   * Boolean property; BoxFoodLevelCursor stores it as 1 for true and 0 for false.
   */
  public static final Property<BoxFoodLevel> isSelected = new Property<>(__INSTANCE, 9, 10, boolean.class, "isSelected");

  /**
   * Ordinal order 0 to 9; in this entity each ordinal is one less than its property id.
   */
  public static final Property<BoxFoodLevel>[] __ALL_PROPERTIES = new Property[]{
          id,
          level,
          goalWeightMin,
          goalWeightMax,
          dailyPointsVegs,
          dailyPointsFruits,
          dailyPointsCarbs,
          dailyPointsProts,
          dailyPointsFats,
          isSelected
  };

  public static final Property<BoxFoodLevel> __ID_PROPERTY = id;

  @Override
  public Property<BoxFoodLevel>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<BoxFoodLevel> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return "BoxFoodLevel";
  }

  @Override
  public Class<BoxFoodLevel> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return 23;
  }

  @Override
  public String getEntityName() {
    return "BoxFoodLevel";
  }

  @Override
  public IdGetter<BoxFoodLevel> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public Property<BoxFoodLevel> getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Reads the id from the entity's getId; BoxFoodLevelCursor reuses this same instance for its own
   * getId.
   */
  static final class BoxFoodLevelIdGetter implements IdGetter<BoxFoodLevel> {
    @Override
    public long getId(BoxFoodLevel object) {
      return object.getId();
    }
  }
}

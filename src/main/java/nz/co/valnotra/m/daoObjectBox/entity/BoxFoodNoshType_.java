/*
 * Describes the BoxFoodNoshType entity to the ObjectBox store: names, entity id, cursor factory,
 * id getter and one Property per field. BoxFoodNoshTypeCursor takes its property ids from these
 * fields, and the EntityInfo methods return the same constants to the store, so a property id
 * changed here reaches both.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import nz.co.valnotra.m.repo.ResourceEntry;

public final class BoxFoodNoshType_ implements EntityInfo<BoxFoodNoshType> {
  public static final String __DB_NAME = "BoxFoodNoshType";

  /**
   * Entity id in the store's model; getEntityId returns the same literal, so the two must match.
   */
  public static final int __ENTITY_ID = 20;

  public static final String __ENTITY_NAME = "BoxFoodNoshType";

  public static final Class<BoxFoodNoshType> __ENTITY_CLASS = BoxFoodNoshType.class;

  public static final CursorFactory<BoxFoodNoshType> __CURSOR_FACTORY = new BoxFoodNoshTypeCursor.Factory();

  static final BoxFoodNoshTypeIdGetter __ID_GETTER = new BoxFoodNoshTypeIdGetter();

  // Must be created before the properties below, which reference it.
  public static final BoxFoodNoshType_ __INSTANCE = new BoxFoodNoshType_();

  public static final Property<BoxFoodNoshType> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

  /**
   * uuid, name and shortName are plain Strings with no converter; only icon needs one.
   */
  public static final Property<BoxFoodNoshType> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

  public static final Property<BoxFoodNoshType> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

  public static final Property<BoxFoodNoshType> shortName = new Property<>(__INSTANCE, 3, 4, String.class, "shortName");

  public static final Property<BoxFoodNoshType> dayOrder = new Property<>(__INSTANCE, 4, 5, int.class, "dayOrder");

  /**
   * ResourceEntry values are kept as Strings through ConverterResourceEntry, the same converter
   * class the cursor uses for icon.
   */
  public static final Property<BoxFoodNoshType> icon = new Property<>(__INSTANCE, 5, 6, String.class, "icon", false, "icon", ConverterResourceEntry.class, ResourceEntry.class);

  /**
   * Ordinal order 0 to 5; each ordinal is one less than its property id.
   */
  public static final Property<BoxFoodNoshType>[] __ALL_PROPERTIES = new Property[]{
          id,
          uuid,
          name,
          shortName,
          dayOrder,
          icon
  };

  public static final Property<BoxFoodNoshType> __ID_PROPERTY = id;

  @Override
  public Property<BoxFoodNoshType>[] getAllProperties() {
    return __ALL_PROPERTIES;
  }

  @Override
  public CursorFactory<BoxFoodNoshType> getCursorFactory() {
    return __CURSOR_FACTORY;
  }

  @Override
  public String getDbName() {
    return "BoxFoodNoshType";
  }

  @Override
  public Class<BoxFoodNoshType> getEntityClass() {
    return __ENTITY_CLASS;
  }

  @Override
  public int getEntityId() {
    return 20;
  }

  @Override
  public String getEntityName() {
    return "BoxFoodNoshType";
  }

  @Override
  public IdGetter<BoxFoodNoshType> getIdGetter() {
    return __ID_GETTER;
  }

  @Override
  public Property<BoxFoodNoshType> getIdProperty() {
    return __ID_PROPERTY;
  }

  /**
   * Reads the id from the entity's getId; BoxFoodNoshTypeCursor reuses this instance.
   */
  static final class BoxFoodNoshTypeIdGetter implements IdGetter<BoxFoodNoshType> {
    @Override
    public long getId(BoxFoodNoshType object) {
      return object.getId();
    }
  }
}

/*
 * Describes the BoxFoodType entity to the ObjectBox store: entity id 13, its names, seven
 * properties with their ids and types, the id property, and the factory for BoxFoodTypeCursor.
 * Each EntityInfo getter returns a static field. BoxFoodTypeCursor reads its property ids from the
 * constants here, so renumbering a property changes what the cursor writes.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import android.net.Uri;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BoxFoodType_ implements EntityInfo<BoxFoodType> {

    public static final int __ENTITY_ID = 13;

    public static final String __ENTITY_NAME = "BoxFoodType";

    public static final String __DB_NAME = "BoxFoodType";

    public static final Class<BoxFoodType> __ENTITY_CLASS = BoxFoodType.class;

    public static final CursorFactory<BoxFoodType> __CURSOR_FACTORY = new BoxFoodTypeCursor.Factory();

    static final BoxFoodTypeIdGetter __ID_GETTER = new BoxFoodTypeIdGetter();

    /**
     * Must stay above the Property constants, because static initialisers run in textual order and
     * each Property takes this instance; placed lower, they would receive null.
     */
    public final static BoxFoodType_ __INSTANCE = new BoxFoodType_();

    /**
     * The first integer is the index in __ALL_PROPERTIES and the second is the property id; for
     * example, uuid is at index 1 with id 2. The true flag marks this as the id property.
     */
    public final static Property<BoxFoodType> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<BoxFoodType> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    public final static Property<BoxFoodType> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public final static Property<BoxFoodType> shortName = new Property<>(__INSTANCE, 3, 4, String.class, "shortName");

    public final static Property<BoxFoodType> description = new Property<>(__INSTANCE, 4, 5, String.class, "description");

    /**
     * Stored in the database as a String while BoxFoodType exposes a Uri; ConverterUri converts in
     * both directions.
     */
    public final static Property<BoxFoodType> icon = new Property<>(__INSTANCE, 5, 6, String.class, "icon", false, "icon", ConverterUri.class, Uri.class);

    public final static Property<BoxFoodType> sortOrder = new Property<>(__INSTANCE, 6, 7, int.class, "sortOrder");

    /**
     * The order of this array matches each property's first integer, 0 through 6.
     */
    public final static Property<BoxFoodType>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            name,
            shortName,
            description,
            icon,
            sortOrder
    };

    public final static Property<BoxFoodType> __ID_PROPERTY = id;

    @Override
    public Property<BoxFoodType>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxFoodType> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxFoodType> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxFoodType> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<BoxFoodType> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Reads the id through the entity's getter; BoxFoodTypeCursor.getId delegates here.
     */
    static final class BoxFoodTypeIdGetter implements IdGetter<BoxFoodType> {
        @Override
        public long getId(BoxFoodType object) {
            return object.getId();
        }
    }

}

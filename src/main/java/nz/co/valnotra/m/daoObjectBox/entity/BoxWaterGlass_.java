/*
 * Describes the BoxWaterGlass entity to ObjectBox. Static constants hold its database name,
 * numeric entity id, class, cursor factory, id getter and one Property for each stored field: id,
 * date and countGlass. Every EntityInfo method returns one of these constants unchanged. Query
 * code can use the Property constants to name fields, and the store uses the cursor factory and id
 * getter when reading and writing objects.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BoxWaterGlass". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxWaterGlass_ implements EntityInfo<BoxWaterGlass> {

    // Leave initializer at its location, above the properties.
    public static final String __DB_NAME = "BoxWaterGlass";
    public static final int __ENTITY_ID = 35;
    public static final String __ENTITY_NAME = "BoxWaterGlass";
    public static final Class<BoxWaterGlass> __ENTITY_CLASS = BoxWaterGlass.class;
    public static final CursorFactory<BoxWaterGlass> __CURSOR_FACTORY = new BoxWaterGlassCursor.Factory();
    static final BoxWaterGlassIdGetter __ID_GETTER = new BoxWaterGlassIdGetter();
    /**
     * Static fields are initialised top to bottom. This instance must exist before the Property
     * constants below, because each of them receives it; if it were declared after them, they
     * would be built with a null entity.
     */
    public final static BoxWaterGlass_ __INSTANCE = new BoxWaterGlass_();

    /**
     * The arguments are the entity info, the ordinal (0 to 2), the property id (1 to 3), the Java
     * type and the name. Only id passes the extra true flag and a database name, which matches its
     * use as __ID_PROPERTY.
     */
    public final static Property<BoxWaterGlass> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<BoxWaterGlass> date = new Property<>(__INSTANCE, 1, 2, long.class, "date");
    public final static Property<BoxWaterGlass> countGlass = new Property<>(__INSTANCE, 2, 3, int.class, "countGlass");

    /**
     * The order matches each Property's ordinal, so index 2 is countGlass. getAllProperties
     * returns this same array, not a copy.
     */
    public final static Property<BoxWaterGlass>[] __ALL_PROPERTIES = new Property[]{
            id,
            date,
            countGlass
    };

    public final static Property<BoxWaterGlass> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BoxWaterGlass> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BoxWaterGlass>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxWaterGlass> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<BoxWaterGlass> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BoxWaterGlass> getIdGetter() {
        return __ID_GETTER;
    }

    static final class BoxWaterGlassIdGetter implements IdGetter<BoxWaterGlass> {
        @Override
        public long getId(BoxWaterGlass object) {
            return object.getId();
        }
    }

}

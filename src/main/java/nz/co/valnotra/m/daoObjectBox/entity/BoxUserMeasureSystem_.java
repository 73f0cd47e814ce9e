/*
 * Describes the BoxUserMeasureSystem entity to ObjectBox: its names, its model id, its two
 * properties (id and systemCode), its id getter and the factory that builds
 * BoxUserMeasureSystemCursor. The store reads all of these through the EntityInfo methods. The
 * cursor copies the systemCode property id and the id getter from here. Static fields initialize
 * in declaration order, so __INSTANCE must come ahead of the properties that reference it.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Meta class of BoxUserMeasureSystem
 *
 * entity schema info + access methods of properties and their IDs
 *
 */
public final class BoxUserMeasureSystem_ implements EntityInfo<BoxUserMeasureSystem> {
    public final static String __DB_NAME = "BoxUserMeasureSystem";
    public final static String __ENTITY_NAME = "BoxUserMeasureSystem";
    public final static Class<BoxUserMeasureSystem> __ENTITY_CLASS = BoxUserMeasureSystem.class;

    public static final int __ENTITY_ID = 12;

    public final static CursorFactory<BoxUserMeasureSystem> __CURSOR_FACTORY = new BoxUserMeasureSystemCursor.Factory();

    final static BoxUserMeasureSystemIdGetter __ID_GETTER = new BoxUserMeasureSystemIdGetter();

    /** Must be initialized before the properties below, which reference it. */
    public final static BoxUserMeasureSystem_ __INSTANCE = new BoxUserMeasureSystem_();

    /**
     * Ordinal 0 with model property id 1. The true flag and the trailing name mark it as the
     * entity's id property, and __ID_PROPERTY below points to this same object.
     */
    public final static Property<BoxUserMeasureSystem> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Stored as an int at ordinal 1 with property id 2. The cursor writes it under this id on
     * every put.
     */
    public final static Property<BoxUserMeasureSystem> systemCode = new Property<>(__INSTANCE, 1, 2, int.class, "systemCode");

    /**
     * Each property's ordinal matches its position here: id at index 0, systemCode at index 1.
     */
    public final static Property<BoxUserMeasureSystem>[] __ALL_PROPERTIES = new Property[]{
            id,
            systemCode
    };

    public final static Property<BoxUserMeasureSystem> __ID_PROPERTY = id;

    @Override
    public Property<BoxUserMeasureSystem>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxUserMeasureSystem> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {return __ENTITY_NAME;
    }

    @Override public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BoxUserMeasureSystem> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<BoxUserMeasureSystem> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxUserMeasureSystem> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from the entity's getter. It is shared with the cursor as __ID_GETTER,
     * and the cursor's getId delegates to it.
     */
    static final class BoxUserMeasureSystemIdGetter implements IdGetter<BoxUserMeasureSystem> {
        @Override
        public long getId(BoxUserMeasureSystem object) { return object.getId(); }
    }
}

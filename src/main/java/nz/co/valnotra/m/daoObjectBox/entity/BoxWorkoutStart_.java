/*
 * Holds the ObjectBox metadata for BoxWorkoutStart: the table and entity names, entity id 1, four
 * properties, the id getter and a cursor factory, with getters through which the library obtains
 * them. BoxWorkoutStartCursor reads its property ids and its id getter from the static fields
 * here.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "BoxWorkoutStart". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxWorkoutStart_ implements EntityInfo<BoxWorkoutStart> {

    public static final String __DB_NAME = "BoxWorkoutStart";
    public static final int __ENTITY_ID = 1;
    public static final String __ENTITY_NAME = "BoxWorkoutStart";
    public static final Class<BoxWorkoutStart> __ENTITY_CLASS = BoxWorkoutStart.class;
    public static final BoxWorkoutStart_ __INSTANCE = new BoxWorkoutStart_();

    public static final Property<BoxWorkoutStart> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<BoxWorkoutStart> date = new Property<>(__INSTANCE, 1, 2, Date.class, "date");
    public static final Property<BoxWorkoutStart> weekShift = new Property<>(__INSTANCE, 2, 3, int.class, "weekShift");
    /**
     * Ordinal 3 but property id 5. Ordinals follow the position in __ALL_PROPERTIES, while the id
     * is what the cursor writes with, so the two need not agree.
     */
    public static final Property<BoxWorkoutStart> weekShiftV2 = new Property<>(__INSTANCE, 3, 5, int.class, "weekShiftV2");
    public static final Property<BoxWorkoutStart>[] __ALL_PROPERTIES = new Property[]{
            id, date, weekShift, weekShiftV2
    };
    public static final Property<BoxWorkoutStart> __ID_PROPERTY = id;
    /**
     * Package-private so that BoxWorkoutStartCursor can reuse this single instance.
     */
    final static BoxWorkoutStart_.BoxWorkoutStartIdGetter __ID_GETTER = new BoxWorkoutStart_.BoxWorkoutStartIdGetter();

    @Override
    public Property<BoxWorkoutStart>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxWorkoutStart> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxWorkoutStart> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxWorkoutStart> getCursorFactory() {
        // Its field is declared last in the class. Static order matters only for code that runs
        // during initialisation, and nothing above calls this method.
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return "BoxWorkoutStart";
    }

    @Override
    public Class<BoxWorkoutStart> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Kept equal to __ENTITY_ID, since both are separate literals.
        return 1;
    }

    @Override
    public String getEntityName() {
        return "BoxWorkoutStart";
    }

    static final class BoxWorkoutStartIdGetter implements IdGetter<BoxWorkoutStart> {
        @Override
        public long getId(BoxWorkoutStart object) {
            return object.getId();
        }
    }

    /**
     * Uses BoxWorkoutStartCursor.Factory, which builds one BoxWorkoutStartCursor per transaction
     * and native cursor handle.
     */
    public static final CursorFactory<BoxWorkoutStart> __CURSOR_FACTORY = new BoxWorkoutStartCursor.Factory();
}

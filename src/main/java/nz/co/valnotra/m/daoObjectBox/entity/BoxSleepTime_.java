/*
 * Gives ObjectBox the metadata for BoxSleepTime: its entity names, numeric entity id, four long
 * properties, the id getter and the cursor factory. Queries use the static Property fields, and
 * BoxSleepTimeCursor reads the property ids from them. As a result, the start time, end time and
 * sleep date map to stored long values with property ids 2 to 4.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BoxSleepTime". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxSleepTime_ implements EntityInfo<BoxSleepTime> {

    public static final String __ENTITY_NAME = "BoxSleepTime";

    public static final String __DB_NAME = "BoxSleepTime";

    public static final int __ENTITY_ID = 34;

    public static final Class<BoxSleepTime> __ENTITY_CLASS = BoxSleepTime.class;

    public static final CursorFactory<BoxSleepTime> __CURSOR_FACTORY = new BoxSleepTimeCursor.Factory();

    static final BoxSleepTimeIdGetter __ID_GETTER = new BoxSleepTimeIdGetter();

    /**
     * Must precede the properties, because each one passes this instance in; a later declaration
     * would leave them holding null.
     */
    public final static BoxSleepTime_ __INSTANCE = new BoxSleepTime_();

    public final static Property<BoxSleepTime> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<BoxSleepTime> startSleepTime = new Property<>(__INSTANCE, 1, 2, long.class, "startSleepTime");

    public final static Property<BoxSleepTime> endSleepTime = new Property<>(__INSTANCE, 2, 3, long.class, "endSleepTime");

    public final static Property<BoxSleepTime> sleepDate = new Property<>(__INSTANCE, 3, 4, long.class, "sleepDate");

    /**
     * Listed in ordinal order 0 to 3, after the fields, so the array holds no nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BoxSleepTime>[] __ALL_PROPERTIES = new Property[]{
            id,
            startSleepTime,
            endSleepTime,
            sleepDate
    };

    public final static Property<BoxSleepTime> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<BoxSleepTime>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxSleepTime> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxSleepTime> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxSleepTime> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BoxSleepTime> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Returns the primitive id directly, where 0 marks an object not yet stored.
     */
    static final class BoxSleepTimeIdGetter implements IdGetter<BoxSleepTime> {
        @Override
        public long getId(BoxSleepTime object) {
            return object.getId();
        }
    }
}

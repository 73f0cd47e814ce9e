/*
 * Describes the BoxJournalPostCount entity to the ObjectBox store: entity id 36, its names, the id
 * and count properties, and the factory for BoxJournalPostCountCursor. Each EntityInfo getter
 * returns a static field, and the cursor reads the count property id from here.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BoxJournalPostCount_ implements EntityInfo<BoxJournalPostCount> {

    public static final int __ENTITY_ID = 36;

    public static final String __ENTITY_NAME = "BoxJournalPostCount";

    public static final String __DB_NAME = "BoxJournalPostCount";

    public static final Class<BoxJournalPostCount> __ENTITY_CLASS = BoxJournalPostCount.class;

    public static final CursorFactory<BoxJournalPostCount> __CURSOR_FACTORY = new BoxJournalPostCountCursor.Factory();

    static final BoxJournalPostCountIdGetter __ID_GETTER = new BoxJournalPostCountIdGetter();

    /**
     * Must come before the Property constants, since they take this instance and static
     * initialisers run in textual order.
     */
    public final static BoxJournalPostCount_ __INSTANCE = new BoxJournalPostCount_();

    public final static Property<BoxJournalPostCount> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Index 1 in __ALL_PROPERTIES with property id 2, stored as an int.
     */
    public final static Property<BoxJournalPostCount> count = new Property<>(__INSTANCE, 1, 2, int.class, "count");

    /**
     * The order matches each property's first integer: id at 0, count at 1.
     */
    public final static Property<BoxJournalPostCount>[] __ALL_PROPERTIES = new Property[]{
            id,
            count
    };

    public final static Property<BoxJournalPostCount> __ID_PROPERTY = id;

    @Override
    public Property<BoxJournalPostCount>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxJournalPostCount> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxJournalPostCount> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxJournalPostCount> getCursorFactory() {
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
    public Class<BoxJournalPostCount> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Returns the entity's own id; BoxJournalPostCountCursor.getId delegates here.
     */
    static final class BoxJournalPostCountIdGetter implements IdGetter<BoxJournalPostCount> {
        @Override
        public long getId(BoxJournalPostCount object) {
            return object.getId();
        }
    }

}

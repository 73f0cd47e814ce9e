/*
 * Describes BoxRealTimeProgramLastProgressEntry to ObjectBox: its names, numeric entity id, four
 * properties, a null-aware id getter and the cursor factory. The store and queries read these
 * static fields. BoxRealTimeProgramLastProgressEntryCursor takes each property's id field from
 * here when it writes objects.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BoxRealTimeProgramLastProgressEntry". Can be used for QueryBuilder and for
 * referencing DB names.
 */
public final class BoxRealTimeProgramLastProgressEntry_ implements EntityInfo<BoxRealTimeProgramLastProgressEntry> {

    public static final String __ENTITY_NAME = "BoxRealTimeProgramLastProgressEntry";

    public static final String __DB_NAME = "BoxRealTimeProgramLastProgressEntry";

    public static final int __ENTITY_ID = 42;

    public static final Class<BoxRealTimeProgramLastProgressEntry> __ENTITY_CLASS = BoxRealTimeProgramLastProgressEntry.class;

    public static final CursorFactory<BoxRealTimeProgramLastProgressEntry> __CURSOR_FACTORY = new BoxRealTimeProgramLastProgressEntryCursor.Factory();

    static final BoxRealTimeProgramLastProgressEntryIdGetter __ID_GETTER = new BoxRealTimeProgramLastProgressEntryIdGetter();

    /**
     * Declared before the properties because their initialisers pass it in; Java runs static
     * initialisers in textual order.
     */
    public final static BoxRealTimeProgramLastProgressEntry_ __INSTANCE = new BoxRealTimeProgramLastProgressEntry_();

    /**
     * The id uses the boxed Long type, so the entity may hold null before it is first stored. The
     * id getter below maps that null to 0.
     */
    public final static Property<BoxRealTimeProgramLastProgressEntry> id = new Property<>(__INSTANCE, 0, 1, Long.class, "id", true, "id");

    /**
     * Ordinal and property id differ here. userId is at ordinal 1 but has property id 4, while
     * programUuid and progress have ids 2 and 3. The cursor writes by property id, so changing
     * these numbers would change which stored property receives each value.
     */
    public final static Property<BoxRealTimeProgramLastProgressEntry> userId = new Property<>(__INSTANCE, 1, 4, String.class, "userId");

    public final static Property<BoxRealTimeProgramLastProgressEntry> programUuid = new Property<>(__INSTANCE, 2, 2, String.class, "programUuid");

    public final static Property<BoxRealTimeProgramLastProgressEntry> progress = new Property<>(__INSTANCE, 3, 3, Integer.class, "progress");

    /**
     * Listed by ordinal, not by property id, and declared after the fields it holds so none of
     * them is null.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BoxRealTimeProgramLastProgressEntry>[] __ALL_PROPERTIES = new Property[] {
            id,
            userId,
            programUuid,
            progress
    };

    public final static Property<BoxRealTimeProgramLastProgressEntry> __ID_PROPERTY = id;

    @Override
    public Property<BoxRealTimeProgramLastProgressEntry>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxRealTimeProgramLastProgressEntry> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxRealTimeProgramLastProgressEntry> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxRealTimeProgramLastProgressEntry> getCursorFactory() {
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
    public Class<BoxRealTimeProgramLastProgressEntry> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class BoxRealTimeProgramLastProgressEntryIdGetter implements IdGetter<BoxRealTimeProgramLastProgressEntry> {
        @Override
        public long getId(BoxRealTimeProgramLastProgressEntry object) {
            // Unboxing a null Long would throw, so a missing id is reported as 0.
            Long __id = object.getId();
            return __id != null ? __id : 0;
        }
    }
}

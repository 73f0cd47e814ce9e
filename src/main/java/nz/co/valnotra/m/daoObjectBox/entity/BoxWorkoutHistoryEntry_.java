/*
 * Describes the BoxWorkoutHistoryEntry entity to ObjectBox: eight properties with ordinals 0 to 7
 * and ids 1 to 8, which the static block gathers into __ALL_PROPERTIES. It also supplies the
 * cursor factory and id getter that BoxWorkoutHistoryEntryCursor uses. The cursor caches each
 * property id from here, so renumbering a property changes where the cursor writes its value.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

import nz.co.valnotra.m.pojo.WorkoutHistoryEntry;

/**
 * Properties for entity "BoxWorkoutHistoryEntry". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxWorkoutHistoryEntry_ implements EntityInfo<BoxWorkoutHistoryEntry> {

    public static final String __DB_NAME = "BoxWorkoutHistoryEntry";

    public static final int __ENTITY_ID = 25;

    public static final String __ENTITY_NAME = "BoxWorkoutHistoryEntry";

    public static final Property<BoxWorkoutHistoryEntry>[] __ALL_PROPERTIES;
    public static final Property<BoxWorkoutHistoryEntry> __ID_PROPERTY;
    /**
     * Declared before the properties because each one is built with it, and static fields
     * initialise in textual order.
     */
    public static final BoxWorkoutHistoryEntry_ __INSTANCE = new BoxWorkoutHistoryEntry_();

    public static final Property<BoxWorkoutHistoryEntry> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<BoxWorkoutHistoryEntry> name = new Property<>(__INSTANCE, 1, 2, String.class, "name");

    public static final Property<BoxWorkoutHistoryEntry> uuidWorkoutProgramme = new Property<>(__INSTANCE, 2, 3, String.class, "uuidWorkoutProgramme");

    public static final Property<BoxWorkoutHistoryEntry> uuidWorkout = new Property<>(__INSTANCE, 3, 4, String.class, "uuidWorkout");

    /**
     * Declared as Date; the cursor stores it as milliseconds from getTime and uses id 0 when it is
     * null.
     */
    public static final Property<BoxWorkoutHistoryEntry> date = new Property<>(__INSTANCE, 4, 5, Date.class, "date");

    public static final Property<BoxWorkoutHistoryEntry> weekNum = new Property<>(__INSTANCE, 5, 6, int.class, "weekNum");

    public static final Property<BoxWorkoutHistoryEntry> durationMs = new Property<>(__INSTANCE, 6, 7, long.class, "durationMs");

    /**
     * The column type is String while the entity sees WorkoutHistoryEntry.Type. TypeConverter maps
     * between the two, and the cursor's put uses the same converter class.
     */
    public static final Property<BoxWorkoutHistoryEntry> type = new Property<>(__INSTANCE, 7, 8, String.class, "type", false, "type", TypeConverter.class, WorkoutHistoryEntry.Type.class);

    @SuppressWarnings("unchecked")
    @Override
    public Property<BoxWorkoutHistoryEntry>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxWorkoutHistoryEntry> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "BoxWorkoutHistoryEntry";
    }

    @Override
    public String getDbName() {
        return "BoxWorkoutHistoryEntry";
    }

    @Override
    public Class<BoxWorkoutHistoryEntry> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public final static Class<BoxWorkoutHistoryEntry> __ENTITY_CLASS = BoxWorkoutHistoryEntry.class;

    @Override
    public int getEntityId() {
        // This literal must stay equal to __ENTITY_ID (25); getEntityName and getDbName likewise
        // repeat their constants.
        return 25;
    }

    @Override
    public CursorFactory<BoxWorkoutHistoryEntry> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    public final static CursorFactory<BoxWorkoutHistoryEntry> __CURSOR_FACTORY = new BoxWorkoutHistoryEntryCursor.Factory();

    /**
     * Shared with BoxWorkoutHistoryEntryCursor, which keeps its own static reference to this
     * instance for getId.
     */
    static final BoxWorkoutHistoryEntryIdGetter __ID_GETTER = new BoxWorkoutHistoryEntryIdGetter();

    @Override
    public IdGetter<BoxWorkoutHistoryEntry> getIdGetter() {
        return __ID_GETTER;
    }

    static final class BoxWorkoutHistoryEntryIdGetter implements IdGetter<BoxWorkoutHistoryEntry> {
        @Override
        public long getId(BoxWorkoutHistoryEntry object) {
            return object.getId();
        }
    }

    static {
        // Array positions must equal each property's ordinal, 0 to 7.
        __ALL_PROPERTIES = new Property[]{
            id,
            name,
            uuidWorkoutProgramme,
            uuidWorkout,
            date,
            weekNum,
            durationMs,
            type
        };
        __ID_PROPERTY = id;
    }

}

/*
 * Supplies ObjectBox with the metadata of BoxRTWorkoutNote: its names, numeric entity id, six
 * property descriptors, the id getter and the cursor factory. The id and string properties map
 * straight to stored values. createdAt and updatedAt are stored as longs and carry
 * LocalDateTimeConverter, so queries and BoxRTWorkoutNoteCursor agree on the conversion. The
 * cursor reads its property ids from the static fields here.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.time.LocalDateTime;

/**
 * Properties for entity "BoxRTWorkoutNote". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxRTWorkoutNote_ implements EntityInfo<BoxRTWorkoutNote> {

    public static final String __ENTITY_NAME = "BoxRTWorkoutNote";

    public static final String __DB_NAME = "BoxRTWorkoutNote";

    public static final int __ENTITY_ID = 40;

    public static final Class<BoxRTWorkoutNote> __ENTITY_CLASS = BoxRTWorkoutNote.class;

    public static final CursorFactory<BoxRTWorkoutNote> __CURSOR_FACTORY = new BoxRTWorkoutNoteCursor.Factory();

    static final BoxRTWorkoutNoteIdGetter __ID_GETTER = new BoxRTWorkoutNoteIdGetter();

    /**
     * Declared ahead of the properties because each Property initialiser passes it in. If it were
     * placed later, it would still be null when they run.
     */
    public final static BoxRTWorkoutNote_ __INSTANCE = new BoxRTWorkoutNote_();

    public final static Property<BoxRTWorkoutNote> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<BoxRTWorkoutNote> userUuid = new Property<>(__INSTANCE, 1, 2, String.class, "userUuid");

    public final static Property<BoxRTWorkoutNote> workoutUuid = new Property<>(__INSTANCE, 2, 3, String.class, "workoutUuid");

    public final static Property<BoxRTWorkoutNote> text = new Property<>(__INSTANCE, 3, 4, String.class, "text");

    /**
     * The extra arguments give the stored type long, the converter class and the entity-side type
     * LocalDateTime. The cursor calls the same converter on put.
     */
    public final static Property<BoxRTWorkoutNote> createdAt =
            new Property<>(__INSTANCE, 4, 5, long.class, "createdAt", false, "createdAt", LocalDateTimeConverter.class, LocalDateTime.class);

    public final static Property<BoxRTWorkoutNote> updatedAt =
            new Property<>(__INSTANCE, 5, 6, long.class, "updatedAt", false, "updatedAt", LocalDateTimeConverter.class, LocalDateTime.class);

    /**
     * Must follow the six property fields, and the array order matches ordinals 0 to 5.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BoxRTWorkoutNote>[] __ALL_PROPERTIES = new Property[]{id, userUuid, workoutUuid, text, createdAt, updatedAt};

    public final static Property<BoxRTWorkoutNote> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<BoxRTWorkoutNote>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Property<BoxRTWorkoutNote> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxRTWorkoutNote> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxRTWorkoutNote> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BoxRTWorkoutNote> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the primitive id. ObjectBox treats 0 as an object that has not been put yet.
     */
    static final class BoxRTWorkoutNoteIdGetter implements IdGetter<BoxRTWorkoutNote> {
        @Override
        public long getId(BoxRTWorkoutNote object) {
            return object.getId();
        }
    }
}

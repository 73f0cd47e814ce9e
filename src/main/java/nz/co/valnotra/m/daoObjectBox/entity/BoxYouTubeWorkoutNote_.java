/*
 * Describes the BoxYouTubeWorkoutNote entity to the ObjectBox store: its name, entity id, six
 * properties with id as the key, and the cursor factory and id getter the store uses to write and
 * identify notes. The entity declares no relations; its two timestamp properties are stored as
 * longs and converted to LocalDateTime by LocalDateTimeConverter.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.time.LocalDateTime;

public final class BoxYouTubeWorkoutNote_ implements EntityInfo<BoxYouTubeWorkoutNote> {

    public static final String __DB_NAME = "BoxYouTubeWorkoutNote";

    public static final int __ENTITY_ID = 39;

    public static final String __ENTITY_NAME = "BoxYouTubeWorkoutNote";

    public static final Class<BoxYouTubeWorkoutNote> __ENTITY_CLASS = BoxYouTubeWorkoutNote.class;

    public static final CursorFactory<BoxYouTubeWorkoutNote> __CURSOR_FACTORY = new BoxYouTubeWorkoutNoteCursor.Factory();

    @SuppressWarnings("unused")
    static final BoxYouTubeWorkoutNoteIdGetter __ID_GETTER = new BoxYouTubeWorkoutNoteIdGetter();

    /**
     * Built before the Property fields, which pass it to their constructors; static fields
     * initialize in textual order.
     */
    public final static BoxYouTubeWorkoutNote_ __INSTANCE = new BoxYouTubeWorkoutNote_();

    public final static Property<BoxYouTubeWorkoutNote> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * Ordinal 1 but property id 7: the two numbers are independent, and the cursor writes by id,
     * so 7 is what reaches the store for userUuid.
     */
    public final static Property<BoxYouTubeWorkoutNote> userUuid = new Property<>(__INSTANCE, 1, 7, String.class, "userUuid");
    public final static Property<BoxYouTubeWorkoutNote> workoutUuid = new Property<>(__INSTANCE, 2, 3, String.class, "workoutUuid");
    public final static Property<BoxYouTubeWorkoutNote> text = new Property<>(__INSTANCE, 3, 4, String.class, "text");
    /**
     * The database type is long; LocalDateTimeConverter turns the LocalDateTime field into that
     * long, and the cursor leaves the field out when it is null.
     */
    public final static Property<BoxYouTubeWorkoutNote> createdAt = new Property<>(__INSTANCE, 4, 5, long.class, "createdAt", false, "createdAt", LocalDateTimeConverter.class, LocalDateTime.class);
    public final static Property<BoxYouTubeWorkoutNote> updatedAt = new Property<>(__INSTANCE, 5, 6, long.class, "updatedAt", false, "updatedAt", LocalDateTimeConverter.class, LocalDateTime.class);

    @SuppressWarnings("unchecked")
    public final static Property<BoxYouTubeWorkoutNote>[] __ALL_PROPERTIES = new Property[] {
                    id, userUuid, workoutUuid, text, createdAt, updatedAt 
    };

    public final static Property<BoxYouTubeWorkoutNote> __ID_PROPERTY = id;

    @Override
    public Property<BoxYouTubeWorkoutNote>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxYouTubeWorkoutNote> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "BoxYouTubeWorkoutNote";
    }

    @Override
    public String getDbName() {
        return "BoxYouTubeWorkoutNote";
    }

    @Override
    public Class<BoxYouTubeWorkoutNote> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Same literal as __ENTITY_ID above; keep the two equal.
        return 39;
    }

    @Override
    public CursorFactory<BoxYouTubeWorkoutNote> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BoxYouTubeWorkoutNote> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns the entity's own id; BoxYouTubeWorkoutNoteCursor.getId calls this through
     * __ID_GETTER.
     */
    static final class BoxYouTubeWorkoutNoteIdGetter implements IdGetter<BoxYouTubeWorkoutNote> {
        @Override
        public long getId(BoxYouTubeWorkoutNote object) {
            return object.getId();
        }
    }

}

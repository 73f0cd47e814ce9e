/*
 * Describes the BoxCompletedWorkoutLifetime entity to ObjectBox: its store name and entity id, its
 * five properties, which one is the id, the cursor factory used to write it, and its relation to
 * BoxWorkoutLifetimeProgramEntry. The static Property objects serve both the cursor, which reads
 * their ids, and queries built against them. The single __INSTANCE is what each property and the
 * relation point back to.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Properties for entity "BoxCompletedWorkoutLifetime". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxCompletedWorkoutLifetime_ implements EntityInfo<BoxCompletedWorkoutLifetime> {

    public static final String __DB_NAME = "BoxCompletedWorkoutLifetime";

    public static final int __ENTITY_ID = 32;

    public static final String __ENTITY_NAME = "BoxCompletedWorkoutLifetime";

    public static final Class<BoxCompletedWorkoutLifetime> __ENTITY_CLASS = BoxCompletedWorkoutLifetime.class;

    /**
     * Returned by getCursorFactory; each createCursor call on it wraps one native cursor handle
     * for a transaction.
     */
    public static final CursorFactory<BoxCompletedWorkoutLifetime> __CURSOR_FACTORY = new BoxCompletedWorkoutLifetimeCursor.Factory();

    static final BoxCompletedWorkoutLifetimeIdGetter __ID_GETTER = new BoxCompletedWorkoutLifetimeIdGetter();

    /**
     * Must be initialized before the Property and RelationInfo fields below, because Java runs
     * static initializers in textual order and each of those fields receives __INSTANCE; placed
     * after them, they would get null.
     */
    public final static BoxCompletedWorkoutLifetime_ __INSTANCE = new BoxCompletedWorkoutLifetime_();

    /**
     * The arguments are owner, ordinal (the position in __ALL_PROPERTIES) and property id. The
     * cursor sends the property id, so id sits at ordinal 0 with property id 1, and workoutUuid
     * sits at ordinal 1 with property id 2.
     */
    public final static Property<BoxCompletedWorkoutLifetime> id = new Property<BoxCompletedWorkoutLifetime>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<BoxCompletedWorkoutLifetime> workoutUuid = new Property<BoxCompletedWorkoutLifetime>(__INSTANCE, 1, 2, String.class, "workoutUuid");

    public final static Property<BoxCompletedWorkoutLifetime> date = new Property<BoxCompletedWorkoutLifetime>(__INSTANCE, 2, 3, Date.class, "date");

    public final static Property<BoxCompletedWorkoutLifetime> programUuid = new Property<BoxCompletedWorkoutLifetime>(__INSTANCE, 3, 4, String.class, "programUuid");

    /**
     * Holds the stored target id of the to-one relation. The cursor writes getTargetId here, and
     * the RelationInfo below names this as the relation's id property.
     */
    public final static Property<BoxCompletedWorkoutLifetime> workoutLifetimeProgramEntryId = new Property<BoxCompletedWorkoutLifetime>(__INSTANCE, 4, 5, long.class, "workoutLifetimeProgramEntryId", true);

    /**
     * Entries are ordered by ordinal, index 0 to 4.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BoxCompletedWorkoutLifetime>[] __ALL_PROPERTIES = new Property[]{
            id,
            workoutUuid,
            date,
            programUuid,
            workoutLifetimeProgramEntryId
    };

    public final static Property<BoxCompletedWorkoutLifetime> __ID_PROPERTY = id;


    /**
     * Links this entity to the program entry entity through workoutLifetimeProgramEntryId; the
     * getter lets library code reach each object's ToOne field.
     */
    public final static RelationInfo<BoxCompletedWorkoutLifetime, BoxWorkoutLifetimeProgramEntry> workoutLifetimeProgramEntry = new RelationInfo<BoxCompletedWorkoutLifetime, BoxWorkoutLifetimeProgramEntry>(__INSTANCE, BoxWorkoutLifetimeProgramEntry_.__INSTANCE,
            workoutLifetimeProgramEntryId, new ToOneGetter<BoxCompletedWorkoutLifetime, BoxWorkoutLifetimeProgramEntry>() {
        @Override
        public ToOne<BoxWorkoutLifetimeProgramEntry> getToOne(BoxCompletedWorkoutLifetime entity) {
            return entity.workoutLifetimeProgramEntry;
        }
    });

    @Override
    public Property<BoxCompletedWorkoutLifetime>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxCompletedWorkoutLifetime> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<BoxCompletedWorkoutLifetime> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<BoxCompletedWorkoutLifetime> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BoxCompletedWorkoutLifetime> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id through the public getter, which returns whatever id the cursor's put last
     * copied into the object.
     */
    static final class BoxCompletedWorkoutLifetimeIdGetter implements IdGetter<BoxCompletedWorkoutLifetime> {
        @Override
        public long getId(BoxCompletedWorkoutLifetime object) {
            return object.getId();
        }
    }

}

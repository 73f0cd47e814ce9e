/*
 * Describes the BoxLifetimeWorkout entity to ObjectBox: its name, entity id 33, its five stored
 * properties, its id property, how to read an object's id, how to create its cursor and its to-one
 * link to BoxWorkoutLifetimeProgramEntry. The static fields are built in declaration order, so
 * __INSTANCE exists before the Property and RelationInfo fields that take it, and those exist
 * before __ALL_PROPERTIES collects them. The getters return these shared constants, so boxes,
 * queries and cursors all work with the same objects.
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

public final class BoxLifetimeWorkout_ implements EntityInfo<BoxLifetimeWorkout> {

    public static final String __DB_NAME = "BoxLifetimeWorkout";
    public static final int __ENTITY_ID = 33;
    public static final String __ENTITY_NAME = "BoxLifetimeWorkout";
    public static final Class<BoxLifetimeWorkout> __ENTITY_CLASS = BoxLifetimeWorkout.class;
    public static final CursorFactory<BoxLifetimeWorkout> __CURSOR_FACTORY = new BoxLifetimeWorkoutCursor.Factory();
    static final BoxLifetimeWorkoutIdGetter __ID_GETTER = new BoxLifetimeWorkoutIdGetter();
    public static final BoxLifetimeWorkout_ __INSTANCE = new BoxLifetimeWorkout_();
    /**
     * The first number is the ordinal, which is the position in __ALL_PROPERTIES. The second is
     * the property id a cursor writes with. In this entity the two sequences differ by one; for
     * example, day is ordinal 3 and property id 4.
     */
    public static final Property<BoxLifetimeWorkout> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true,
            "id");
    public static final Property<BoxLifetimeWorkout> workoutUuid = new Property<>(__INSTANCE, 1, 2, String.class,
            "workoutUuid");
    public static final Property<BoxLifetimeWorkout> date = new Property<>(__INSTANCE, 2, 3, Date.class, "date");
    public static final Property<BoxLifetimeWorkout> day = new Property<>(__INSTANCE, 3, 4, int.class, "day");
    /**
     * Holds the target id of the workoutLifetimeProgramEntry relation declared below, and that
     * relation names this property as its id property.
     */
    public static final Property<BoxLifetimeWorkout> workoutLifetimeProgramEntryId = new Property<>(__INSTANCE, 4, 5,
            long.class, "workoutLifetimeProgramEntryId", true);
    public static final Property<BoxLifetimeWorkout>[] __ALL_PROPERTIES = new Property[]{
            id,
            workoutUuid,
            date,
            day,
            workoutLifetimeProgramEntryId
    };
    public static final Property<BoxLifetimeWorkout> __ID_PROPERTY = id;
    /**
     * Links each workout to one program entry. It reaches the entity's ToOne field through this
     * getter and keeps the target's id in workoutLifetimeProgramEntryId.
     */
    public static final RelationInfo<BoxLifetimeWorkout, BoxWorkoutLifetimeProgramEntry> workoutLifetimeProgramEntry =
            new RelationInfo<>(__INSTANCE, BoxWorkoutLifetimeProgramEntry_.__INSTANCE,
            workoutLifetimeProgramEntryId, new ToOneGetter<BoxLifetimeWorkout, BoxWorkoutLifetimeProgramEntry>() {
        @Override
        public ToOne<BoxWorkoutLifetimeProgramEntry> getToOne(BoxLifetimeWorkout entity) {
            return entity.workoutLifetimeProgramEntry;
        }
    });

    @Override
    public String getEntityName() {
        // Returns a literal rather than __ENTITY_NAME, so the two must be edited together.
        return "BoxLifetimeWorkout";
    }

    @Override
    public int getEntityId() {
        // Returns the literal 33 rather than __ENTITY_ID, so the two must be changed together.
        return 33;
    }

    @Override
    public Class<BoxLifetimeWorkout> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "BoxLifetimeWorkout";
    }

    @Override
    public Property<BoxLifetimeWorkout>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxLifetimeWorkout> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxLifetimeWorkout> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxLifetimeWorkout> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through the entity's getter, and cursors reach this same instance through
     * __ID_GETTER.
     */
    static final class BoxLifetimeWorkoutIdGetter implements IdGetter<BoxLifetimeWorkout> {
        @Override
        public long getId(BoxLifetimeWorkout object) {
            return object.getId();
        }
    }

}

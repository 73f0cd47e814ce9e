/*
 * Describes the BoxWorkoutExerciseCircuit entity to ObjectBox: names, entity id, six properties,
 * id property, id getter, cursor factory and two relations. The cursor class reads its property
 * ids from here, and the store uses the EntityInfo getters to map objects to rows. The to-one
 * relation reaches a BoxWorkoutWorkout through workoutWorkoutId. The to-many listExercise is the
 * reverse of each BoxWorkoutExercise's workoutExerciseCircuit link.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.ToOne;

import java.util.List;

public final class BoxWorkoutExerciseCircuit_ implements EntityInfo<BoxWorkoutExerciseCircuit> {

    public static final Class<BoxWorkoutExerciseCircuit> __ENTITY_CLASS = BoxWorkoutExerciseCircuit.class;
    public static final String __ENTITY_NAME = "BoxWorkoutExerciseCircuit";
    public static final String __DB_NAME = "BoxWorkoutExerciseCircuit";
    public static final int __ENTITY_ID = 29;

    /**
     * Must stay above the Property and RelationInfo fields, which take it as their owner. Static
     * fields are set in textual order, so declaring it lower would hand them null.
     */
    public static final BoxWorkoutExerciseCircuit_ __INSTANCE = new BoxWorkoutExerciseCircuit_();

    /**
     * The second and third arguments are the ordinal and the property id. Here the id is always
     * one above the ordinal: id has ordinal 0 and id 1, and restDurationMs has ordinal 4 and id 5.
     * The cursor passes the property id, not the ordinal, to its collect calls.
     */
    public static final io.objectbox.Property<BoxWorkoutExerciseCircuit> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final io.objectbox.Property<BoxWorkoutExerciseCircuit> uuid = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final io.objectbox.Property<BoxWorkoutExerciseCircuit> name = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "name");
    public static final io.objectbox.Property<BoxWorkoutExerciseCircuit> repetitionsData = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "repetitionsData");
    public static final io.objectbox.Property<BoxWorkoutExerciseCircuit> restDurationMs = new io.objectbox.Property<>(__INSTANCE, 4, 5, long.class, "restDurationMs");
    public static final io.objectbox.Property<BoxWorkoutExerciseCircuit> workoutWorkoutId = new io.objectbox.Property<>(__INSTANCE, 5, 6, long.class, "workoutWorkoutId", true);

    /**
     * Listed in ordinal order, 0 to 5.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<BoxWorkoutExerciseCircuit>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
            id,
            uuid,
            name,
            repetitionsData,
            restDurationMs,
            workoutWorkoutId
    };

    public static final io.objectbox.Property<BoxWorkoutExerciseCircuit> __ID_PROPERTY = id;

    /**
     * The getter gives ObjectBox the workoutWorkout ToOne field whose target id is held in the
     * workoutWorkoutId property.
     */
    public static final io.objectbox.relation.RelationInfo<BoxWorkoutExerciseCircuit, BoxWorkoutWorkout> workoutWorkout = new io.objectbox.relation.RelationInfo<>(__INSTANCE, BoxWorkoutWorkout_.__INSTANCE,
            workoutWorkoutId, new io.objectbox.internal.ToOneGetter<BoxWorkoutExerciseCircuit, BoxWorkoutWorkout>() {
        @Override
        public ToOne<BoxWorkoutWorkout> getToOne(BoxWorkoutExerciseCircuit entity) {
            return entity.workoutWorkout;
        }
    });

    /**
     * Has no property of its own on this entity. Members are the BoxWorkoutExercise rows whose
     * workoutExerciseCircuitId equals this circuit's id, and the second getter reaches each
     * exercise's workoutExerciseCircuit ToOne on that side.
     */
    public static final io.objectbox.relation.RelationInfo<BoxWorkoutExerciseCircuit, BoxWorkoutExercise> listExercise = new io.objectbox.relation.RelationInfo<>(__INSTANCE, BoxWorkoutExercise_.__INSTANCE,
            new io.objectbox.internal.ToManyGetter<BoxWorkoutExerciseCircuit, BoxWorkoutExercise>() {
                @Override
                public List<BoxWorkoutExercise> getToMany(BoxWorkoutExerciseCircuit entity) {
                    return entity.listExercise;
                }
            }, BoxWorkoutExercise_.workoutExerciseCircuitId, new io.objectbox.internal.ToOneGetter<BoxWorkoutExercise, BoxWorkoutExerciseCircuit>() {
        @Override
        public ToOne<BoxWorkoutExerciseCircuit> getToOne(BoxWorkoutExercise entity) {
            return entity.workoutExerciseCircuit;
        }
    });

    @SuppressWarnings("unchecked")
    @Override
    public Property<BoxWorkoutExerciseCircuit>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxWorkoutExerciseCircuit> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<BoxWorkoutExerciseCircuit> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public IdGetter<BoxWorkoutExerciseCircuit> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public io.objectbox.internal.CursorFactory<BoxWorkoutExerciseCircuit> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id straight from the entity; 0 marks an object not yet stored.
     */
    static final class BoxWorkoutExerciseCircuitIdGetter implements io.objectbox.internal.IdGetter<BoxWorkoutExerciseCircuit> {
        @Override
        public long getId(BoxWorkoutExerciseCircuit object) {
            return object.getId();
        }
    }

    /**
     * Declared after the getters but set during class initialisation, so it is in place before the
     * store calls getCursorFactory().
     */
    public static final io.objectbox.internal.CursorFactory<BoxWorkoutExerciseCircuit> __CURSOR_FACTORY = new BoxWorkoutExerciseCircuitCursor.Factory();

    static final BoxWorkoutExerciseCircuitIdGetter __ID_GETTER = new BoxWorkoutExerciseCircuitIdGetter();

}

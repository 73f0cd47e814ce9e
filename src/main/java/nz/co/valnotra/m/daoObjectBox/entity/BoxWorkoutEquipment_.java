/*
 * Describes BoxWorkoutEquipment to ObjectBox. Static constants hold its name, entity id, class,
 * cursor factory, id getter and five Property constants. Two RelationInfo constants link the
 * entity to BoxWorkoutExercise and to BoxUserProgramEntry. Each relation pairs a target-id
 * property with a getter that returns the matching ToOne field on the entity. Every EntityInfo
 * method returns one of these constants. BoxWorkoutEquipmentCursor copies the Property ids into
 * its own fields and writes the two target ids when it puts an object.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

/**
 * Properties for entity "BoxWorkoutEquipment". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxWorkoutEquipment_ implements EntityInfo<BoxWorkoutEquipment> {

    // Leave initializer at its location, above the properties.
    public static final String __DB_NAME = "BoxWorkoutEquipment";
    public static final int __ENTITY_ID = 11;
    public static final String __ENTITY_NAME = "BoxWorkoutEquipment";
    public static final Class<BoxWorkoutEquipment> __ENTITY_CLASS = BoxWorkoutEquipment.class;
    public static final CursorFactory<BoxWorkoutEquipment> __CURSOR_FACTORY = new BoxWorkoutEquipmentCursor.Factory();
    static final BoxWorkoutEquipmentIdGetter __ID_GETTER = new BoxWorkoutEquipmentIdGetter();
    /**
     * Static initialisers run in declaration order. The Property and RelationInfo constants below
     * receive this instance, so it must be created before them, or they would hold null.
     */
    public final static BoxWorkoutEquipment_ __INSTANCE = new BoxWorkoutEquipment_();

    public final static Property<BoxWorkoutEquipment> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * uuid and name are the two String properties. BoxWorkoutEquipmentCursor skips either one on
     * put when it is null.
     */
    public final static Property<BoxWorkoutEquipment> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public final static Property<BoxWorkoutEquipment> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    /**
     * workoutExerciseId and userProgramId hold relation target ids. The cursor fills them from
     * getTargetId on the matching ToOne fields.
     */
    public final static Property<BoxWorkoutEquipment> workoutExerciseId = new Property<>(__INSTANCE, 3, 4, long.class, "workoutExerciseId", true);
    public final static Property<BoxWorkoutEquipment> userProgramId = new Property<>(__INSTANCE, 4, 5, long.class, "userProgramId", true);

    /**
     * The order follows the ordinals 0 to 4, so index 3 is workoutExerciseId and index 4 is
     * userProgramId. getAllProperties returns this same array.
     */
    public final static Property<BoxWorkoutEquipment>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            name,
            workoutExerciseId,
            userProgramId
    };

    public final static Property<BoxWorkoutEquipment> __ID_PROPERTY = id;
    /**
     * This is declared after workoutExerciseId, so that property is already set when it is passed
     * in. The getter returns the entity's workoutExercise field.
     */
    public final static RelationInfo<BoxWorkoutEquipment, BoxWorkoutExercise> workoutExercise =
            new RelationInfo<>(__INSTANCE, BoxWorkoutExercise_.__INSTANCE,
            workoutExerciseId, new ToOneGetter<BoxWorkoutEquipment, BoxWorkoutExercise>() {
        @Override
        public ToOne<BoxWorkoutExercise> getToOne(BoxWorkoutEquipment entity) {
            return entity.workoutExercise;
        }
    }
    );
    /**
     * This relation is built the same way as workoutExercise, using userProgramId and the entity's
     * userProgram field. It must also stay below the Property constants it references.
     */
    public final static RelationInfo<BoxWorkoutEquipment, BoxUserProgramEntry> userProgram =
            new RelationInfo<>(__INSTANCE, BoxUserProgramEntry_.__INSTANCE,
            userProgramId, new ToOneGetter<BoxWorkoutEquipment, BoxUserProgramEntry>() {
        @Override
        public ToOne<BoxUserProgramEntry> getToOne(BoxWorkoutEquipment entity) {
            return entity.userProgram;
        }
    }
    );

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BoxWorkoutEquipment> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BoxWorkoutEquipment>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxWorkoutEquipment> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<BoxWorkoutEquipment> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BoxWorkoutEquipment> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id from the entity's getId. The cursor uses this same instance through ID_GETTER.
     */
    static final class BoxWorkoutEquipmentIdGetter implements IdGetter<BoxWorkoutEquipment> {
        @Override
        public long getId(BoxWorkoutEquipment object) {
            return object.getId();
        }
    }

}

/*
 * Describes the BoxWorkoutMuscle entity to ObjectBox: four properties, the id getter, the cursor
 * factory and a to-one link to BoxWorkoutExercise. BoxWorkoutMuscleCursor reads the property ids
 * and __ID_GETTER from here, and the store uses the factory to open that cursor. The static fields
 * are built at class load in textual order.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class BoxWorkoutMuscle_ implements EntityInfo<BoxWorkoutMuscle> {

    public static final String __DB_NAME = "BoxWorkoutMuscle";
    public static final int __ENTITY_ID = 9;
    public static final String __ENTITY_NAME = "BoxWorkoutMuscle";
    public static final Class<BoxWorkoutMuscle> __ENTITY_CLASS = BoxWorkoutMuscle.class;
    public static final CursorFactory<BoxWorkoutMuscle> __CURSOR_FACTORY = new BoxWorkoutMuscleCursor.Factory();
    static final BoxWorkoutMuscleIdGetter __ID_GETTER = new BoxWorkoutMuscleIdGetter();
    /**
     * Created before the Property fields because each of them takes __INSTANCE, and static fields
     * initialize top to bottom. Placed any lower, they would receive null.
     */
    public final static BoxWorkoutMuscle_ __INSTANCE = new BoxWorkoutMuscle_();

    public static final io.objectbox.Property<BoxWorkoutMuscle> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    
    public static final io.objectbox.Property<BoxWorkoutMuscle> uuid = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    
    public static final io.objectbox.Property<BoxWorkoutMuscle> name = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "name");
    
    /**
     * Holds the BoxWorkoutExercise id for the workoutExercise relation; its property id 4 names
     * the slot the cursor fills with the ToOne's target id.
     */
    public static final io.objectbox.Property<BoxWorkoutMuscle> workoutExerciseId = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "workoutExerciseId", true);
    
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<BoxWorkoutMuscle>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        uuid,
        name,
        workoutExerciseId
    };
    
    public static final io.objectbox.Property<BoxWorkoutMuscle> __ID_PROPERTY = id;
    /**
     * Ties the workoutExercise ToOne on each muscle to the workoutExerciseId column, so links and
     * queries on this relation use that long value.
     */
    public static final RelationInfo<BoxWorkoutMuscle, BoxWorkoutExercise> workoutExercise;
    static {
        workoutExercise = new RelationInfo<>(BoxWorkoutMuscle_.__INSTANCE,
        nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutExercise_.__INSTANCE, workoutExerciseId, new ToOneGetter<BoxWorkoutMuscle, BoxWorkoutExercise>() {
            @Override
            public ToOne<BoxWorkoutExercise> getToOne(BoxWorkoutMuscle boxWorkoutMuscle) {
                return boxWorkoutMuscle.workoutExercise;
            }
        });
    }

    @Override
    public io.objectbox.Property<BoxWorkoutMuscle>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<BoxWorkoutMuscle> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "BoxWorkoutMuscle";
    }

    @Override
    public int getEntityId() {
        // Must match __ENTITY_ID, and the name literals must likewise match __ENTITY_NAME and
        // __DB_NAME.
        return 9;
    }

    @Override
    public Class<BoxWorkoutMuscle> getEntityClass() {
        return BoxWorkoutMuscle.class;
    }

    @Override
    public String getDbName() {
        return "BoxWorkoutMuscle";
    }

    @Override
    public IdGetter<BoxWorkoutMuscle> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxWorkoutMuscle> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the entity's own getId; 0 means the object has not been stored yet.
     */
    static final class BoxWorkoutMuscleIdGetter implements IdGetter<BoxWorkoutMuscle> {
        @Override
        public long getId(BoxWorkoutMuscle object) {
            return object.getId();
        }
    }
}

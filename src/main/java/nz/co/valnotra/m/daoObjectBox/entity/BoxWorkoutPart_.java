/*
 * Describes the BoxWorkoutPart entity to ObjectBox: four properties, the id getter, the cursor
 * factory and a to-one link to BoxWorkoutExercise. BoxWorkoutPartCursor takes its property ids and
 * id getter from these constants, and the store opens that cursor through the factory. The static
 * fields are created at class load, top to bottom.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class BoxWorkoutPart_ implements EntityInfo<BoxWorkoutPart> {

    public static final String __DB_NAME = "BoxWorkoutPart";
    public static final int __ENTITY_ID = 17;
    public static final String __ENTITY_NAME = "BoxWorkoutPart";
    public static final Class<BoxWorkoutPart> __ENTITY_CLASS = BoxWorkoutPart.class;
    public static final CursorFactory<BoxWorkoutPart> __CURSOR_FACTORY = new BoxWorkoutPartCursor.Factory();
    static final BoxWorkoutPartIdGetter __ID_GETTER = new BoxWorkoutPartIdGetter();
    /**
     * Has to precede the Property fields, which take __INSTANCE as their owner; static
     * initializers run in textual order, so a later position would hand them null.
     */
    public final static BoxWorkoutPart_ __INSTANCE = new BoxWorkoutPart_();

    public static final io.objectbox.Property<BoxWorkoutPart> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    
    public static final io.objectbox.Property<BoxWorkoutPart> uuid = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    
    public static final io.objectbox.Property<BoxWorkoutPart> name = new io.objectbox.Property<>(__INSTANCE, 2, 3, String.class, "name");
    
    /**
     * Long column holding the linked BoxWorkoutExercise id; the cursor writes the ToOne's target
     * id under property id 4.
     */
    public static final io.objectbox.Property<BoxWorkoutPart> workoutExerciseId = new io.objectbox.Property<>(__INSTANCE, 3, 4, long.class, "workoutExerciseId", true);
    
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<BoxWorkoutPart>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        uuid,
        name,
        workoutExerciseId
    };
    
    public static final io.objectbox.Property<BoxWorkoutPart> __ID_PROPERTY = id;
    /**
     * Connects each part's workoutExercise ToOne to the workoutExerciseId column, so the link is
     * stored and queried through that value.
     */
    public static final RelationInfo<BoxWorkoutPart, BoxWorkoutExercise> workoutExercise;
    static {
        workoutExercise = new RelationInfo<>(BoxWorkoutPart_.__INSTANCE,
        nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutExercise_.__INSTANCE, workoutExerciseId, new ToOneGetter<BoxWorkoutPart, BoxWorkoutExercise>() {
            @Override
            public ToOne<BoxWorkoutExercise> getToOne(BoxWorkoutPart boxWorkoutPart) {
                return boxWorkoutPart.workoutExercise;
            }
        });
    }

    @Override
    public io.objectbox.Property<BoxWorkoutPart>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<BoxWorkoutPart> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "BoxWorkoutPart";
    }

    @Override
    public int getEntityId() {
        // Duplicates __ENTITY_ID; both, and the name literals with __ENTITY_NAME and __DB_NAME,
        // must change together.
        return 17;
    }

    @Override
    public Class<BoxWorkoutPart> getEntityClass() {
        return BoxWorkoutPart.class;
    }

    @Override
    public String getDbName() {
        return "BoxWorkoutPart";
    }

    @Override
    public IdGetter<BoxWorkoutPart> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxWorkoutPart> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Delegates to the entity's getId; an id of 0 stands for an object that has not been put.
     */
    static final class BoxWorkoutPartIdGetter implements IdGetter<BoxWorkoutPart> {
        @Override
        public long getId(BoxWorkoutPart object) {
            return object.getId();
        }
    }
}

/*
 * Describes the BoxWorkoutExercise entity to ObjectBox. Each Property pairs a field with its
 * ordinal, its numeric id and its stored type, and each RelationInfo says how to reach linked
 * objects from an entity. The shared __INSTANCE is passed into every Property and RelationInfo, so
 * static fields must initialise in the order written. The static block fills in the property array
 * and id property last. ObjectBox reads all of this through the EntityInfo methods, which return
 * the static values and the cursor factory used to write rows.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import android.net.Uri;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.List;

/**
 * Properties for entity "BoxWorkoutExercise". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxWorkoutExercise_ implements EntityInfo<BoxWorkoutExercise> {

    public static final String __DB_NAME = "BoxWorkoutExercise";

    public static final int __ENTITY_ID = 21;

    public static final String __ENTITY_NAME = "BoxWorkoutExercise";

    public static final Property<BoxWorkoutExercise>[] __ALL_PROPERTIES;
    public static final Property<BoxWorkoutExercise> __ID_PROPERTY;
    /**
     * Must stay above every Property and RelationInfo below, because static fields initialise in
     * textual order; a property declared before this line would be built with a null entity.
     */
    public static final BoxWorkoutExercise_ __INSTANCE = new BoxWorkoutExercise_();

    /**
     * Ordinals run 0 to 12 and ids 1 to 13 in step. The ordinal is the slot in __ALL_PROPERTIES,
     * so adding a property means giving it the next numbers and putting it in the same place in
     * the static block. The true flag and the db name mark this as the id property.
     */
    public static final Property<BoxWorkoutExercise> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public static final Property<BoxWorkoutExercise> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    public static final Property<BoxWorkoutExercise> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public static final Property<BoxWorkoutExercise> description = new Property<>(__INSTANCE, 3, 4, String.class, "description");

    public static final Property<BoxWorkoutExercise> shortDetail = new Property<>(__INSTANCE, 4, 5, String.class, "shortDetail");

    public static final Property<BoxWorkoutExercise> repetitions = new Property<>(__INSTANCE, 5, 6, String.class, "repetitions");

    public static final Property<BoxWorkoutExercise> durationMs = new Property<>(__INSTANCE, 6, 7, long.class, "durationMs");

    public static final Property<BoxWorkoutExercise> restDurationMs = new Property<>(__INSTANCE, 7, 8, long.class, "restDurationMs");

    /**
     * Stored as a String column but read and written as a Uri through ConverterUri; videoLocal
     * below uses the same pairing.
     */
    public static final Property<BoxWorkoutExercise> primaryImage = new Property<>(__INSTANCE, 8, 9, String.class, "primaryImage", false, "primaryImage", ConverterUri.class, Uri.class);

    public static final Property<BoxWorkoutExercise> videoLocal = new Property<>(__INSTANCE, 9, 10, String.class, "videoLocal", false, "videoLocal", ConverterUri.class, Uri.class);

    /**
     * Held as a String column; BoxWorkoutExercise.ConverterJsonList converts it to and from the
     * nested JsonList type.
     */
    public static final Property<BoxWorkoutExercise> replacements = new Property<>(__INSTANCE, 10, 11, String.class, "replacements", false, "replacements", BoxWorkoutExercise.ConverterJsonList.class, nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutExercise.JsonList.class);

    /**
     * Holds the target id behind the video relation below; workoutExerciseCircuitId plays the same
     * part for workoutExerciseCircuit.
     */
    public static final Property<BoxWorkoutExercise> videoId = new Property<>(__INSTANCE, 11, 12, long.class, "videoId", true);

    public static final Property<BoxWorkoutExercise> workoutExerciseCircuitId = new Property<>(__INSTANCE, 12, 13, long.class, "workoutExerciseCircuitId", true);

    /**
     * To-one link whose id is kept in videoId. The getter hands ObjectBox the entity's ToOne field
     * so it can load or set the target.
     */
    public static final RelationInfo<BoxWorkoutExercise, BoxWorkoutVideo> video = new RelationInfo<>(__INSTANCE, nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutVideo_.__INSTANCE, videoId,
        new ToOneGetter<BoxWorkoutExercise, BoxWorkoutVideo>() {
            @Override
            public ToOne<BoxWorkoutVideo> getToOne(BoxWorkoutExercise entity) {
                return entity.video;
            }
        });

    public static final RelationInfo<BoxWorkoutExercise, BoxWorkoutExerciseCircuit> workoutExerciseCircuit = new RelationInfo<>(__INSTANCE, nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutExerciseCircuit_.__INSTANCE, workoutExerciseCircuitId,
        new ToOneGetter<BoxWorkoutExercise, BoxWorkoutExerciseCircuit>() {
            @Override
            public ToOne<BoxWorkoutExerciseCircuit> getToOne(BoxWorkoutExercise entity) {
                return entity.workoutExerciseCircuit;
            }
        });

    /**
     * Backlink, with no column stored on this entity. The list is the set of BoxWorkoutEquipment
     * rows whose workoutExerciseId points at this exercise, and the second getter reaches that
     * ToOne on each equipment. The muscles and parts relations below follow the same pattern.
     */
    public static final RelationInfo<BoxWorkoutExercise, BoxWorkoutEquipment> equipments = new RelationInfo<>(__INSTANCE, BoxWorkoutEquipment_.__INSTANCE,
        new ToManyGetter<BoxWorkoutExercise, BoxWorkoutEquipment>() {
            @Override
            public List<BoxWorkoutEquipment> getToMany(BoxWorkoutExercise entity) {
                return entity.equipments;
            }
        }, nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutEquipment_.workoutExerciseId,
        new ToOneGetter<BoxWorkoutEquipment, BoxWorkoutExercise>() {
            @Override
            public ToOne<BoxWorkoutExercise> getToOne(BoxWorkoutEquipment entity) {
                return entity.workoutExercise;
            }
        });

    public static final RelationInfo<BoxWorkoutExercise, BoxWorkoutMuscle> muscles = new RelationInfo<>(__INSTANCE, BoxWorkoutMuscle_.__INSTANCE,
        new ToManyGetter<BoxWorkoutExercise, BoxWorkoutMuscle>() {
            @Override
            public List<BoxWorkoutMuscle> getToMany(BoxWorkoutExercise entity) {
                return entity.muscles;
            }
        }, nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutMuscle_.workoutExerciseId,
        new ToOneGetter<BoxWorkoutMuscle, BoxWorkoutExercise>() {
            @Override
            public ToOne<BoxWorkoutExercise> getToOne(BoxWorkoutMuscle entity) {
                return entity.workoutExercise;
            }
        });

    public static final RelationInfo<BoxWorkoutExercise, BoxWorkoutPart> parts = new RelationInfo<>(__INSTANCE, BoxWorkoutPart_.__INSTANCE,
        new ToManyGetter<BoxWorkoutExercise, BoxWorkoutPart>() {
            @Override
            public List<BoxWorkoutPart> getToMany(BoxWorkoutExercise entity) {
                return entity.parts;
            }
        }, nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutPart_.workoutExerciseId,
        new ToOneGetter<BoxWorkoutPart, BoxWorkoutExercise>() {
            @Override
            public ToOne<BoxWorkoutExercise> getToOne(BoxWorkoutPart entity) {
                return entity.workoutExercise;
            }
        });

    @SuppressWarnings("unchecked")
    @Override
    public Property<BoxWorkoutExercise>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxWorkoutExercise> getIdProperty() {
        return __ID_PROPERTY;
    }

    /**
     * Returns a literal that must stay equal to __ENTITY_NAME, and getDbName must likewise match
     * __DB_NAME.
     */
    @Override
    public String getEntityName() {
        return "BoxWorkoutExercise";
    }

    @Override
    public String getDbName() {
        return "BoxWorkoutExercise";
    }

    @Override
    public Class<BoxWorkoutExercise> getEntityClass() {
        return __ENTITY_CLASS;
    }

    public final static Class<BoxWorkoutExercise> __ENTITY_CLASS = BoxWorkoutExercise.class;

    /**
     * Must match __ENTITY_ID (21). The method returns the literal, not the constant, so changing
     * one means changing both.
     */
    @Override
    public int getEntityId() {
        return 21;
    }

    @Override
    public CursorFactory<BoxWorkoutExercise> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returned by getCursorFactory so ObjectBox can open a BoxWorkoutExerciseCursor for a given
     * transaction.
     */
    public final static CursorFactory<BoxWorkoutExercise> __CURSOR_FACTORY = new nz.co.valnotra.m.daoObjectBox.entity.BoxWorkoutExerciseCursor.Factory();

    static final BoxWorkoutExerciseIdGetter __ID_GETTER = new BoxWorkoutExerciseIdGetter();

    @Override
    public IdGetter<BoxWorkoutExercise> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads an entity's key through its getId, for ObjectBox calls that need the id of a given
     * object.
     */
    static final class BoxWorkoutExerciseIdGetter implements IdGetter<BoxWorkoutExercise> {
        @Override
        public long getId(BoxWorkoutExercise object) {
            return object.getId();
        }
    }

    static {
        // Order must match each property's ordinal (0 to 12). The relations are left out because
        // only their id properties are columns.
        __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            name,
            description,
            shortDetail,
            repetitions,
            durationMs,
            restDurationMs,
            primaryImage,
            videoLocal,
            replacements,
            videoId,
            workoutExerciseCircuitId
        };
        // Set after the array, so getIdProperty returns a filled value once the class has loaded.
        __ID_PROPERTY = id;
    }

}

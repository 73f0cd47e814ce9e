/*
 * Describes the BoxWorkoutWorkout entity to the ObjectBox store: eleven properties, four of them
 * Uri values kept as strings through ConverterUri, plus a to-one link to a programme and two
 * to-many links, to weeks and to exercise circuits. The store gets the metadata, the
 * BoxWorkoutWorkoutCursor factory and the id getter through the EntityInfo methods. Neither
 * to-many link has a property of its own here; each resolves through the link-id property and
 * ToOne field on the other entity.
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

public final class BoxWorkoutWorkout_ implements EntityInfo<BoxWorkoutWorkout> {

    public static final String __DB_NAME = "BoxWorkoutWorkout";

    public static final int __ENTITY_ID = 16;

    public static final String __ENTITY_NAME = "BoxWorkoutWorkout";

    public static final Class<BoxWorkoutWorkout> __ENTITY_CLASS = BoxWorkoutWorkout.class;

    public static final CursorFactory<BoxWorkoutWorkout> __CURSOR_FACTORY = new BoxWorkoutWorkoutCursor.Factory();

    @SuppressWarnings("unused")
    static final BoxWorkoutWorkoutIdGetter __ID_GETTER = new BoxWorkoutWorkoutIdGetter();

    /**
     * Must precede the Property and RelationInfo fields, which all pass __INSTANCE and would
     * otherwise receive null during static initialization.
     */
    public final static BoxWorkoutWorkout_ __INSTANCE = new BoxWorkoutWorkout_();

    /**
     * Ordinals 0 to 10 match the order of __ALL_PROPERTIES; the second int is the property id that
     * BoxWorkoutWorkoutCursor reads into its __ID_ constants.
     */
    public final static Property<BoxWorkoutWorkout> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<BoxWorkoutWorkout> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public final static Property<BoxWorkoutWorkout> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");
    public final static Property<BoxWorkoutWorkout> durationMs = new Property<>(__INSTANCE, 3, 4, long.class, "durationMs");
    public final static Property<BoxWorkoutWorkout> description = new Property<>(__INSTANCE, 4, 5, String.class, "description");
    public final static Property<BoxWorkoutWorkout> typeCode = new Property<>(__INSTANCE, 5, 6, int.class, "typeCode");
    /**
     * Stored type is String while the entity type is Uri; ConverterUri maps between them, and the
     * cursor calls it only for non-null values.
     */
    public final static Property<BoxWorkoutWorkout> image = new Property<>(__INSTANCE, 6, 7, String.class, "image", false, "image", ConverterUri.class, Uri.class);
    public final static Property<BoxWorkoutWorkout> imageBackground = new Property<>(__INSTANCE, 7, 8, String.class, "imageBackground", false, "imageBackground", ConverterUri.class, Uri.class);
    public final static Property<BoxWorkoutWorkout> imageForeground = new Property<>(__INSTANCE, 8, 9, String.class, "imageForeground", false, "imageForeground", ConverterUri.class, Uri.class);
    public final static Property<BoxWorkoutWorkout> imageBackgroundBlurred = new Property<>(__INSTANCE, 9, 10, String.class, "imageBackgroundBlurred", false, "imageBackgroundBlurred", ConverterUri.class, Uri.class);
    /**
     * Holds the linked programme's id, which the cursor fills from workoutProgramme.getTargetId().
     */
    public final static Property<BoxWorkoutWorkout> workoutProgrammeId = new Property<>(__INSTANCE, 10, 11, long.class, "workoutProgrammeId", true);

    @SuppressWarnings("unchecked")
    public final static Property<BoxWorkoutWorkout>[] __ALL_PROPERTIES = new Property[] {
                    id, uuid, name, durationMs, description, typeCode, image, imageBackground, imageForeground, imageBackgroundBlurred, workoutProgrammeId 
    };

    public final static Property<BoxWorkoutWorkout> __ID_PROPERTY = id;

    @Override
    public Property<BoxWorkoutWorkout>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxWorkoutWorkout> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "BoxWorkoutWorkout";
    }

    @Override
    public String getDbName() {
        return "BoxWorkoutWorkout";
    }

    @Override
    public Class<BoxWorkoutWorkout> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        // Same literal as __ENTITY_ID; changing one without the other would make them disagree.
        return 16;
    }

    @Override
    public CursorFactory<BoxWorkoutWorkout> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BoxWorkoutWorkout> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Maps the workoutProgramme ToOne field to workoutProgrammeId; declared after that property so
     * it is not null here.
     */
    public static final RelationInfo<BoxWorkoutWorkout, BoxWorkoutProgramme> workoutProgramme =
            new RelationInfo<>(__INSTANCE, BoxWorkoutProgramme_.__INSTANCE,
            workoutProgrammeId,
            new ToOneGetter<BoxWorkoutWorkout, BoxWorkoutProgramme>() {
                @Override
                public ToOne<BoxWorkoutProgramme> getToOne(BoxWorkoutWorkout object) {
                    return object.workoutProgramme;
                }
            });

    /**
     * A workout's weeks are the BoxWorkoutWeeks objects whose workoutWorkoutId holds this
     * workout's id; the second getter gives the ToOne on each week that points back, and the
     * cursor applies list changes through checkApplyToManyToDb.
     */
    public static final RelationInfo<BoxWorkoutWorkout, BoxWorkoutWeeks> workoutWeeks =
            new RelationInfo<>(__INSTANCE, BoxWorkoutWeeks_.__INSTANCE,
            new ToManyGetter<BoxWorkoutWorkout, BoxWorkoutWeeks>() {
                @Override
                public List<BoxWorkoutWeeks> getToMany(BoxWorkoutWorkout object) {
                    return object.workoutWeeks;
                }
            }, BoxWorkoutWeeks_.workoutWorkoutId, new ToOneGetter<BoxWorkoutWeeks, BoxWorkoutWorkout>() {
                @Override
                public ToOne<BoxWorkoutWorkout> getToOne(BoxWorkoutWeeks object) {
                    return object.workoutWorkout;
                }
            });

    /**
     * Same backlink shape as workoutWeeks, keyed on BoxWorkoutExerciseCircuit_.workoutWorkoutId
     * and each circuit's workoutWorkout field.
     */
    public static final RelationInfo<BoxWorkoutWorkout, BoxWorkoutExerciseCircuit> listCircuits =
            new RelationInfo<>(__INSTANCE, BoxWorkoutExerciseCircuit_.__INSTANCE,
            new ToManyGetter<BoxWorkoutWorkout, BoxWorkoutExerciseCircuit>() {
                @Override
                public List<BoxWorkoutExerciseCircuit> getToMany(BoxWorkoutWorkout object) {
                    return object.listCircuits;
                }
            }, BoxWorkoutExerciseCircuit_.workoutWorkoutId, new ToOneGetter<BoxWorkoutExerciseCircuit, BoxWorkoutWorkout>() {
                @Override
                public ToOne<BoxWorkoutWorkout> getToOne(BoxWorkoutExerciseCircuit object) {
                    return object.workoutWorkout;
                }
            });


    /**
     * Reads the id through the entity's getter; BoxWorkoutWorkoutCursor.getId delegates here.
     */
    static final class BoxWorkoutWorkoutIdGetter implements IdGetter<BoxWorkoutWorkout> {
        @Override
        public long getId(BoxWorkoutWorkout object) {
            return object.getId();
        }
    }

}

/*
 * Describes the BoxWorkoutProgramme entity to ObjectBox. A single shared instance carries the
 * table name, the entity id, each stored property with its ordinal and property id, and three
 * relations: to the trainer, to the workouts and to the week activities. Query code uses the
 * static Property and RelationInfo fields directly, and the library reaches the same data through
 * the EntityInfo getters. Static fields initialise in textual order, so __INSTANCE must exist
 * before any Property or RelationInfo that is built from it.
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

import java.util.Date;
import java.util.List;

/**
 * Properties for entity "BoxWorkoutProgramme". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxWorkoutProgramme_ implements EntityInfo<BoxWorkoutProgramme> {

    public static final String __DB_NAME = "BoxWorkoutProgramme";
    public static final int __ENTITY_ID = 26;
    public static final String __ENTITY_NAME = "BoxWorkoutProgramme";
    public static final Class<BoxWorkoutProgramme> __ENTITY_CLASS = BoxWorkoutProgramme.class;
    public static final CursorFactory<BoxWorkoutProgramme> __CURSOR_FACTORY = new BoxWorkoutProgrammeCursor.Factory();
    static final BoxWorkoutProgrammeIdGetter __ID_GETTER = new BoxWorkoutProgrammeIdGetter();
    /**
     * Created before the Property and RelationInfo fields below. Java runs static initialisers
     * from top to bottom, so moving this line lower would hand those fields a null owner.
     */
    public static final BoxWorkoutProgramme_ __INSTANCE = new BoxWorkoutProgramme_();

    /**
     * The arguments are the owner, the ordinal (its position in __ALL_PROPERTIES), the property
     * id, the Java type, the name, the id flag and the database name. Here ordinal 0 with property
     * id 1 marks the primary key.
     */
    public static final Property<BoxWorkoutProgramme> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<BoxWorkoutProgramme> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public static final Property<BoxWorkoutProgramme> selected = new Property<>(__INSTANCE, 2, 3, boolean.class, "selected");
    public static final Property<BoxWorkoutProgramme> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");
    public static final Property<BoxWorkoutProgramme> weeks = new Property<>(__INSTANCE, 4, 5, int.class, "weeks");
    public static final Property<BoxWorkoutProgramme> maxDate = new Property<>(__INSTANCE, 5, 6, Date.class, "maxDate");
    public static final Property<BoxWorkoutProgramme> description = new Property<>(__INSTANCE, 6, 7, String.class, "description");
    /**
     * The column is typed String while the entity side is a Uri. ConverterUri is named as the
     * converter between the two, and backgroundImage declares the same pair.
     */
    public static final Property<BoxWorkoutProgramme> foregroundImage = new Property<>(__INSTANCE, 7, 8, String.class, "foregroundImage", false, "foregroundImage", ConverterUri.class, Uri.class);
    public static final Property<BoxWorkoutProgramme> backgroundImage = new Property<>(__INSTANCE, 8, 9, String.class, "backgroundImage", false, "backgroundImage", ConverterUri.class, Uri.class);
    public static final Property<BoxWorkoutProgramme> trainerId = new Property<>(__INSTANCE, 9, 10, long.class, "trainerId", true);
    /**
     * The order must match the ordinals given above: index 0 is id and index 9 is trainerId.
     */
    public static final Property<BoxWorkoutProgramme>[] __ALL_PROPERTIES = new Property[]{
            id, uuid, selected, name, weeks, maxDate, description, foregroundImage, backgroundImage, trainerId
    };
    public static final Property<BoxWorkoutProgramme> __ID_PROPERTY = id;

    /**
     * To-one link from a programme to its trainer. The target's id is kept in the trainerId
     * property, and the getter hands ObjectBox the entity's trainer ToOne.
     */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<BoxWorkoutProgramme, BoxTrainer> trainer = new RelationInfo<>(__INSTANCE, BoxTrainer_.__INSTANCE, trainerId, new ToOneGetter<BoxWorkoutProgramme, BoxTrainer>() {
        @Override
        public ToOne<BoxTrainer> getToOne(BoxWorkoutProgramme entity) {
            return entity.trainer;
        }
    });

    /**
     * Backlink. The workout list is not stored on the programme; it is found from
     * BoxWorkoutWorkout rows whose workoutProgrammeId holds this programme's id. The second getter
     * gives the workout-side ToOne that points back.
     */
    public static final RelationInfo<BoxWorkoutProgramme, BoxWorkoutWorkout> listWorkout = new RelationInfo<>(__INSTANCE, BoxWorkoutWorkout_.__INSTANCE,
            new ToManyGetter<BoxWorkoutProgramme, BoxWorkoutWorkout>() {
                @Override
                public List<BoxWorkoutWorkout> getToMany(BoxWorkoutProgramme entity) {
                    return entity.listWorkout;
                }
            }, BoxWorkoutWorkout_.workoutProgrammeId,
            new ToOneGetter<BoxWorkoutWorkout, BoxWorkoutProgramme>() {
                @Override
                public ToOne<BoxWorkoutProgramme> getToOne(BoxWorkoutWorkout entity) {
                    return entity.workoutProgramme;
                }
            });

    /**
     * Same backlink shape as listWorkout, keyed on BoxWeekActivity_.workoutProgrammeId and the
     * week activity's workoutProgramme ToOne.
     */
    public static final RelationInfo<BoxWorkoutProgramme, BoxWeekActivity> weekActivity = new RelationInfo<>(__INSTANCE, BoxWeekActivity_.__INSTANCE,
            new ToManyGetter<BoxWorkoutProgramme, BoxWeekActivity>() {
                @Override
                public List<BoxWeekActivity> getToMany(BoxWorkoutProgramme entity) {
                    return entity.weekActivity;
                }
            }, BoxWeekActivity_.workoutProgrammeId,
            new ToOneGetter<BoxWeekActivity, BoxWorkoutProgramme>() {
                @Override
                public ToOne<BoxWorkoutProgramme> getToOne(BoxWeekActivity entity) {
                    return entity.workoutProgramme;
                }
            });

    @Override
    public Property<BoxWorkoutProgramme>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxWorkoutProgramme> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxWorkoutProgramme> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxWorkoutProgramme> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // Returns a literal rather than __DB_NAME, so a rename must change both. The same holds
        // for getEntityId with 26 and for getEntityName.
        return "BoxWorkoutProgramme";
    }

    @Override
    public Class<BoxWorkoutProgramme> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 26;
    }

    @Override
    public String getEntityName() {
        return "BoxWorkoutProgramme";
    }

    /**
     * Shared through __ID_GETTER and returned by getIdGetter. It reads the id through the entity's
     * own getId.
     */
    static final class BoxWorkoutProgrammeIdGetter implements IdGetter<BoxWorkoutProgramme> {
        @Override
        public long getId(BoxWorkoutProgramme object) {
            return object.getId();
        }
    }
}

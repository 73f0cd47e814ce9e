/*
 * Describes the BoxWorkoutWeeks entity to the ObjectBox store: its name, numeric entity id, five
 * properties, the id property and the to-one link from a week to its workout. The store reads this
 * metadata through the EntityInfo methods, makes cursors through the BoxWorkoutWeeksCursor factory
 * and reads object ids through the nested id getter. Every member is a static value built once at
 * class load, in textual order.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class BoxWorkoutWeeks_ implements EntityInfo<BoxWorkoutWeeks> {

    public static final String __DB_NAME = "BoxWorkoutWeeks";

    public static final int __ENTITY_ID = 2;

    public static final String __ENTITY_NAME = "BoxWorkoutWeeks";

    public static final Class<BoxWorkoutWeeks> __ENTITY_CLASS = BoxWorkoutWeeks.class;

    public static final CursorFactory<BoxWorkoutWeeks> __CURSOR_FACTORY = new BoxWorkoutWeeksCursor.Factory();

    @SuppressWarnings("unused")
    static final BoxWorkoutWeeksIdGetter __ID_GETTER = new BoxWorkoutWeeksIdGetter();

    /**
     * Created before the Property fields below because each passes __INSTANCE to its constructor;
     * Java runs static initializers top to bottom, so moving this line down would hand them null.
     */
    public final static BoxWorkoutWeeks_ __INSTANCE = new BoxWorkoutWeeks_();

    /**
     * The first int is the ordinal, which matches the position in __ALL_PROPERTIES (0 to 4); the
     * second is the property id a cursor writes values under.
     */
    public final static Property<BoxWorkoutWeeks> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<BoxWorkoutWeeks> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    public final static Property<BoxWorkoutWeeks> week = new Property<>(__INSTANCE, 2, 3, int.class, "week");
    public final static Property<BoxWorkoutWeeks> sort = new Property<>(__INSTANCE, 3, 4, int.class, "sort");
    /**
     * Holds the id of the linked BoxWorkoutWorkout; both the workoutWorkout relation below and
     * BoxWorkoutWorkout_.workoutWeeks key on it.
     */
    public final static Property<BoxWorkoutWeeks> workoutWorkoutId = new Property<>(__INSTANCE, 4, 5, long.class, "workoutWorkoutId", true);

    @SuppressWarnings("unchecked")
    public final static Property<BoxWorkoutWeeks>[] __ALL_PROPERTIES = new Property[] {
                    id, uuid, week, sort, workoutWorkoutId 
    };

    public final static Property<BoxWorkoutWeeks> __ID_PROPERTY = id;

    @Override
    public Property<BoxWorkoutWeeks>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxWorkoutWeeks> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "BoxWorkoutWeeks";
    }

    @Override
    public String getDbName() {
        return "BoxWorkoutWeeks";
    }

    @Override
    public Class<BoxWorkoutWeeks> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 2;
    }

    @Override
    public CursorFactory<BoxWorkoutWeeks> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BoxWorkoutWeeks> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Ties a week to one workout through workoutWorkoutId and reads the week's workoutWorkout
     * ToOne field; it sits after workoutWorkoutId so that property is already set when this
     * initializer runs.
     */
    public static final RelationInfo<BoxWorkoutWeeks, BoxWorkoutWorkout> workoutWorkout =
            new RelationInfo<>(__INSTANCE, BoxWorkoutWorkout_.__INSTANCE,
            workoutWorkoutId,
            new ToOneGetter<BoxWorkoutWeeks, BoxWorkoutWorkout>() {
                @Override
                public ToOne<BoxWorkoutWorkout> getToOne(BoxWorkoutWeeks object) {
                    return object.workoutWorkout;
                }
            });


    static final class BoxWorkoutWeeksIdGetter implements IdGetter<BoxWorkoutWeeks> {
        @Override
        public long getId(BoxWorkoutWeeks object) {
            return object.getId();
        }
    }

}

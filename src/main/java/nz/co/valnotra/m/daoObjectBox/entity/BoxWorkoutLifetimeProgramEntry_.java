/*
 * Describes the BoxWorkoutLifetimeProgramEntry entity to ObjectBox: its name, entity id, seven
 * property descriptors, how to read an object's id, which cursor factory builds its cursors, and a
 * to-many link to BoxLifetimeWorkout. Boxes and queries use the static Property constants and
 * __INSTANCE, while the store calls the EntityInfo methods to find the id property and to open
 * cursors. The static fields are built once at class load, in textual order.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;
import java.util.List;

public final class BoxWorkoutLifetimeProgramEntry_ implements EntityInfo<BoxWorkoutLifetimeProgramEntry> {

    public static final String __DB_NAME = "BoxWorkoutLifetimeProgramEntry";
    public static final int __ENTITY_ID = 31;
    public static final String __ENTITY_NAME = "BoxWorkoutLifetimeProgramEntry";
    public static final Class<BoxWorkoutLifetimeProgramEntry> __ENTITY_CLASS = BoxWorkoutLifetimeProgramEntry.class;
    public static final CursorFactory<BoxWorkoutLifetimeProgramEntry> __CURSOR_FACTORY = new BoxWorkoutLifetimeProgramEntryCursor.Factory();
    static final BoxWorkoutLifetimeProgramEntryIdGetter __ID_GETTER = new BoxWorkoutLifetimeProgramEntryIdGetter();
    /**
     * Must stay above the Property fields. Java runs static initializers top to bottom, so if this
     * moved lower, each Property constructor would receive null for its owning entity.
     */
    public final static BoxWorkoutLifetimeProgramEntry_ __INSTANCE = new BoxWorkoutLifetimeProgramEntry_();

    /**
     * The two numbers are the ordinal, meaning the position in __ALL_PROPERTIES, and the property
     * id kept in the model. The true flag marks this as the id property, and the last string is
     * its database name.
     */
    public static final io.objectbox.Property<BoxWorkoutLifetimeProgramEntry> id = new io.objectbox.Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    
    public static final io.objectbox.Property<BoxWorkoutLifetimeProgramEntry> uuid = new io.objectbox.Property<>(__INSTANCE, 1, 2, String.class, "uuid");
    
    public static final io.objectbox.Property<BoxWorkoutLifetimeProgramEntry> countOfWorkout = new io.objectbox.Property<>(__INSTANCE, 2, 3, int.class, "countOfWorkout");
    
    public static final io.objectbox.Property<BoxWorkoutLifetimeProgramEntry> image = new io.objectbox.Property<>(__INSTANCE, 3, 4, String.class, "image");
    
    public static final io.objectbox.Property<BoxWorkoutLifetimeProgramEntry> title = new io.objectbox.Property<>(__INSTANCE, 4, 5, String.class, "title");
    
    /**
     * Ordinal and id differ here (5 and 7), while isCompleted below has ordinal 6 and id 6, so the
     * array position and the stored id must not be swapped. The cursors in this package pass the
     * .id value to the store.
     */
    public static final io.objectbox.Property<BoxWorkoutLifetimeProgramEntry> startDate = new io.objectbox.Property<>(__INSTANCE, 5, 7, Date.class, "startDate");
    
    public static final io.objectbox.Property<BoxWorkoutLifetimeProgramEntry> isCompleted = new io.objectbox.Property<>(__INSTANCE, 6, 6, boolean.class, "isCompleted");
    
    /**
     * Lists the properties in ordinal order, so index n holds the property with ordinal n.
     * getAllProperties hands out this same array, so callers must not change it.
     */
    @SuppressWarnings("unchecked")
    public static final io.objectbox.Property<BoxWorkoutLifetimeProgramEntry>[] __ALL_PROPERTIES = new io.objectbox.Property[]{
        id,
        uuid,
        countOfWorkout,
        image,
        title,
        startDate,
        isCompleted
    };
    
    public static final io.objectbox.Property<BoxWorkoutLifetimeProgramEntry> __ID_PROPERTY = id;
    /**
     * Describes the to-many completedWorkoutsList: its members are the BoxLifetimeWorkout objects
     * whose workoutLifetimeProgramEntryId holds this entry's id. The two getters reach the list on
     * the entry and the workoutLifetimeProgramEntry ToOne on each workout, so both sides describe
     * one link.
     */
    public static final RelationInfo<BoxWorkoutLifetimeProgramEntry, nz.co.valnotra.m.daoObjectBox.entity.BoxLifetimeWorkout> completedWorkoutsList;
    static {
        completedWorkoutsList = new RelationInfo<>(BoxWorkoutLifetimeProgramEntry_.__INSTANCE,
        nz.co.valnotra.m.daoObjectBox.entity.BoxLifetimeWorkout_.__INSTANCE, new ToManyGetter<BoxWorkoutLifetimeProgramEntry, nz.co.valnotra.m.daoObjectBox.entity.BoxLifetimeWorkout>() {
            @Override
            public List<nz.co.valnotra.m.daoObjectBox.entity.BoxLifetimeWorkout> getToMany(BoxWorkoutLifetimeProgramEntry boxWorkoutLifetimeProgramEntry) {
                return boxWorkoutLifetimeProgramEntry.completedWorkoutsList;
            }
        }, nz.co.valnotra.m.daoObjectBox.entity.BoxLifetimeWorkout_.workoutLifetimeProgramEntryId, new ToOneGetter<nz.co.valnotra.m.daoObjectBox.entity.BoxLifetimeWorkout, BoxWorkoutLifetimeProgramEntry>() {
            @Override
            public ToOne<BoxWorkoutLifetimeProgramEntry> getToOne(nz.co.valnotra.m.daoObjectBox.entity.BoxLifetimeWorkout boxLifetimeWorkout) {
                return boxLifetimeWorkout.workoutLifetimeProgramEntry;
            }
        });
    }

    @Override
    public io.objectbox.Property<BoxWorkoutLifetimeProgramEntry>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public io.objectbox.Property<BoxWorkoutLifetimeProgramEntry> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {
        return "BoxWorkoutLifetimeProgramEntry";
    }

    @Override
    public int getEntityId() {
        // Repeats __ENTITY_ID, so both must change together, just as the name literals must match
        // __ENTITY_NAME and __DB_NAME.
        return 31;
    }

    @Override
    public Class<BoxWorkoutLifetimeProgramEntry> getEntityClass() {
        return BoxWorkoutLifetimeProgramEntry.class;
    }

    @Override
    public String getDbName() {
        return "BoxWorkoutLifetimeProgramEntry";
    }

    @Override
    public IdGetter<BoxWorkoutLifetimeProgramEntry> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxWorkoutLifetimeProgramEntry> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Returns the entity's own getId; an id of 0 is what ObjectBox treats as an object not yet
     * stored.
     */
    static final class BoxWorkoutLifetimeProgramEntryIdGetter implements IdGetter<BoxWorkoutLifetimeProgramEntry> {
        @Override
        public long getId(BoxWorkoutLifetimeProgramEntry object) {
            return object.getId();
        }
    }
}

/*
 * Describes the BoxProgramWorkoutInfoEntry entity to ObjectBox: its names, numeric entity id, five
 * properties and the to-one relation to BoxUserProgramEntry. The store reads this metadata through
 * the EntityInfo getters, opens cursors through the cursor factory and reads ids through the
 * nested id getter. Queries use the static Property and RelationInfo fields directly. All of this
 * state is static and final and is built once, when the class loads.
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
 * Properties for entity "BoxProgramWorkoutInfoEntry". Can be used for QueryBuilder and for
 * referencing DB names.
 */
public final class BoxProgramWorkoutInfoEntry_ implements EntityInfo<BoxProgramWorkoutInfoEntry> {

    public static final String __ENTITY_NAME = "BoxProgramWorkoutInfoEntry";

    public static final String __DB_NAME = "BoxProgramWorkoutInfoEntry";

    public static final int __ENTITY_ID = 43;

    public static final Class<BoxProgramWorkoutInfoEntry> __ENTITY_CLASS = BoxProgramWorkoutInfoEntry.class;

    public static final CursorFactory<BoxProgramWorkoutInfoEntry> __CURSOR_FACTORY = new BoxProgramWorkoutInfoEntryCursor.Factory();

    static final BoxProgramWorkoutInfoEntryIdGetter __ID_GETTER = new BoxProgramWorkoutInfoEntryIdGetter();

    /**
     * The singleton must be declared before the properties and the relation, because their
     * initialisers pass it in. Java runs static initialisers in textual order, so a later
     * declaration would leave them holding null.
     */
    public final static BoxProgramWorkoutInfoEntry_ __INSTANCE = new BoxProgramWorkoutInfoEntry_();

    /**
     * The arguments are ordinal, property id, type, name, the id flag and the database name, so id
     * sits at ordinal 0 with property id 1.
     */
    public final static Property<BoxProgramWorkoutInfoEntry> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<BoxProgramWorkoutInfoEntry> day = new Property<>(__INSTANCE, 1, 2, int.class, "day");

    public final static Property<BoxProgramWorkoutInfoEntry> workoutUuid = new Property<>(__INSTANCE, 2, 3, String.class, "workoutUuid");

    public final static Property<BoxProgramWorkoutInfoEntry> workoutType = new Property<>(__INSTANCE, 3, 4, String.class, "workoutType");

    /**
     * Holds the target id for the userProgram relation below, which passes this property to
     * RelationInfo.
     */
    public final static Property<BoxProgramWorkoutInfoEntry> userProgramId = new Property<>(__INSTANCE, 4, 5, long.class, "userProgramId", true);

    /**
     * The order follows ordinals 0 to 4. The array must stay below the property fields, or it
     * would be filled with nulls.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BoxProgramWorkoutInfoEntry>[] __ALL_PROPERTIES = new Property[] {
            id,
            day,
            workoutUuid,
            workoutType,
            userProgramId
    };

    public final static Property<BoxProgramWorkoutInfoEntry> __ID_PROPERTY = id;

    /**
     * Links this entity to BoxUserProgramEntry through userProgramId. The getter reads the
     * entity's userProgram field directly, so that field has to stay visible to this package.
     */
    public final static RelationInfo<BoxProgramWorkoutInfoEntry, BoxUserProgramEntry> userProgram =
    		new RelationInfo<>(__INSTANCE, BoxUserProgramEntry_.__INSTANCE,
    				userProgramId, new ToOneGetter<BoxProgramWorkoutInfoEntry, BoxUserProgramEntry>() {
				@Override
				public ToOne<BoxUserProgramEntry> getToOne(BoxProgramWorkoutInfoEntry entity) {
					return entity.userProgram;
				}
			});

    @Override
    public Property<BoxProgramWorkoutInfoEntry>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxProgramWorkoutInfoEntry> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxProgramWorkoutInfoEntry> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxProgramWorkoutInfoEntry> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<BoxProgramWorkoutInfoEntry> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    /**
     * Reads the primitive id, so an object that has not yet been put reports 0.
     */
    static final class BoxProgramWorkoutInfoEntryIdGetter implements IdGetter<BoxProgramWorkoutInfoEntry> {
        @Override
        public long getId(BoxProgramWorkoutInfoEntry object) {
            return object.getId();
        }
    }

}

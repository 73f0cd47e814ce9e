/*
 * Describes BoxWeekActivity to ObjectBox. Static constants give its name, entity id, class, cursor
 * factory and id getter, plus four Property constants and a RelationInfo for its to-one link to
 * BoxWorkoutProgramme. Each EntityInfo method returns one of these constants. The relation ties
 * the workoutProgrammeId property to the entity's workoutProgramme ToOne field.
 * BoxWeekActivityCursor uses the same property id and the same ToOne field when it puts an object.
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
 * Properties for entity "BoxWeekActivity". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxWeekActivity_ implements EntityInfo<BoxWeekActivity> {

    // Leave initializer at its location, above the properties.
    public static final String __DB_NAME = "BoxWeekActivity";
    public static final int __ENTITY_ID = 6;
    public static final String __ENTITY_NAME = "BoxWeekActivity";
    public static final Class<BoxWeekActivity> __ENTITY_CLASS = BoxWeekActivity.class;
    public static final CursorFactory<BoxWeekActivity> __CURSOR_FACTORY = new BoxWeekActivityCursor.Factory();
    static final BoxWeekActivityIdGetter __ID_GETTER = new BoxWeekActivityIdGetter();
    /**
     * Static initialisers run in declaration order. This instance has to come before the Property
     * and RelationInfo constants that take it; otherwise they would hold null.
     */
    public final static BoxWeekActivity_ __INSTANCE = new BoxWeekActivity_();

    public final static Property<BoxWeekActivity> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<BoxWeekActivity> flag = new Property<>(__INSTANCE, 1, 2, boolean.class, "flag");
    public final static Property<BoxWeekActivity> order = new Property<>(__INSTANCE, 2, 3, int.class, "order");
    /**
     * Holds the target id of the workoutProgramme relation. BoxWeekActivityCursor writes
     * entity.workoutProgramme.getTargetId() under this property's id.
     */
    public final static Property<BoxWeekActivity> workoutProgrammeId = new Property<>(__INSTANCE, 3, 4, long.class, "workoutProgrammeId", true);

    /**
     * The order follows the ordinals 0 to 3, so index 3 is workoutProgrammeId. getAllProperties
     * hands out this same array.
     */
    public final static Property<BoxWeekActivity>[] __ALL_PROPERTIES = new Property[]{
            id,
            flag,
            order,
            workoutProgrammeId
    };

    public final static Property<BoxWeekActivity> __ID_PROPERTY = id;
    /**
     * This is declared after workoutProgrammeId, so that property is already set when it is passed
     * here. The getter returns the entity's own ToOne field, which lets the library reach the
     * relation from any BoxWeekActivity.
     */
    public final static RelationInfo<BoxWeekActivity, BoxWorkoutProgramme> workoutProgramme =
            new RelationInfo<>(__INSTANCE, BoxWorkoutProgramme_.__INSTANCE,
            workoutProgrammeId, new ToOneGetter<BoxWeekActivity, BoxWorkoutProgramme>() {
        @Override
        public ToOne<BoxWorkoutProgramme> getToOne(BoxWeekActivity entity) {
            return entity.workoutProgramme;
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
    public Class<BoxWeekActivity> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BoxWeekActivity>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxWeekActivity> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<BoxWeekActivity> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BoxWeekActivity> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Reads the id directly from the entity's getId. BoxWeekActivityCursor uses this same instance
     * through its ID_GETTER.
     */
    static final class BoxWeekActivityIdGetter implements IdGetter<BoxWeekActivity> {
        @Override
        public long getId(BoxWeekActivity object) {
            return object.getId();
        }
    }

}

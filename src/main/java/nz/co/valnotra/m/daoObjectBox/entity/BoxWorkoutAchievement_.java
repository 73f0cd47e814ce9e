/*
 * Describes BoxWorkoutAchievement to ObjectBox. Static constants hold its name, entity id, class,
 * cursor factory, id getter and six Property constants: id, type, threshold, name, isAchieved and
 * sortOrder. Each EntityInfo method returns one of these constants. BoxWorkoutAchievementCursor
 * copies the ids of these Property constants into its own fields and uses the id getter here.
 * There are no relations, so no RelationInfo is declared.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "BoxWorkoutAchievement". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxWorkoutAchievement_ implements EntityInfo<BoxWorkoutAchievement> {

    // Leave initializer at its location, above the properties.
    public static final String __DB_NAME = "BoxWorkoutAchievement";
    public static final int __ENTITY_ID = 24;
    public static final String __ENTITY_NAME = "BoxWorkoutAchievement";
    public static final Class<BoxWorkoutAchievement> __ENTITY_CLASS = BoxWorkoutAchievement.class;
    public static final CursorFactory<BoxWorkoutAchievement> __CURSOR_FACTORY = new BoxWorkoutAchievementCursor.Factory();
    static final BoxWorkoutAchievementIdGetter __ID_GETTER = new BoxWorkoutAchievementIdGetter();
    /**
     * Static fields initialise in declaration order. The Property constants below receive this
     * instance, so it must be created before them, or they would be built with null.
     */
    public final static BoxWorkoutAchievement_ __INSTANCE = new BoxWorkoutAchievement_();

    /**
     * Ordinals run from 0 to 5 and property ids from 1 to 6. Only id carries the extra true flag
     * and a database name, matching __ID_PROPERTY.
     */
    public final static Property<BoxWorkoutAchievement> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public final static Property<BoxWorkoutAchievement> type = new Property<>(__INSTANCE, 1, 2, int.class, "type");
    public final static Property<BoxWorkoutAchievement> threshold = new Property<>(__INSTANCE, 2, 3, int.class, "threshold");
    /**
     * name is the only String property. On put, BoxWorkoutAchievementCursor leaves it out whenever
     * the value is null.
     */
    public final static Property<BoxWorkoutAchievement> name = new Property<>(__INSTANCE, 3, 4, String.class, "name");
    public final static Property<BoxWorkoutAchievement> isAchieved = new Property<>(__INSTANCE, 4, 5, boolean.class, "isAchieved");
    public final static Property<BoxWorkoutAchievement> sortOrder = new Property<>(__INSTANCE, 5, 6, int.class, "sortOrder");

    /**
     * The order matches the ordinals, so index 3 is name and index 5 is sortOrder.
     * getAllProperties returns this same array.
     */
    public final static Property<BoxWorkoutAchievement>[] __ALL_PROPERTIES = new Property[]{
            id,
            type,
            threshold,
            name,
            isAchieved,
            sortOrder
    };

    public final static Property<BoxWorkoutAchievement> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BoxWorkoutAchievement> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Property<BoxWorkoutAchievement>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxWorkoutAchievement> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public CursorFactory<BoxWorkoutAchievement> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BoxWorkoutAchievement> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Returns the entity's own getId value. BoxWorkoutAchievementCursor reaches it through
     * __ID_GETTER.
     */
    static final class BoxWorkoutAchievementIdGetter implements IdGetter<BoxWorkoutAchievement> {
        @Override
        public long getId(BoxWorkoutAchievement object) {
            return object.getId();
        }
    }

}

/*
 * Describes BoxUserGoals to ObjectBox: its names, entity ID, cursor factory, ID getter and seven
 * property descriptors, with no relations. Five measurement properties are stored as strings and
 * mapped to Measurement by ConverterMeasurementNullable. BoxUserGoalsCursor reads the descriptors'
 * IDs when writing records. The EntityInfo methods return these same static values.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import nz.co.valnotra.m.pojo.Measurement;

/**
 * Properties for entity "BoxUserGoals". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxUserGoals_ implements EntityInfo<BoxUserGoals> {

    public final static String __DB_NAME = "BoxUserGoals";
    public final static int __ENTITY_ID = 27;
    public final static String __ENTITY_NAME = "BoxUserGoals";
    public final static Class<BoxUserGoals> __ENTITY_CLASS = BoxUserGoals.class;
    public final static CursorFactory<BoxUserGoals> __CURSOR_FACTORY = new BoxUserGoalsCursor.Factory();
    final static BoxUserGoalsIdGetter __ID_GETTER = new BoxUserGoalsIdGetter();
    /**
     * Must stay above the properties, which take it as their owner. Declaring it later would pass
     * them null.
     */
    public final static BoxUserGoals_ __INSTANCE = new BoxUserGoals_();

    /**
     * Ordinal 0 and property ID 1. true marks this as the ID property.
     */
    public static final Property<BoxUserGoals> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    /**
     * An int column. The cursor writes it through a long slot.
     */
    public static final Property<BoxUserGoals> enumCode = new Property<>(__INSTANCE, 1, 2, int.class, "enumCode");
    /**
     * Kept as a String column. The converter maps it to Measurement, and the next four descriptors
     * follow the same pattern.
     */
    public static final Property<BoxUserGoals> weight = new Property<>(__INSTANCE, 2, 3, String.class, "weight", false, "weight",
            ConverterMeasurementNullable.class, Measurement.class);
    public static final Property<BoxUserGoals> waist = new Property<>(__INSTANCE, 3, 4, String.class, "waist", false, "waist",
            ConverterMeasurementNullable.class, Measurement.class);
    public static final Property<BoxUserGoals> bust = new Property<>(__INSTANCE, 4, 5, String.class, "bust", false, "bust",
            ConverterMeasurementNullable.class, Measurement.class);
    public static final Property<BoxUserGoals> hips = new Property<>(__INSTANCE, 5, 6, String.class, "hips", false, "hips",
            ConverterMeasurementNullable.class, Measurement.class);
    public static final Property<BoxUserGoals> thigh = new Property<>(__INSTANCE, 6, 7, String.class, "thigh", false, "thigh",
            ConverterMeasurementNullable.class,Measurement.class);
    /**
     * Listed in ordinal order, 0 to 6, matching each descriptor's ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BoxUserGoals>[] __ALL_PROPERTIES = new Property[]{
            id,
            enumCode,
            weight,
            waist,
            bust,
            hips,
            thigh
    };
    @SuppressWarnings("unchecked")
    public static final Property<BoxUserGoals> __ID_PROPERTY = id;

    @Override
    public Property<BoxUserGoals>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getDbName() {
        // A literal rather than __DB_NAME, so a rename has to change both places.
        return "BoxUserGoals";
    }

    @Override
    public IdGetter<BoxUserGoals> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxUserGoals> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // The same literal as __ENTITY_ID; the two must be kept equal.
        return 27;
    }

    @Override
    public String getEntityName() {
        // A literal that duplicates __ENTITY_NAME.
        return "BoxUserGoals";
    }

    @Override
    public Class<BoxUserGoals> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<BoxUserGoals> getIdProperty() {
        return __ID_PROPERTY;
    }

    /** Reads the ID of a {@link BoxUserGoals}. */
    static final class BoxUserGoalsIdGetter implements IdGetter<BoxUserGoals> {
        @Override
        public long getId(BoxUserGoals object) {
            // Reached through __ID_GETTER by BoxUserGoalsCursor.getId.
            return object.getId();
        }
    }
}

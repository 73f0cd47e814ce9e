/*
 * Describes the BoxMeasurements entity to ObjectBox: its name, entity id 28, eight properties, the
 * id property, its id getter and its cursor factory. Five of the properties hold Measurement
 * values that ConverterMeasurement turns into strings. Static fields are built in declaration
 * order: __INSTANCE comes before the properties that take it, and the properties come before
 * __ALL_PROPERTIES. BoxMeasurementsCursor reads each property's id from here when it writes a
 * record.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

import nz.co.valnotra.m.pojo.Measurement;

public final class BoxMeasurements_ implements EntityInfo<BoxMeasurements> {

    public static final String __DB_NAME = "BoxMeasurements";
    public static final int __ENTITY_ID = 28;
    public static final String __ENTITY_NAME = "BoxMeasurements";
    public static final Class<BoxMeasurements> __ENTITY_CLASS = BoxMeasurements.class;
    public static final CursorFactory<BoxMeasurements> __CURSOR_FACTORY = new BoxMeasurementsCursor.Factory();
    static final BoxMeasurementsIdGetter __ID_GETTER = new BoxMeasurementsIdGetter();
    public static final BoxMeasurements_ __INSTANCE = new BoxMeasurements_();
    /**
     * Ordinal and property id differ in this entity. id is ordinal 0 but property id 2, and
     * dateDay further down is ordinal 7 with property id 1. Cursors must therefore use .id, not
     * the position.
     */
    public static final Property<BoxMeasurements> id = new Property<>(__INSTANCE, 0, 2, long.class, "id", true,
            "id");
    public static final Property<BoxMeasurements> date = new Property<>(__INSTANCE, 1, 3, Date.class, "date");
    /**
     * String.class is the stored type. The last two arguments name the converter and the
     * Measurement type it maps from.
     */
    public static final Property<BoxMeasurements> weight = new Property<>(__INSTANCE, 2, 4, String.class, "weight",
            false, "weight", ConverterMeasurement.class, Measurement.class);
    public static final Property<BoxMeasurements> bust = new Property<>(__INSTANCE, 3, 5, String.class, "bust", false,
            "bust", ConverterMeasurement.class, Measurement.class);
    public static final Property<BoxMeasurements> waist = new Property<>(__INSTANCE, 4, 6, String.class, "waist", false,
            "waist", ConverterMeasurement.class, Measurement.class);
    public static final Property<BoxMeasurements> hips = new Property<>(__INSTANCE, 5, 7, String.class, "hips", false,
            "hips", ConverterMeasurement.class, Measurement.class);
    public static final Property<BoxMeasurements> thigh = new Property<>(__INSTANCE, 6, 8, String.class, "thigh", false,
            "thigh", ConverterMeasurement.class, Measurement.class);
    public static final Property<BoxMeasurements> dateDay = new Property<>(__INSTANCE, 7, 1, Date.class, "dateDay");
    /**
     * The order here follows ordinals 0 to 7, not the property ids.
     */
    public static final Property<BoxMeasurements>[] __ALL_PROPERTIES = new Property[]{
            id,
            date,
            weight,
            bust,
            waist,
            hips,
            thigh,
            dateDay
    };
    public static final Property<BoxMeasurements> __ID_PROPERTY = id;

    @Override
    public String getEntityName() {
        return "BoxMeasurements";
    }

    @Override
    public int getEntityId() {
        // Kept equal to __ENTITY_ID by hand, since both are written as 28.
        return 28;
    }

    @Override
    public Class<BoxMeasurements> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "BoxMeasurements";
    }

    @Override
    public Property<BoxMeasurements>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxMeasurements> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxMeasurements> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxMeasurements> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * The cursor's ID_GETTER shares this instance, so it reads the same getId() that the cursor
     * writes back through setId().
     */
    static final class BoxMeasurementsIdGetter implements IdGetter<BoxMeasurements> {
        @Override
        public long getId(BoxMeasurements object) {
            return object.getId();
        }
    }

}

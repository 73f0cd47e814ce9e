// Stub: stand-in for Google Fit's DataType (a device service that is not here): the kinds of
// fitness data the app asks for, each with its fields.
package com.google.android.gms.fitness.data;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class DataType {
    public static final DataType TYPE_STEP_COUNT_DELTA =
            new DataType("com.google.step_count.delta", new Field("steps"));
    public static final DataType TYPE_STEP_COUNT_CUMULATIVE =
            new DataType("com.google.step_count.cumulative", new Field("steps"));
    public static final DataType TYPE_STEP_COUNT_CADENCE =
            new DataType("com.google.step_count.cadence", new Field("rpm"));
    public static final DataType TYPE_CALORIES_EXPENDED =
            new DataType("com.google.calories.expended", new Field("calories"));
    public static final DataType TYPE_ACTIVITY_SEGMENT =
            new DataType("com.google.activity.segment", new Field("activity"));
    public static final DataType TYPE_LOCATION_SAMPLE = new DataType("com.google.location.sample",
            new Field("latitude"), new Field("longitude"), new Field("accuracy"), new Field("altitude"));
    /** Aggregates sum the deltas of their type, so they carry the same fields. */
    public static final DataType AGGREGATE_STEP_COUNT_DELTA = TYPE_STEP_COUNT_DELTA;
    public static final DataType AGGREGATE_CALORIES_EXPENDED = TYPE_CALORIES_EXPENDED;

    private final String name;
    private final List<Field> fields;

    private DataType(String name, Field... fields) {
        this.name = name;
        this.fields = Collections.unmodifiableList(Arrays.asList(fields));
    }

    public String getName() {
        return name;
    }

    public List<Field> getFields() {
        return fields;
    }

    @Override
    public String toString() {
        return name;
    }
}

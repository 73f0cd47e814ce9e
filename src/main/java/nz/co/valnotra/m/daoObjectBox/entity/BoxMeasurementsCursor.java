/*
 * Writes BoxMeasurements objects into the store through ObjectBox's native collect calls. A put is
 * split into two calls. The first sends four of the five Measurement fields as converted strings.
 * The second sends thigh, the two dates and the entity id, completes the record and returns the id
 * the store assigned. Any null field gets property id 0 in its slot, so that slot is skipped and
 * the property is left without a value. Each cursor owns one converter per Measurement field, and
 * property ids are read once from BoxMeasurements_.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

import nz.co.valnotra.m.pojo.Measurement;

public final class BoxMeasurementsCursor extends Cursor<BoxMeasurements> {
    /**
     * Lets the store build this cursor for a transaction; BoxMeasurements_ hands it out as the
     * entity's cursor factory.
     */
    static final class Factory implements CursorFactory<BoxMeasurements> {
        @Override
        public Cursor<BoxMeasurements> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxMeasurementsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BoxMeasurements_.BoxMeasurementsIdGetter ID_GETTER = BoxMeasurements_.__ID_GETTER;

    /**
     * There is one converter per field, and each turns a Measurement into the string stored for
     * that property.
     */
    private final ConverterMeasurement weightConverter = new ConverterMeasurement();

    private final ConverterMeasurement bustConverter = new ConverterMeasurement();

    private final ConverterMeasurement waistConverter = new ConverterMeasurement();

    private final ConverterMeasurement hipsConverter = new ConverterMeasurement();

    private final ConverterMeasurement thighConverter = new ConverterMeasurement();

    private static final int __ID_date = BoxMeasurements_.date.id;
    private static final int __ID_weight = BoxMeasurements_.weight.id;
    private static final int __ID_bust = BoxMeasurements_.bust.id;
    private static final int __ID_waist = BoxMeasurements_.waist.id;
    private static final int __ID_hips = BoxMeasurements_.hips.id;
    private static final int __ID_thigh = BoxMeasurements_.thigh.id;
    private static final int __ID_dateDay = BoxMeasurements_.dateDay.id;


    public BoxMeasurementsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxMeasurements_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxMeasurements entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxMeasurements entity) {
        Measurement weight = entity.getWeight();
        // A zero id marks the slot as unused, which also keeps the converter below from being
        // called with null.
        int __id2 = weight != null ? __ID_weight : 0;
        Measurement bust = entity.getBust();
        int __id3 = bust != null ? __ID_bust : 0;
        Measurement waist = entity.getWaist();
        int __id4 = waist != null ? __ID_waist : 0;
        Measurement hips = entity.getHips();
        int __id5 = hips != null ? __ID_hips : 0;
        // collect400000 takes four string slots. PUT_FLAG_FIRST opens the record, and key 0 is
        // passed because the real id only goes in with the finishing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id2, __id2 != 0 ? weightConverter.convertToDatabaseValue(weight) : null,
                __id3, __id3 != 0 ? bustConverter.convertToDatabaseValue(bust) : null,
                __id4, __id4 != 0 ? waistConverter.convertToDatabaseValue(waist) : null,
                __id5, __id5 != 0 ? hipsConverter.convertToDatabaseValue(hips) : null);
        Measurement thigh = entity.getThigh();
        int __id7 = thigh != null ? __ID_thigh : 0;
        Date date = entity.getDate();
        int __id = date != null ? __ID_date : 0;
        Date dateDay = entity.getDateDay();
        int __id8 = dateDay != null ? __ID_dateDay : 0;
        // This finishing call has three string slots and one byte slot, then three long, three
        // int, one float and one double slot. The dates go in as epoch milliseconds from
        // getTime(). An entity id of 0 makes the store assign a new id.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id7, __id7 != 0 ? thighConverter.convertToDatabaseValue(thigh) : null,
                0, null,
                0, null,
                0, null,
                __id, __id != 0 ? date.getTime() : 0,
                __id8, __id8 != 0 ? dateDay.getTime() : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0);
        // Writes the assigned id back onto the object, so a later put of the same object carries
        // its id instead of 0.
        entity.setId(__assignedId);
        return __assignedId;
    }
}

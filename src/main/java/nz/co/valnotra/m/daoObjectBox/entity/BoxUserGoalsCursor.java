/*
 * Writes BoxUserGoals objects into the ObjectBox store. put turns each of five Measurement values
 * into a string through its own ConverterMeasurementNullable. It sends four of them with the first
 * flag, then thigh and enumCode with the complete flag. That second call returns the stored ID,
 * which is set on the entity and returned.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import nz.co.valnotra.m.pojo.Measurement;

/**
 * Cursor class for {@link BoxUserGoals}. Implemented by ObjectBox.
 */
public final class BoxUserGoalsCursor extends Cursor<BoxUserGoals> {

    /**
     * One converter instance per Measurement property, held for the life of the cursor.
     */
    private final ConverterMeasurementNullable weightConverter = new ConverterMeasurementNullable();
    private final ConverterMeasurementNullable waistConverter = new ConverterMeasurementNullable();
    private final ConverterMeasurementNullable bustConverter = new ConverterMeasurementNullable();
    private final ConverterMeasurementNullable hipsConverter = new ConverterMeasurementNullable();
    private final ConverterMeasurementNullable thighConverter = new ConverterMeasurementNullable();


    // Boilerplate code to determine the ID of this entity. Returns the ID property that is used to
    // put entities and annotated as "@Id".
    private static final BoxUserGoals_.BoxUserGoalsIdGetter ID_GETTER = BoxUserGoals_.__ID_GETTER;

    /**
     * Property IDs copied from BoxUserGoals_; weight's, for example, is 3. put replaces an ID with
     * 0 when its value is null, so the store skips that slot.
     */
    private final static int __ID_enumCode = BoxUserGoals_.enumCode.id;
    private final static int __ID_weight = BoxUserGoals_.weight.id;
    private final static int __ID_waist = BoxUserGoals_.waist.id;
    private final static int __ID_bust = BoxUserGoals_.bust.id;
    private final static int __ID_hips = BoxUserGoals_.hips.id;
    private final static int __ID_thigh = BoxUserGoals_.thigh.id;


    public BoxUserGoalsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxUserGoals_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(BoxUserGoals entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public long put(BoxUserGoals entity) {
        Measurement __weight = entity.getWeight();
        int __id3 = __weight != null ? __ID_weight : 0;
        // A null measurement skips the converter and leaves the ID at 0 and the string at null, so
        // nothing is stored for it.
        String __convertedWeight = __id3!=0?weightConverter.convertToDatabaseValue(__weight):null;

        Measurement __waist = entity.getWaist();
        int __id4 = __waist != null ? __ID_waist : 0;
        String __convertedWaist = __id4!=0?waistConverter.convertToDatabaseValue(__waist):null;

        Measurement __bust = entity.getBust();
        int __id5 = __bust != null ? __ID_bust : 0;
        String __convertedBust = __id5!=0?bustConverter.convertToDatabaseValue(__bust):null;

        Measurement __hips = entity.getHips();
        int __id6 = __hips != null ? __ID_hips : 0;
        String __convertedHips = __id6!=0?hipsConverter.convertToDatabaseValue(__hips):null;

        // The four string slots of this call take weight, waist, bust and hips. PUT_FLAG_FIRST
        // opens the record.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id3, __convertedWeight, __id4, __convertedWaist, __id5, __convertedBust, __id6, __convertedHips);

        Measurement __thigh = entity.getThigh();
        int __id7 = __thigh != null ? __ID_thigh : 0;
        // Thigh is the fifth string, so it moves to the next call.
        String __converted7 = __id7!=0?thighConverter.convertToDatabaseValue(__thigh):null;

        // enumCode goes into the first long slot, widened from int. Its ID is always sent, so an
        // enumCode of 0 is stored as a real value, unlike the skipped null strings.
        // PUT_FLAG_COMPLETE returns the ID the store used.
        long __assignedId1 = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id7, __converted7, 0, null, 0, null, 0, null, __ID_enumCode, entity.getEnumCode(),
                0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);

        // Writing the ID back lets a later put of the same object reach the same record.
        entity.setId(__assignedId1);

        return __assignedId1;
    }


    /** Creates {@link BoxUserGoalsCursor} instances. */
    static final class Factory implements CursorFactory<BoxUserGoals> {

        @Override
        public Cursor<BoxUserGoals> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxUserGoalsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

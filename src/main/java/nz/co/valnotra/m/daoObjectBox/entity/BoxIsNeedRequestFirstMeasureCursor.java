/*
 * Writes BoxIsNeedRequestFirstMeasure entities, which have only an id and a date, into the store.
 * Each put is a single collect call flagged as both first and complete. The Factory, exposed
 * through BoxIsNeedRequestFirstMeasure_, is how the store creates this cursor.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for accessing data in "BoxIsNeedRequestFirstMeasure" entity.
 *
 * @see BoxIsNeedRequestFirstMeasure
 */
public final class BoxIsNeedRequestFirstMeasureCursor extends Cursor<BoxIsNeedRequestFirstMeasure> {

    private final static BoxIsNeedRequestFirstMeasure_.BoxIsNeedRequestFirstMeasureIdGetter ID_GETTER = BoxIsNeedRequestFirstMeasure_.__ID_GETTER;

    private final static int __ID_date = BoxIsNeedRequestFirstMeasure_.date.id;


    public BoxIsNeedRequestFirstMeasureCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxIsNeedRequestFirstMeasure_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxIsNeedRequestFirstMeasure entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxIsNeedRequestFirstMeasure entity) {
        Date date = entity.getDate();
        // A null date gets property id 0 and value 0, so nothing is written for it. Otherwise the
        // date is stored as epoch milliseconds from getTime under id 2; for example, the epoch
        // itself is stored as 0.
        int __id1 = date != null ? __ID_date : 0;

        long __id = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, __id1 != 0 ? date.getTime() : 0, 0, 0, 0, 0, 0, 0);
        // Copies the id returned by the store back into the entity.
        entity.setId(__id);

        return __id;
    }


    static final class Factory implements CursorFactory<BoxIsNeedRequestFirstMeasure> {
        @Override
        public Cursor<BoxIsNeedRequestFirstMeasure> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxIsNeedRequestFirstMeasureCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

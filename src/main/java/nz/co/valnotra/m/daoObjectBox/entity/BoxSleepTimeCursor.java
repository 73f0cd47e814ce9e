/*
 * Writes BoxSleepTime objects into an ObjectBox store with one collect call each. The Factory
 * creates the cursor for a transaction, and put stores the assigned id back on the entity.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "BoxSleepTime".
 */
@SuppressWarnings("unused")
public final class BoxSleepTimeCursor extends Cursor<BoxSleepTime> {
    static final class Factory implements CursorFactory<BoxSleepTime> {
        @Override
        public Cursor<BoxSleepTime> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxSleepTimeCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BoxSleepTime_.BoxSleepTimeIdGetter ID_GETTER = BoxSleepTime_.__ID_GETTER;

    private static final int __ID_startSleepTime = BoxSleepTime_.startSleepTime.id;
    private static final int __ID_endSleepTime = BoxSleepTime_.endSleepTime.id;
    private static final int __ID_sleepDate = BoxSleepTime_.sleepDate.id;

    public BoxSleepTimeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxSleepTime_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxSleepTime entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(BoxSleepTime entity) {
        // All three fields are primitive longs, so there is no null check and each one is always
        // written, into the first three long slots. The fourth long slot is left empty with id 0.
        // Flag 3 makes this single call the complete write, and an entity id of 0 receives a new
        // id.
        long id = collect004000(cursor, entity.getId(), 3,
                __ID_startSleepTime, entity.getStartSleepTime(), __ID_endSleepTime, entity.getEndSleepTime(), __ID_sleepDate, entity.getSleepDate(), 0, 0);
        entity.setId(id);
        return id;
    }
}

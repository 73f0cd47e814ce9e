/*
 * Writes BoxJournalPostCount entities, an id plus an int count, into the store with one collect
 * call that both starts and completes the row.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for accessing data in "BoxJournalPostCount" entity.
 *
 * @see BoxJournalPostCount
 */
public final class BoxJournalPostCountCursor extends Cursor<BoxJournalPostCount> {

    private final static BoxJournalPostCount_.BoxJournalPostCountIdGetter ID_GETTER = BoxJournalPostCount_.__ID_GETTER;

    private final static int __ID_count = BoxJournalPostCount_.count.id;

    public BoxJournalPostCountCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxJournalPostCount_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxJournalPostCount entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxJournalPostCount entity) {

        // count is a primitive, so it is always written under its property id, even when it is 0.
        // The id the store returns is then copied back into the entity.
        long __id = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __ID_count, entity.getCount(), 0, 0, 0, 0, 0, 0);
        entity.setId(__id);

        return __id;
    }


    static final class Factory implements CursorFactory<BoxJournalPostCount> {
        @Override
        public Cursor<BoxJournalPostCount> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxJournalPostCountCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

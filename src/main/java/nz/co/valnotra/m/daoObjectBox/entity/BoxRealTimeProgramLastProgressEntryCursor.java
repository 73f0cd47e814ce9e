/*
 * Writes BoxRealTimeProgramLastProgressEntry objects into an ObjectBox store with a single collect
 * call each. Its id, userId, programUuid and progress are boxed or reference types. put therefore
 * maps each null to a zero property id or a zero value before the call, and afterwards stores the
 * assigned id back in the entity.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for entity "BoxRealTimeProgramLastProgressEntry".
 */
@SuppressWarnings("unused")
public final class BoxRealTimeProgramLastProgressEntryCursor extends Cursor<BoxRealTimeProgramLastProgressEntry> {
    static final class Factory implements CursorFactory<BoxRealTimeProgramLastProgressEntry> {
        @Override
        public Cursor<BoxRealTimeProgramLastProgressEntry> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxRealTimeProgramLastProgressEntryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BoxRealTimeProgramLastProgressEntry_.BoxRealTimeProgramLastProgressEntryIdGetter ID_GETTER = BoxRealTimeProgramLastProgressEntry_.__ID_GETTER;

    private static final int __ID_userId = BoxRealTimeProgramLastProgressEntry_.userId.id;
    private static final int __ID_programUuid = BoxRealTimeProgramLastProgressEntry_.programUuid.id;
    private static final int __ID_progress = BoxRealTimeProgramLastProgressEntry_.progress.id;

    public BoxRealTimeProgramLastProgressEntryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxRealTimeProgramLastProgressEntry_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxRealTimeProgramLastProgressEntry entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(BoxRealTimeProgramLastProgressEntry entity) {
        // A null id is sent as 0, which the store takes as a new object.
        Long __id = entity.getId();
        String userId = entity.getUserId();
        int __id1 = userId != null ? __ID_userId : 0;
        String programUuid = entity.getProgramUuid();
        int __id2 = programUuid != null ? __ID_programUuid : 0;

        // progress is an Integer. When it is null, __id3 is 0 and the ternary below picks the
        // literal 0, so progress is never unboxed and no NullPointerException occurs. With
        // progress 7, the slot gets id __ID_progress and value 7.
        Integer progress = entity.getProgress();
        int __id3 = progress != null ? __ID_progress : 0;

        // The two strings fill the first two string slots and progress fills the first long slot.
        // Flag 3 writes the whole object in this call.
        long id = collect313311(cursor, __id != null ? __id : 0, 3,
                __id1, userId, __id2, programUuid, 0, null, 0, null, __id3, __id3 != 0 ? progress : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0.0);
        entity.setId(id);
        return id;
    }
}

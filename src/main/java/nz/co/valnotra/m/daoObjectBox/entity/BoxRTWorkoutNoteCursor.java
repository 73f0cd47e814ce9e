/*
 * Writes BoxRTWorkoutNote objects into an ObjectBox store with one native collect call per object.
 * The Factory builds a cursor for a transaction and cursor handle. put then reads every field,
 * skips nulls by passing property id 0, converts the two LocalDateTime fields to longs, and writes
 * the assigned id back into the entity.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.time.LocalDateTime;

/**
 * Cursor for entity "BoxRTWorkoutNote".
 */
@SuppressWarnings("unused")
public final class BoxRTWorkoutNoteCursor extends Cursor<BoxRTWorkoutNote> {
    static final class Factory implements CursorFactory<BoxRTWorkoutNote> {
        @Override
        public Cursor<BoxRTWorkoutNote> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxRTWorkoutNoteCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BoxRTWorkoutNote_.BoxRTWorkoutNoteIdGetter ID_GETTER = BoxRTWorkoutNote_.__ID_GETTER;

    /**
     * The property ids are copied from BoxRTWorkoutNote_, so put uses the same numbering as the
     * metadata class.
     */
    private static final int __ID_userUuid = BoxRTWorkoutNote_.userUuid.id;
    private static final int __ID_workoutUuid = BoxRTWorkoutNote_.workoutUuid.id;
    private static final int __ID_text = BoxRTWorkoutNote_.text.id;
    private static final int __ID_createdAt = BoxRTWorkoutNote_.createdAt.id;
    private static final int __ID_updatedAt = BoxRTWorkoutNote_.updatedAt.id;

    private final LocalDateTimeConverter createdAtConverter = new LocalDateTimeConverter();
    private final LocalDateTimeConverter updatedAtConverter = new LocalDateTimeConverter();

    public BoxRTWorkoutNoteCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxRTWorkoutNote_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxRTWorkoutNote entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(BoxRTWorkoutNote entity) {
        String userUuid = entity.getUserUuid();
        // A property id of 0 leaves its slot unused, so a null string is not written at all.
        int __id2 = userUuid != null ? __ID_userUuid : 0;
        String workoutUuid = entity.getWorkoutUuid();
        int __id3 = workoutUuid != null ? __ID_workoutUuid : 0;
        String text = entity.getText();
        int __id4 = text != null ? __ID_text : 0;
        LocalDateTime createdAt = entity.getCreatedAt();
        int __id5 = createdAt != null ? __ID_createdAt : 0;
        LocalDateTime updatedAt = entity.getUpdatedAt();
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;

        // Flag 3 combines the library's first and complete put flags, so the whole object goes in
        // this one call. The three strings fill the string slots, the byte-array slot stays empty,
        // and the timestamps take the first two long slots. The converter runs only when the id is
        // non-zero, so it never receives null.
        long id = collect313311(cursor, entity.getId(), 3,
                __id2, userUuid, __id3, workoutUuid, __id4, text, 0, null, __id5, __id5 != 0 ? createdAtConverter.convertToDatabaseValue(createdAt) : 0, __id6, __id6 != 0 ? updatedAtConverter.convertToDatabaseValue(updatedAt) : 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        // An input id of 0 asks the store to assign a new one. Storing the result keeps the entity
        // in step, so a later put updates the object instead of inserting a new one.
        entity.setId(id);
        return id;
    }
}

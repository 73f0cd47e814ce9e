/*
 * Writes BoxYouTubeWorkoutNote objects into the store with one collect call flagged both first and
 * complete. put reads each field, leaves out nulls by giving them property id 0, converts the two
 * LocalDateTime values with converters owned by the cursor, and writes the assigned id back to the
 * entity.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.time.LocalDateTime;

public final class BoxYouTubeWorkoutNoteCursor extends Cursor<BoxYouTubeWorkoutNote> {

    private final static BoxYouTubeWorkoutNote_.BoxYouTubeWorkoutNoteIdGetter ID_GETTER = BoxYouTubeWorkoutNote_.__ID_GETTER;

    private final static int __ID_userUuid = BoxYouTubeWorkoutNote_.userUuid.id;
    private final static int __ID_workoutUuid = BoxYouTubeWorkoutNote_.workoutUuid.id;
    private final static int __ID_text = BoxYouTubeWorkoutNote_.text.id;
    private final static int __ID_createdAt = BoxYouTubeWorkoutNote_.createdAt.id;
    private final static int __ID_updatedAt = BoxYouTubeWorkoutNote_.updatedAt.id;

    static final class Factory implements CursorFactory<BoxYouTubeWorkoutNote> {

        @Override
        public Cursor<BoxYouTubeWorkoutNote> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxYouTubeWorkoutNoteCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Each timestamp field has its own LocalDateTimeConverter; the stored value is a long, as
     * declared for createdAt and updatedAt in BoxYouTubeWorkoutNote_.
     */
    private final LocalDateTimeConverter createdAtConverter = new LocalDateTimeConverter();

    private final LocalDateTimeConverter updatedAtConverter = new LocalDateTimeConverter();

    public BoxYouTubeWorkoutNoteCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxYouTubeWorkoutNote_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxYouTubeWorkoutNote entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxYouTubeWorkoutNote entity) {
        String userUuid = entity.getUserUuid();
        int __id1 = userUuid != null ? __ID_userUuid : 0;
        String workoutUuid = entity.getWorkoutUuid();
        int __id2 = workoutUuid != null ? __ID_workoutUuid : 0;
        String text = entity.getText();
        int __id3 = text != null ? __ID_text : 0;
        LocalDateTime createdAt = entity.getCreatedAt();
        int __id5 = createdAt != null ? __ID_createdAt : 0;
        LocalDateTime updatedAt = entity.getUpdatedAt();
        int __id6 = updatedAt != null ? __ID_updatedAt : 0;

        // Carrying both PUT_FLAG_FIRST and PUT_FLAG_COMPLETE, this single call takes the entity's
        // id and returns the assigned one. A null timestamp passes value 0 under property id 0, so
        // that 0 is never written.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, userUuid, __id2, workoutUuid, __id3, text, 0, null,
                __id5, __id5 != 0 ? createdAtConverter.convertToDatabaseValue(createdAt) : 0,
                __id6, __id6 != 0 ? updatedAtConverter.convertToDatabaseValue(updatedAt) : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        // Copied to the entity so it carries the store's id after the put.
        entity.setId(__assignedId);
        return __assignedId;
    }

}

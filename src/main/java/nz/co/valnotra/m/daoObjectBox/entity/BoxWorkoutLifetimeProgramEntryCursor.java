/*
 * Writes a BoxWorkoutLifetimeProgramEntry row with a single collect call that both starts and
 * completes the put. It then stores the returned id on the entity, attaches the store to it, and
 * writes its completedWorkoutsList to-many of BoxLifetimeWorkout. The nested Factory creates the
 * cursor for a given transaction and handle, and the property ids are cached from
 * BoxWorkoutLifetimeProgramEntry_.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor for "BoxWorkoutLifetimeProgramEntry".
 */
public final class BoxWorkoutLifetimeProgramEntryCursor extends Cursor<BoxWorkoutLifetimeProgramEntry> {
    static final class Factory implements CursorFactory<BoxWorkoutLifetimeProgramEntry> {
        @Override
        public Cursor<BoxWorkoutLifetimeProgramEntry> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxWorkoutLifetimeProgramEntryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BoxWorkoutLifetimeProgramEntry_.BoxWorkoutLifetimeProgramEntryIdGetter ID_GETTER = BoxWorkoutLifetimeProgramEntry_.__ID_GETTER;

    private static final int __ID_uuid = BoxWorkoutLifetimeProgramEntry_.uuid.id;
    private static final int __ID_countOfWorkout = BoxWorkoutLifetimeProgramEntry_.countOfWorkout.id;
    private static final int __ID_image = BoxWorkoutLifetimeProgramEntry_.image.id;
    private static final int __ID_title = BoxWorkoutLifetimeProgramEntry_.title.id;
    private static final int __ID_startDate = BoxWorkoutLifetimeProgramEntry_.startDate.id;
    private static final int __ID_isCompleted = BoxWorkoutLifetimeProgramEntry_.isCompleted.id;

    public BoxWorkoutLifetimeProgramEntryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxWorkoutLifetimeProgramEntry_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxWorkoutLifetimeProgramEntry entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxWorkoutLifetimeProgramEntry entity) {
        String uuid = entity.getUuid();
        // Null strings get id 0, which tells the collect call to write nothing for that slot.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String image = entity.getImage();
        int __id2 = image != null ? __ID_image : 0;
        String title = entity.getTitle();
        int __id3 = title != null ? __ID_title : 0;

        Date x_startDate = entity.getStartDate();
        int x_id = x_startDate != null ? __ID_startDate : 0;

        // PUT_FLAG_FIRST | PUT_FLAG_COMPLETE does the whole put in one call under entity.getId(),
        // where 0 asks for a new id. The 0, null pair is an empty slot. startDate goes in as epoch
        // milliseconds and isCompleted as 1 or 0, and the trailing zeros fill the remaining empty
        // slot pairs.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, uuid, 
                __id2, image, 
                __id3, title, 
                0, null, 
                x_id, x_id != 0 ? x_startDate.getTime() : 0,
                __ID_countOfWorkout, entity.getCountOfWorkout(), 
                __ID_isCompleted, entity.isCompleted() ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__assignedId);

        // Runs after setId, so the entity holds both its id and the store before its to-many list
        // is applied.
        attachEntity(entity);

        // Applies completedWorkoutsList for BoxLifetimeWorkout only after the row exists, so the
        // owner's id is already known.
        checkApplyToManyToDb(entity.completedWorkoutsList, BoxLifetimeWorkout.class);

        return __assignedId;
    }

    private void attachEntity(BoxWorkoutLifetimeProgramEntry entity) {
        // Gives the entity the store this cursor was opened with.
        entity.__boxStore = boxStoreForEntities;
    }
}

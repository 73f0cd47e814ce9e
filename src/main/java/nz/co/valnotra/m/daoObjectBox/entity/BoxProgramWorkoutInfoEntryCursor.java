/*
 * Writes BoxProgramWorkoutInfoEntry objects. A put first stores the linked BoxUserProgramEntry if
 * its to-one link says the target still needs putting, so that the target has an id. One collect
 * call then writes the two optional strings, the target id, the day and the entity's own id. After
 * that, the assigned id and the store are set back on the entity.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class BoxProgramWorkoutInfoEntryCursor extends Cursor<BoxProgramWorkoutInfoEntry> {
    static final class Factory implements CursorFactory<BoxProgramWorkoutInfoEntry> {
        @Override
        public Cursor<BoxProgramWorkoutInfoEntry> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxProgramWorkoutInfoEntryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BoxProgramWorkoutInfoEntry_.BoxProgramWorkoutInfoEntryIdGetter ID_GETTER = BoxProgramWorkoutInfoEntry_.__ID_GETTER;

    private static final int __ID_workoutUuid = BoxProgramWorkoutInfoEntry_.workoutUuid.id;
    private static final int __ID_workoutType = BoxProgramWorkoutInfoEntry_.workoutType.id;
    private static final int __ID_day = BoxProgramWorkoutInfoEntry_.day.id;
    private static final int __ID_userProgramId = BoxProgramWorkoutInfoEntry_.userProgramId.id;

    public BoxProgramWorkoutInfoEntryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxProgramWorkoutInfoEntry_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxProgramWorkoutInfoEntry entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxProgramWorkoutInfoEntry entity) {
        ToOne<BoxUserProgramEntry> userProgram = entity.userProgram;
        // The target is put through a cursor for its own entity, taken from this cursor's
        // transaction. That cursor is closed in finally even if the put throws.
        if (userProgram != null && userProgram.internalRequiresPutTarget()) {
            Cursor<BoxUserProgramEntry> targetCursor = getRelationTargetCursor(BoxUserProgramEntry.class);
            try {
                userProgram.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String workoutUuid = entity.getWorkoutUuid();
        // A null string gets property id 0, so its slot is skipped even though the null value
        // itself is still passed.
        int __id2 = workoutUuid != null ? __ID_workoutUuid : 0;
        String workoutType = entity.getWorkoutType();
        int __id3 = workoutType != null ? __ID_workoutType : 0;

        // userProgramId and day always carry their real property ids, so both are written on every
        // put. The relation's target id goes in the first long slot and day in the second.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, workoutUuid,
                __id3, workoutType,
                0, null,
                0, null,
                __ID_userProgramId, entity.userProgram.getTargetId(),
                __ID_day, entity.getDay(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0f,
                0, 0.0);
        // Sets the id and then the store, in the same order as the other cursors, before the
        // assigned id is returned.
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(BoxProgramWorkoutInfoEntry entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

/*
 * Writes BoxCompletedWorkoutLifetime objects into the store within a transaction. put first saves
 * a pending related program entry through that entity's own cursor. It then sends both strings,
 * the relation's target id and the date in one native collect call, copies the returned id into
 * the object and attaches the store to it. Instances come from the nested Factory, which the
 * entity info class hands out.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor class for {@link BoxCompletedWorkoutLifetime}.
 */
public final class BoxCompletedWorkoutLifetimeCursor extends Cursor<BoxCompletedWorkoutLifetime> {

    private final static BoxCompletedWorkoutLifetime_.BoxCompletedWorkoutLifetimeIdGetter ID_GETTER = BoxCompletedWorkoutLifetime_.__ID_GETTER;

    private final static int __ID_workoutUuid = BoxCompletedWorkoutLifetime_.workoutUuid.id;
    private final static int __ID_date = BoxCompletedWorkoutLifetime_.date.id;
    private final static int __ID_programUuid = BoxCompletedWorkoutLifetime_.programUuid.id;
    private final static int __ID_workoutLifetimeProgramEntryId = BoxCompletedWorkoutLifetime_.workoutLifetimeProgramEntryId.id;

    public BoxCompletedWorkoutLifetimeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxCompletedWorkoutLifetime_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxCompletedWorkoutLifetime entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxCompletedWorkoutLifetime entity) {

        ToOne<BoxWorkoutLifetimeProgramEntry> workoutLifetimeProgramEntryToOne = entity.workoutLifetimeProgramEntry;
        // When the related entry still needs saving, it is put first so that its id exists before
        // getTargetId is read below. The target cursor is closed in finally even if that put
        // throws.
        if (workoutLifetimeProgramEntryToOne != null && workoutLifetimeProgramEntryToOne.internalRequiresPutTarget()) {
            Cursor<BoxWorkoutLifetimeProgramEntry> targetCursor = (Cursor<BoxWorkoutLifetimeProgramEntry>)getRelationTargetCursor(
                    BoxWorkoutLifetimeProgramEntry.class);
            try {
                workoutLifetimeProgramEntryToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String workoutUuid = entity.getWorkoutUuid();
        // A null value sends property id 0, which leaves that slot unwritten, so null strings and
        // a null date are stored as absent rather than as some default value.
        int __id1 = workoutUuid != null ? __ID_workoutUuid : 0;
        String programUuid = entity.getProgramUuid();
        int __id4 = programUuid != null ? __ID_programUuid : 0;
        Date date = entity.getDate();
        int __id3 = date != null ? __ID_date : 0;

        // Pairs are grouped by type: string slots first, then long slots holding the target id and
        // the date in epoch milliseconds, and unused slots are passed as 0. The object's current
        // id goes in as the key, and the id the store assigns comes back.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, workoutUuid, __id4, programUuid,
                0, null,
                0, null,
                __ID_workoutLifetimeProgramEntryId, entity.workoutLifetimeProgramEntry.getTargetId(),
                __id3, date != null ? date.getTime() : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(BoxCompletedWorkoutLifetime entity) {
        // Gives the object the store reference so its to-one relation can be loaded from it after
        // the put.
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<BoxCompletedWorkoutLifetime> {
        @Override
        public Cursor<BoxCompletedWorkoutLifetime> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxCompletedWorkoutLifetimeCursor(tx, cursor, boxStore);
        }
    }
}

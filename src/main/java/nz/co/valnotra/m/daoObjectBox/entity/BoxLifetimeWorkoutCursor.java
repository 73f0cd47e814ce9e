/*
 * Writes BoxLifetimeWorkout entities into the store. put first stores the
 * workoutLifetimeProgramEntry target, when its ToOne asks for that, through a cursor for
 * BoxWorkoutLifetimeProgramEntry, so that the target id is known. It then writes the uuid, date,
 * day and target id in one collect call and attaches the store to the entity.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for accessing data in "BoxLifetimeWorkout" entity.
 *
 * @see BoxLifetimeWorkout
 */
public final class BoxLifetimeWorkoutCursor extends Cursor<BoxLifetimeWorkout> {

    private final static BoxLifetimeWorkout_.BoxLifetimeWorkoutIdGetter ID_GETTER = BoxLifetimeWorkout_.__ID_GETTER;

    private final static int __ID_workoutUuid = BoxLifetimeWorkout_.workoutUuid.id;
    private final static int __ID_date = BoxLifetimeWorkout_.date.id;
    private final static int __ID_day = BoxLifetimeWorkout_.day.id;
    private final static int __ID_workoutLifetimeProgramEntryId = BoxLifetimeWorkout_.workoutLifetimeProgramEntryId.id;

    public BoxLifetimeWorkoutCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxLifetimeWorkout_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxLifetimeWorkout entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxLifetimeWorkout entity) {

        // to-one relation must be put before entity so that we know the target ID
        ToOne<BoxWorkoutLifetimeProgramEntry> workoutLifetimeProgramEntryToOne = entity.workoutLifetimeProgramEntry;
        // The target is put only when the ToOne reports that it needs it. The target cursor is
        // closed in finally, so it is released even if that put throws.
        if (workoutLifetimeProgramEntryToOne != null && workoutLifetimeProgramEntryToOne.internalRequiresPutTarget()) {
            Cursor<BoxWorkoutLifetimeProgramEntry> targetCursor = getRelationTargetCursor(BoxWorkoutLifetimeProgramEntry.class);
            try {
                workoutLifetimeProgramEntryToOne.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String workoutUuid = entity.getWorkoutUuid();
        int __id1 = workoutUuid != null ? __ID_workoutUuid : 0;
        Date date = entity.getDate();
        // A null uuid or date gets property id 0 and is skipped; a non-null date is stored as
        // epoch milliseconds.
        int __id2 = date != null ? __ID_date : 0;
        // This is read after the target put above, so a target that was just stored supplies its
        // new id here.
        long workoutLifetimeProgramEntryId = entity.workoutLifetimeProgramEntry.getTargetId();


        // day is a primitive and is always written; the target id goes under its own property id.
        long __id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE, __id1, workoutUuid, 0, null, 0, null, 0, null, __ID_workoutLifetimeProgramEntryId, workoutLifetimeProgramEntryId, __id2, __id2 != 0 ? date.getTime() : 0, __ID_day, entity.getDay(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__id);

        // Runs after the put and sets __boxStore, so the entity keeps the store it was written
        // through.
        attachEntity(entity);

        return __id;
    }

    private void attachEntity(BoxLifetimeWorkout entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<BoxLifetimeWorkout> {
        @Override
        public Cursor<BoxLifetimeWorkout> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxLifetimeWorkoutCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

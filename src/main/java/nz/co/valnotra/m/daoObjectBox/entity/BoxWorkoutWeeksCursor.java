/*
 * Writes BoxWorkoutWeeks entities to ObjectBox. put first saves the related BoxWorkoutWorkout when
 * its ToOne requires it, so that a target id exists. It then sends uuid, the workout id, week and
 * sort in one collect call, writes the returned id back and attaches the store.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class BoxWorkoutWeeksCursor extends Cursor<BoxWorkoutWeeks> {

    private final static BoxWorkoutWeeks_.BoxWorkoutWeeksIdGetter ID_GETTER = BoxWorkoutWeeks_.__ID_GETTER;


    private final static int __ID_uuid = BoxWorkoutWeeks_.uuid.id;
    private final static int __ID_week = BoxWorkoutWeeks_.week.id;
    private final static int __ID_sort = BoxWorkoutWeeks_.sort.id;
    /**
     * Property ids are read once from BoxWorkoutWeeks_ and reused on every put.
     */
    private final static int __ID_workoutWorkoutId = BoxWorkoutWeeks_.workoutWorkoutId.id;

    public BoxWorkoutWeeksCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxWorkoutWeeks_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxWorkoutWeeks entity) {
        return ID_GETTER.getId(entity);
    }

    private void attachEntity(BoxWorkoutWeeks workout) {
        workout.__boxStore = boxStoreForEntities;
    }

    @Override
    @SuppressWarnings("unchecked")
    public long put(BoxWorkoutWeeks entity) {
        ToOne<BoxWorkoutWorkout> relationWorkoutWorkout = entity.workoutWorkout;
        // Putting a pending target here gives it an id before getTargetId is read in the collect
        // call below.
        if (relationWorkoutWorkout != null && relationWorkoutWorkout.internalRequiresPutTarget()) {
            Cursor cursorWorkoutWorkout = getRelationTargetCursor(BoxWorkoutWorkout.class);
            try {
                relationWorkoutWorkout.internalPutTarget(cursorWorkoutWorkout);
            } finally {
                // Closed in finally, so the target cursor is released even if the put throws.
                cursorWorkoutWorkout.close();
            }
        }
        String uuid = entity.getUuid();
        int __id2 = uuid != null ? __ID_uuid : 0;
        // flags 3: first and complete put
        long id = collect313311(cursor, entity.getId(), 3, __id2, uuid, 0, null, 0, null, 0, null, __ID_workoutWorkoutId, entity.workoutWorkout.getTargetId(), __ID_week, entity.getWeek(), __ID_sort, entity.getSort(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(id);
        // Gives the entity the cursor's boxStoreForEntities once its id is set.
        attachEntity(entity);

        return id;
    }

    static final class Factory implements CursorFactory<BoxWorkoutWeeks> {
        @Override
        public Cursor<BoxWorkoutWeeks> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxWorkoutWeeksCursor(tx, cursor, boxStore);
        }
    }
}

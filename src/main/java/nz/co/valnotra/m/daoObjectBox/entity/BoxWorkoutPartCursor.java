/*
 * Stores BoxWorkoutPart objects. put saves a related BoxWorkoutExercise first when the link needs
 * it, then passes uuid, name and the exercise id to the store in a single native call. It copies
 * the returned id into the object and attaches the store. The nested Factory is how the store
 * builds this cursor for a transaction.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "BoxWorkoutPart".
 */
public final class BoxWorkoutPartCursor extends Cursor<BoxWorkoutPart> {
    private final static BoxWorkoutPart_.BoxWorkoutPartIdGetter ID_GETTER = BoxWorkoutPart_.__ID_GETTER;

    private final static int __ID_uuid = BoxWorkoutPart_.uuid.id;
    private final static int __ID_name = BoxWorkoutPart_.name.id;
    private final static int __ID_workoutExerciseId = BoxWorkoutPart_.workoutExerciseId.id;
    public BoxWorkoutPartCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxWorkoutPart_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxWorkoutPart entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxWorkoutPart entity) {
        ToOne<BoxWorkoutExercise> workoutExercise = entity.workoutExercise;
        if (workoutExercise != null) {
            // The target exercise must be stored before this part so that its id exists when
            // getTargetId is read below. The cursor opened for it is closed in finally whatever
            // happens.
            if (workoutExercise.internalRequiresPutTarget()) {
                Cursor<BoxWorkoutExercise> targetCursor = getRelationTargetCursor(BoxWorkoutExercise.class);
                try {
                    workoutExercise.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        String uuid = entity.getUuid();
        // Slot id 0 tells the store to ignore the slot, so a null value is simply not written.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;

        // Flag 3 makes this one call both start and finish the put. Only two of the three string
        // slots and one of the three long slots carry data; the rest pass 0 ids. The returned id
        // is either the existing one or a new one for an id of 0.
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, uuid, __id2, name, 0, null, 0, null,
                __ID_workoutExerciseId, entity.workoutExercise.getTargetId(),
                0, 0L, 0, 0L,
                0, 0, 0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(BoxWorkoutPart entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<BoxWorkoutPart> {
        @Override
        public Cursor<BoxWorkoutPart> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxWorkoutPartCursor(tx, cursor, boxStore);
        }
    }
}

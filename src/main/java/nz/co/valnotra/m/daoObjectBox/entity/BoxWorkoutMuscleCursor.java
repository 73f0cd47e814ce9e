/*
 * Writes BoxWorkoutMuscle objects into ObjectBox. put first stores a pending related
 * BoxWorkoutExercise, then sends uuid, name and the exercise id to the store in one native call.
 * It then writes the assigned id back and binds the object to its BoxStore. Factory lets the store
 * create this cursor inside a transaction.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for "BoxWorkoutMuscle".
 */
public final class BoxWorkoutMuscleCursor extends Cursor<BoxWorkoutMuscle> {
    private final static BoxWorkoutMuscle_.BoxWorkoutMuscleIdGetter ID_GETTER = BoxWorkoutMuscle_.__ID_GETTER;

    private final static int __ID_uuid = BoxWorkoutMuscle_.uuid.id;
    private final static int __ID_name = BoxWorkoutMuscle_.name.id;
    private final static int __ID_workoutExerciseId = BoxWorkoutMuscle_.workoutExerciseId.id;
    public BoxWorkoutMuscleCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxWorkoutMuscle_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxWorkoutMuscle entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxWorkoutMuscle entity) {
        ToOne<BoxWorkoutExercise> workoutExercise = entity.workoutExercise;
        if (workoutExercise != null) {
            // When the ToOne holds a target that still needs storing, that target is put first
            // through a BoxWorkoutExercise cursor, so getTargetId below yields a real id. The
            // finally block closes that cursor even if the put throws.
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
        // A slot id of 0 marks the slot empty, so a null uuid or name is skipped rather than
        // written.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;

        // Flag 3 opens and completes the put in one call, since every value fits. The slots are
        // three strings (two used), one byte array, three longs (one used for the exercise id),
        // three ints, a float and a double. A new object with id 0 gets its id from the store.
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

    private void attachEntity(BoxWorkoutMuscle entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<BoxWorkoutMuscle> {
        @Override
        public Cursor<BoxWorkoutMuscle> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxWorkoutMuscleCursor(tx, cursor, boxStore);
        }
    }
}

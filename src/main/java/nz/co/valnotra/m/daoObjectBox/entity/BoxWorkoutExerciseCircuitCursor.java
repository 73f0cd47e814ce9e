/*
 * Writes BoxWorkoutExerciseCircuit objects into an ObjectBox store through a native cursor. The
 * nested Factory builds the cursor for a transaction. put() first saves a pending workoutWorkout
 * target, then writes every scalar field in one collect call and copies the returned id back to
 * the entity. It then binds the entity to the store and applies pending listExercise changes.
 * Property ids are read from BoxWorkoutExerciseCircuit_, so the two classes must stay in step.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.Cursor;
import io.objectbox.relation.ToOne;

public final class BoxWorkoutExerciseCircuitCursor extends io.objectbox.Cursor<BoxWorkoutExerciseCircuit> {
    static final class Factory implements io.objectbox.internal.CursorFactory<BoxWorkoutExerciseCircuit> {
        @Override
        public io.objectbox.Cursor<BoxWorkoutExerciseCircuit> createCursor(io.objectbox.Transaction tx, long cursorHandle, io.objectbox.BoxStore boxStoreForEntities) {
            return new BoxWorkoutExerciseCircuitCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    /**
     * getId() delegates to this shared getter from the metadata class.
     */
    private static final BoxWorkoutExerciseCircuit_.BoxWorkoutExerciseCircuitIdGetter ID_GETTER = BoxWorkoutExerciseCircuit_.__ID_GETTER;


    /**
     * Property ids for the collect call; a null string is sent with id 0 instead, and the call
     * then skips that slot.
     */
    private final static int __ID_uuid = BoxWorkoutExerciseCircuit_.uuid.id;
    private final static int __ID_name = BoxWorkoutExerciseCircuit_.name.id;
    private final static int __ID_repetitionsData = BoxWorkoutExerciseCircuit_.repetitionsData.id;
    private final static int __ID_restDurationMs = BoxWorkoutExerciseCircuit_.restDurationMs.id;
    private final static int __ID_workoutWorkoutId = BoxWorkoutExerciseCircuit_.workoutWorkoutId.id;



    public BoxWorkoutExerciseCircuitCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStoreForEntities) {
        super(tx, cursor, BoxWorkoutExerciseCircuit_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public long getId(BoxWorkoutExerciseCircuit entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(BoxWorkoutExerciseCircuit entity) {
        ToOne<BoxWorkoutWorkout> workoutWorkout = entity.workoutWorkout;
        // The related workout is stored before this row so that getTargetId() below yields its id;
        // the target cursor is closed in finally even if that put fails.
        if (workoutWorkout != null && workoutWorkout.internalRequiresPutTarget()) {
            Cursor<BoxWorkoutWorkout> targetCursor = getRelationTargetCursor(BoxWorkoutWorkout.class);
            try {
                workoutWorkout.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String uuid = entity.getUuid();
        int __id1 = uuid != null ? __ID_uuid : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String repetitionsData = entity.getRepetitionsData();
        int __id3 = repetitionsData != null ? __ID_repetitionsData : 0;

        // FIRST and COMPLETE together make this single call the whole put; it returns the stored
        // id, which is newly assigned when entity.getId() is 0.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, uuid, __id2, name, __id3, repetitionsData,
                0, null, __ID_restDurationMs, entity.getRestDurationMs(),
                __ID_workoutWorkoutId, entity.workoutWorkout.getTargetId(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(id);

        attachEntity(entity);
        // Runs after setId because the exercise links need this circuit's id.
        checkApplyToManyToDb(entity.listExercise, BoxWorkoutExercise.class);
        return id;
    }

    private void attachEntity(BoxWorkoutExerciseCircuit entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

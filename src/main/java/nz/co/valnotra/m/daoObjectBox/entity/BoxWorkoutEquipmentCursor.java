/*
 * Writes BoxWorkoutEquipment objects through an ObjectBox cursor. put first saves any pending
 * workoutExercise and userProgram targets, each through its own short-lived cursor. It then passes
 * uuid, name and both target ids to one native collect call. Last, it stores the returned id on
 * the entity and attaches the box store.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for DB table "BoxWorkoutEquipment".
 */
public final class BoxWorkoutEquipmentCursor extends Cursor<BoxWorkoutEquipment> {
    static final class Factory implements CursorFactory<BoxWorkoutEquipment> {
        @Override
        public Cursor<BoxWorkoutEquipment> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxWorkoutEquipmentCursor(tx, cursor, boxStore);
        }
    }

    private static final BoxWorkoutEquipment_.BoxWorkoutEquipmentIdGetter ID_GETTER = BoxWorkoutEquipment_.__ID_GETTER;


    private final static int __ID_uuid = BoxWorkoutEquipment_.uuid.id;
    private final static int __ID_name = BoxWorkoutEquipment_.name.id;
    private final static int __ID_workoutExerciseId = BoxWorkoutEquipment_.workoutExerciseId.id;
    private final static int __ID_userProgramId = BoxWorkoutEquipment_.userProgramId.id;

    public BoxWorkoutEquipmentCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxWorkoutEquipment_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxWorkoutEquipment entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(BoxWorkoutEquipment entity) {
        ToOne<BoxWorkoutExercise> workoutExercise = entity.workoutExercise;
        // The exercise target is put first so that getTargetId has an id to read when collect
        // runs.
        if (workoutExercise != null && workoutExercise.internalRequiresPutTarget()) {
            Cursor<BoxWorkoutExercise> targetCursor = getRelationTargetCursor(BoxWorkoutExercise.class);
            try {
                workoutExercise.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<BoxUserProgramEntry> userProgram = entity.userProgram;
        // The same pre-save is done for the userProgram target. The two relation blocks are
        // independent, and each one opens and closes its own cursor.
        if (userProgram != null && userProgram.internalRequiresPutTarget()) {
            Cursor<BoxUserProgramEntry> targetCursor = getRelationTargetCursor(BoxUserProgramEntry.class);
            try {
                userProgram.internalPutTarget(targetCursor);
            } finally {
                // Closing in finally releases the target cursor even if internalPutTarget throws.
                targetCursor.close();
            }
        }
        String uuid = entity.getUuid();
        // A null uuid or null name gets property id 0, so that slot is skipped and the value is
        // not written.
        int __id2 = uuid != null ? __ID_uuid : 0;
        String name = entity.getName();
        int __id3 = name != null ? __ID_name : 0;
        // The arguments are pairs of property id and value. Both relation target ids are written
        // as longs, and every pair with id 0, such as the 0L after userProgramId, is unused. For
        // example, if the name is null, the pair becomes 0 and null and the name is left
        // unwritten. The returned id is written back with setId.
        long id = collect313311(cursor, entity.getId(), 3,
                __id2, uuid,
                __id3, name,
                0, null,
                0, null,
                __ID_workoutExerciseId, entity.workoutExercise.getTargetId(),
                __ID_userProgramId, entity.userProgram.getTargetId(),
                0, 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        entity.setId(id);
        // The entity keeps the store after put, so its ToOne fields have a store to work with.
        attachEntity(entity);
        return id;
    }

    private void attachEntity(BoxWorkoutEquipment entity) {
        entity.__boxStore = boxStoreForEntities;
    }

}

/*
 * Writes BoxWorkoutExercise objects into an ObjectBox store through a native cursor. put() saves
 * any pending video and circuit targets first, then sends the fields over four collect calls:
 * plain strings, converted values, numbers with the video id, and a last call carrying the circuit
 * id that completes the row and returns its id. The id is copied back, the entity is bound to the
 * store, and pending equipment, muscle and part links are applied. Uri and JSON-list fields become
 * database values through converter instances held by the cursor.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import android.net.Uri;

import io.objectbox.Cursor;
import io.objectbox.relation.ToOne;

public final class BoxWorkoutExerciseCursor extends io.objectbox.Cursor<BoxWorkoutExercise> {
    static final class Factory implements io.objectbox.internal.CursorFactory<BoxWorkoutExercise> {
        @Override
        public io.objectbox.Cursor<BoxWorkoutExercise> createCursor(io.objectbox.Transaction tx, long cursorHandle, io.objectbox.BoxStore boxStoreForEntities) {
            return new BoxWorkoutExerciseCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BoxWorkoutExercise_.BoxWorkoutExerciseIdGetter ID_GETTER = BoxWorkoutExercise_.__ID_GETTER;


    private final static int __ID_uuid = BoxWorkoutExercise_.uuid.id;
    private final static int __ID_name = BoxWorkoutExercise_.name.id;
    private final static int __ID_description = BoxWorkoutExercise_.description.id;
    private final static int __ID_shortDetail = BoxWorkoutExercise_.shortDetail.id;
    private final static int __ID_repetitions = BoxWorkoutExercise_.repetitions.id;
    private final static int __ID_durationMs = BoxWorkoutExercise_.durationMs.id;
    private final static int __ID_restDurationMs = BoxWorkoutExercise_.restDurationMs.id;
    private final static int __ID_primaryImage = BoxWorkoutExercise_.primaryImage.id;
    private final static int __ID_videoLocal = BoxWorkoutExercise_.videoLocal.id;
    private final static int __ID_replacements = BoxWorkoutExercise_.replacements.id;
    private final static int __ID_videoId = BoxWorkoutExercise_.videoId.id;
    private final static int __ID_workoutExerciseCircuitId = BoxWorkoutExercise_.workoutExerciseCircuitId.id;


    /**
     * One converter per field, created with the cursor and reused for every put made through it.
     */
    private final ConverterUri primaryImageConverter = new ConverterUri();
    private final ConverterUri videoLocalConverter = new ConverterUri();
    private final BoxWorkoutExercise.ConverterJsonList replacementsConverter = new BoxWorkoutExercise.ConverterJsonList();

    public BoxWorkoutExerciseCursor(io.objectbox.Transaction tx, long cursor, io.objectbox.BoxStore boxStoreForEntities) {
        super(tx, cursor, BoxWorkoutExercise_.__INSTANCE, boxStoreForEntities);
    }

    @Override
    public long getId(BoxWorkoutExercise entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(BoxWorkoutExercise entity) {
        ToOne<BoxWorkoutVideo> video = entity.video;
        // Both to-one targets are stored first so that getTargetId() in the later collect calls
        // returns a real id; each target cursor is closed in finally.
        if (video != null && video.internalRequiresPutTarget()) {
            Cursor<BoxWorkoutVideo> targetCursor = getRelationTargetCursor(BoxWorkoutVideo.class);
            try {
                video.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        ToOne<BoxWorkoutExerciseCircuit> workoutExerciseCircuit = entity.workoutExerciseCircuit;
        if (workoutExerciseCircuit != null && workoutExerciseCircuit.internalRequiresPutTarget()) {
            Cursor<BoxWorkoutExerciseCircuit> targetCursor = getRelationTargetCursor(BoxWorkoutExerciseCircuit.class);
            try {
                workoutExerciseCircuit.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        // A null field keeps id 0, which makes the collect call skip that slot.
        String uuid = entity.getUuid();
        int __id1 = uuid != null ? __ID_uuid : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id3 = description != null ? __ID_description : 0;
        String shortDetail = entity.getShortDetail();
        int __id8 = shortDetail != null ? __ID_shortDetail : 0;

        // PUT_FLAG_FIRST opens the row with key 0. The middle calls pass flag 0, and only the last
        // call carries the entity id and PUT_FLAG_COMPLETE, so this order of calls must be kept.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, uuid, __id2, name, __id3, description,
                __id8, shortDetail);
        String repetitions = entity.getRepetitions();
        int __id4 = repetitions != null ? __ID_repetitions : 0;
        Uri primaryImage = entity.getPrimaryImage();
        int __id5 = primaryImage != null ? __ID_primaryImage : 0;
        Uri videoLocal = entity.getVideoLocal();
        int __id6 = videoLocal != null ? __ID_videoLocal : 0;
        BoxWorkoutExercise.JsonList replacements = entity.getReplacements();
        int __id7 = replacements != null ? __ID_replacements : 0;

        // Each converter runs only when its id is non-zero, so it never receives null; for
        // example, a null primaryImage gives __id5 = 0 and a null value.
        collect400000(cursor, 0, 0,
                __id4, repetitions, __id5, __id5 != 0 ? primaryImageConverter.convertToDatabaseValue(primaryImage) : null, __id6, __id6 != 0 ? videoLocalConverter.convertToDatabaseValue(videoLocal) : null,
                __id7, __id7 != 0 ? replacementsConverter.convertToDatabaseValue(replacements) : null);
        // Carries durationMs, restDurationMs and the video's target id; all string slots are empty
        // here.
        collect313311(cursor, 0, 0,
                0, null, 0, null, 0, null,
                0, null, __ID_durationMs, entity.getDurationMs(), __ID_restDurationMs, entity.getRestDurationMs(), __ID_videoId, entity.video.getTargetId(),
                0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        // Returns the stored id, newly assigned when entity.getId() is 0, which setId then writes
        // back.
        long id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null, __ID_workoutExerciseCircuitId, entity.workoutExerciseCircuit.getTargetId(),
                0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
        entity.setId(id);

        attachEntity(entity);
        // Applied after setId because these links need this exercise's id.
        checkApplyToManyToDb(entity.equipments, BoxWorkoutEquipment.class);
        checkApplyToManyToDb(entity.muscles, BoxWorkoutMuscle.class);
        checkApplyToManyToDb(entity.parts, BoxWorkoutPart.class);
        return id;
    }

    /**
     * Stores this cursor's BoxStore on the entity.
     */
    private void attachEntity(BoxWorkoutExercise entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

/*
 * Writes BoxWorkoutWorkout objects into the store. put first stores a programme target that the
 * ToOne marks as needing a put, then sends the fields in two chained collect calls flagged first
 * and complete, and writes the assigned id back to the entity. After that it attaches the store
 * and applies pending changes to the weeks and circuits lists. Property ids come from
 * BoxWorkoutWorkout_, and the four Uri fields become database values through ConverterUri
 * instances owned by each cursor.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import android.net.Uri;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class BoxWorkoutWorkoutCursor extends Cursor<BoxWorkoutWorkout> {

    private final static BoxWorkoutWorkout_.BoxWorkoutWorkoutIdGetter ID_GETTER = BoxWorkoutWorkout_.__ID_GETTER;

    /**
     * Property ids are copied once at class load from BoxWorkoutWorkout_; each is the second int
     * given to that Property there.
     */
    private final static int __ID_uuid = BoxWorkoutWorkout_.uuid.id;
    private final static int __ID_name = BoxWorkoutWorkout_.name.id;
    private final static int __ID_durationMs = BoxWorkoutWorkout_.durationMs.id;
    private final static int __ID_description = BoxWorkoutWorkout_.description.id;
    private final static int __ID_typeCode = BoxWorkoutWorkout_.typeCode.id;
    private final static int __ID_image = BoxWorkoutWorkout_.image.id;
    private final static int __ID_imageBackground = BoxWorkoutWorkout_.imageBackground.id;
    private final static int __ID_imageForeground = BoxWorkoutWorkout_.imageForeground.id;
    private final static int __ID_imageBackgroundBlurred = BoxWorkoutWorkout_.imageBackgroundBlurred.id;
    private final static int __ID_workoutProgrammeId = BoxWorkoutWorkout_.workoutProgrammeId.id;

    static final class Factory implements CursorFactory<BoxWorkoutWorkout> {

        @Override
        public Cursor<BoxWorkoutWorkout> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxWorkoutWorkoutCursor(tx, cursor, boxStore);
        }
    }

    /**
     * Each Uri field has its own converter, created along with the cursor.
     */
    private final ConverterUri imageConverter = new ConverterUri();

    private final ConverterUri imageBackgroundConverter = new ConverterUri();

    private final ConverterUri imageForegroundConverter = new ConverterUri();

    private final ConverterUri imageBackgroundBlurredConverter = new ConverterUri();

    public BoxWorkoutWorkoutCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxWorkoutWorkout_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxWorkoutWorkout entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxWorkoutWorkout entity) {
        ToOne<BoxWorkoutProgramme> workoutProgramme = entity.workoutProgramme;
        // The programme is stored first when the ToOne requires it, so it has an id before
        // getTargetId is read further down; the target cursor is closed in finally even if that
        // put throws.
        if (workoutProgramme != null && workoutProgramme.internalRequiresPutTarget()) {
            Cursor<BoxWorkoutProgramme> targetCursor = getRelationTargetCursor(BoxWorkoutProgramme.class);
            try {
                workoutProgramme.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }

        String uuid = entity.getUuid();
        // A null value gets property id 0, which marks its slot as unused, so the field is left
        // out instead of being written.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id5 = description != null ? __ID_description : 0;
        Uri image = entity.getImage();
        int __id6 = image != null ? __ID_image : 0;

        // First of two chained calls: it carries PUT_FLAG_FIRST and key 0L, and only uuid, name,
        // description and the converted image.
        collect400000(cursor, 0L, PUT_FLAG_FIRST,
                __id1, uuid, __id2, name, __id5, description, __id6, __id6 != 0 ? imageConverter.convertToDatabaseValue(image) : null);

        Uri imageBackground = entity.getImageBackground();
        int __id7 = imageBackground != null ? __ID_imageBackground : 0;
        Uri imageForeground = entity.getImageForeground();
        int __id8 = imageForeground != null ? __ID_imageForeground : 0;
        Uri imageBackgroundBlurred = entity.getImageBackgroundBlurred();
        int __id9 = imageBackgroundBlurred != null ? __ID_imageBackgroundBlurred : 0;

        // Closing call with PUT_FLAG_COMPLETE and the entity's current id; it returns the id the
        // store assigned. Pairs passed as 0 are unused slots.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id7, __id7 != 0 ? imageBackgroundConverter.convertToDatabaseValue(imageBackground) : null,
                __id8, __id8 != 0 ? imageForegroundConverter.convertToDatabaseValue(imageForeground) : null,
                __id9, __id9 != 0 ? imageBackgroundBlurredConverter.convertToDatabaseValue(imageBackgroundBlurred) : null,
                0, null,
                __ID_durationMs, entity.getDurationMs(),
                __ID_workoutProgrammeId, entity.workoutProgramme.getTargetId(),
                __ID_typeCode, entity.getTypeCode(),
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);

        attachEntity(entity);
        // List changes are applied only after the entity has its id, since each week and circuit
        // links back through its workoutWorkoutId.
        checkApplyToManyToDb(entity.workoutWeeks, BoxWorkoutWeeks.class);
        checkApplyToManyToDb(entity.listCircuits, BoxWorkoutExerciseCircuit.class);
        return __assignedId;
    }

    private void attachEntity(BoxWorkoutWorkout entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

/*
 * Writes BoxWorkoutProgramme objects into ObjectBox. put stores a pending BoxTrainer first, then
 * sends the values in two native calls. The five string-like values exceed the three string slots
 * of one call, so the first call carries four of them and the second carries the fifth along with
 * the trainer id, date, weeks and selected flag. The second call returns the id. Once the id is
 * set, pending changes to the two to-many lists are applied.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import android.net.Uri;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * Cursor for "BoxWorkoutProgramme".
 */
public final class BoxWorkoutProgrammeCursor extends Cursor<BoxWorkoutProgramme> {
    private final static BoxWorkoutProgramme_.BoxWorkoutProgrammeIdGetter ID_GETTER = BoxWorkoutProgramme_.__ID_GETTER;

    private final static int __ID_uuid = BoxWorkoutProgramme_.uuid.id;
    private final static int __ID_selected = BoxWorkoutProgramme_.selected.id;
    private final static int __ID_name = BoxWorkoutProgramme_.name.id;
    private final static int __ID_weeks = BoxWorkoutProgramme_.weeks.id;
    private final static int __ID_maxDate = BoxWorkoutProgramme_.maxDate.id;
    private final static int __ID_description = BoxWorkoutProgramme_.description.id;
    private final static int __ID_foregroundImage = BoxWorkoutProgramme_.foregroundImage.id;
    private final static int __ID_backgroundImage = BoxWorkoutProgramme_.backgroundImage.id;
    private final static int __ID_trainerId = BoxWorkoutProgramme_.trainerId.id;

    /**
     * Each Uri field has its own converter, and each converter is called only when its Uri is
     * non-null.
     */
    private final ConverterUri foregroundImageConverter = new ConverterUri();
    private final ConverterUri backgroundImageConverter = new ConverterUri();

    public BoxWorkoutProgrammeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxWorkoutProgramme_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxWorkoutProgramme entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxWorkoutProgramme entity) {
        ToOne<BoxTrainer> trainer = entity.trainer;
        if (trainer != null) {
            // The trainer target is put before the programme so that entity.trainer.getTargetId
            // below returns its stored id. The target cursor is closed in finally.
            if (trainer.internalRequiresPutTarget()) {
                Cursor<BoxTrainer> targetCursor = getRelationTargetCursor(BoxTrainer.class);
                try {
                    trainer.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }

        String uuid = entity.getUuid();
        // An id of 0 leaves the slot empty, so null uuid, name, description or foreground image is
        // not written.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String description = entity.getDescription();
        int __id4 = description != null ? __ID_description : 0;
        Uri foregroundImage = entity.getForegroundImage();
        int __id6 = foregroundImage != null ? __ID_foregroundImage : 0;
        // Flag 1 opens a multi-part put without finishing it, and the object id is given only in
        // the completing call below. The four string slots carry uuid, name, description and the
        // converted foreground image.
        collect400000(cursor, 0, 1,
                __id1, uuid, __id2, name, __id4, description, __id6, __id6 != 0 ? foregroundImageConverter.convertToDatabaseValue(foregroundImage) : null);

        Uri backgroundImage = entity.getBackgroundImage();
        int __id7 = backgroundImage != null ? __ID_backgroundImage : 0;
        Date maxDate = entity.getMaxDate();
        int __id5 = maxDate != null ? __ID_maxDate : 0;
        // Flag 2 completes the put and passes the real id. maxDate goes in as milliseconds since
        // the epoch, so a date one second after the epoch stores 1000, and a null date leaves its
        // slot empty. weeks travels in a long slot, and selected is stored as 1 or 0.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
                __id7, __id7 != 0 ? backgroundImageConverter.convertToDatabaseValue(backgroundImage) : null, 0, null, 0, null, 0, null,
                __ID_trainerId, entity.trainer.getTargetId(),
                __id5, __id5 != 0 ? maxDate.getTime() : 0, __ID_weeks, entity.getWeeks(),
                __ID_selected, entity.getSelected() ? 1 : 0,
                0, 0, 0, 0,
                0, 0.0F, 0, 0.0);
        entity.setId(__assignedId);
        attachEntity(entity);
        // Applied only after setId, because linking list items needs this programme's id, which a
        // new object lacks until the put above.
        checkApplyToManyToDb(entity.listWorkout, BoxWorkoutWorkout.class);
        checkApplyToManyToDb(entity.weekActivity, BoxWeekActivity.class);
        return __assignedId;
    }

    private void attachEntity(BoxWorkoutProgramme entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<BoxWorkoutProgramme> {
        @Override
        public Cursor<BoxWorkoutProgramme> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxWorkoutProgrammeCursor(tx, cursor, boxStore);
        }
    }
}

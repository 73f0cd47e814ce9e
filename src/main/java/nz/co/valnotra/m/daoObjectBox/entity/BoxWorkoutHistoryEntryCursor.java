/*
 * Writes a BoxWorkoutHistoryEntry into its ObjectBox row. put gathers the entity's values and
 * sends them to the cursor in two collect calls, strings first and then numbers. The second call
 * returns the row id, which is stored back into the entity. BoxWorkoutHistoryEntry_ hands out the
 * nested Factory, and the property ids are read once from that class.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

import nz.co.valnotra.m.pojo.WorkoutHistoryEntry;

/**
 * Cursor for "BoxWorkoutHistoryEntry".
 */
public final class BoxWorkoutHistoryEntryCursor extends Cursor<BoxWorkoutHistoryEntry> {
    /**
     * Turns the Type enum into its stored String value; it is used only from put.
     */
    private final TypeConverter typeConverter = new TypeConverter();
    static final class Factory implements CursorFactory<BoxWorkoutHistoryEntry> {
        @Override
        public Cursor<BoxWorkoutHistoryEntry> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxWorkoutHistoryEntryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BoxWorkoutHistoryEntry_.BoxWorkoutHistoryEntryIdGetter ID_GETTER = BoxWorkoutHistoryEntry_.__ID_GETTER;

    /**
     * Ids cached from BoxWorkoutHistoryEntry_, so put does not read the Property fields on each
     * call.
     */
    private static final int __ID_name = BoxWorkoutHistoryEntry_.name.id;
    private static final int __ID_uuidWorkoutProgramme = BoxWorkoutHistoryEntry_.uuidWorkoutProgramme.id;
    private static final int __ID_uuidWorkout = BoxWorkoutHistoryEntry_.uuidWorkout.id;
    private static final int __ID_date = BoxWorkoutHistoryEntry_.date.id;
    private static final int __ID_weekNum = BoxWorkoutHistoryEntry_.weekNum.id;
    private static final int __ID_durationMs = BoxWorkoutHistoryEntry_.durationMs.id;
    private static final int __ID_type = BoxWorkoutHistoryEntry_.type.id;

    public BoxWorkoutHistoryEntryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxWorkoutHistoryEntry_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxWorkoutHistoryEntry entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxWorkoutHistoryEntry entity) {
        String name = entity.getName();
        // A null value gets id 0, so the collect call writes nothing for that property instead of
        // storing a null.
        int __id1 = name != null ? __ID_name : 0;
        String uuidWorkoutProgramme = entity.getUuidWorkoutProgramme();
        int __id2 = uuidWorkoutProgramme != null ? __ID_uuidWorkoutProgramme : 0;
        String uuidWorkout = entity.getUuidWorkout();
        int __id3 = uuidWorkout != null ? __ID_uuidWorkout : 0;
        WorkoutHistoryEntry.Type type = entity.getType();
        int __id7 = type != null ? __ID_type : 0;
        // First call of a two-call put: PUT_FLAG_FIRST with key 0 starts the row with the four
        // strings. The type is converted only when present.
        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, name, __id2, uuidWorkoutProgramme, __id3, uuidWorkout, __id7, __id7 != 0 ? typeConverter.convertToDatabaseValue(type) : null);

        Date date = entity.getDate();
        int __id4 = date != null ? __ID_date : 0;
        // PUT_FLAG_COMPLETE finishes the row under entity.getId(), where 0 asks for a new id. The
        // date goes in as epoch milliseconds from getTime, and the last slot pair is left empty.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __ID_durationMs, entity.getDurationMs(),
                __id4, __id4 != 0 ? date.getTime() : 0,
                __ID_weekNum, entity.getWeekNum(),
                0, 0);
        entity.setId(__assignedId);

        return __assignedId;
    }
}

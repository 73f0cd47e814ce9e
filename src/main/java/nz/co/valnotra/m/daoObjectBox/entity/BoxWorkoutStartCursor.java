/*
 * Writes BoxWorkoutStart entities into their ObjectBox table. put maps the date and both
 * week-shift values to property ids taken from BoxWorkoutStart_ and sends them in one native
 * collect call. It then stores the returned id back on the entity.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class BoxWorkoutStartCursor extends Cursor<BoxWorkoutStart> {

    public BoxWorkoutStartCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxWorkoutStart_.__INSTANCE, boxStore);
    }

    private final static BoxWorkoutStart_.BoxWorkoutStartIdGetter ID_GETTER = BoxWorkoutStart_.__ID_GETTER;


    /**
     * Property ids are read once per class. weekShiftV2 resolves to 5, not 4, because
     * BoxWorkoutStart_ numbers it that way.
     */
    private final static int __ID_date = BoxWorkoutStart_.date.id;
    private final static int __ID_weekShift = BoxWorkoutStart_.weekShift.id;
    private final static int __ID_weekShiftV2 = BoxWorkoutStart_.weekShiftV2.id;

    @Override
    public long getId(BoxWorkoutStart entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    @SuppressWarnings("unchecked")
    public long put(BoxWorkoutStart entity) {
        Date date = entity.getDate();
        // A null date passes property id 0 and value 0, which leaves that slot empty. Otherwise
        // the date is stored as epoch milliseconds from getTime().
        int __id2 = date != null ? __ID_date : 0;

        // flags 3: first and complete put
        long id = collect004000(cursor, entity.getId(), 3, __id2, __id2 != 0 ? date.getTime() : 0,
                __ID_weekShift, entity.getWeekShift(), __ID_weekShiftV2, entity.getWeekShiftV2(),
                0, 0);
        // Writing the id back means a new entity (id 0) now carries the id the store assigned, so
        // a later put updates the same row.
        entity.setId(id);

        return id;
    }

    static final class Factory implements CursorFactory<BoxWorkoutStart> {
        @Override
        public Cursor<BoxWorkoutStart> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxWorkoutStartCursor(tx, cursor, boxStore);
        }
    }
}

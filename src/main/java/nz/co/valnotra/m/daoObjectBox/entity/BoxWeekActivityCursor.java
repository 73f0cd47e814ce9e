/*
 * Writes BoxWeekActivity objects through an ObjectBox cursor. put first saves a pending
 * workoutProgramme target through a separate cursor so that the target has an id. It then hands
 * the entity's id, order, flag and that target id to one native collect call. Finally it stores
 * the returned id on the entity and gives the entity the box store.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

/**
 * Cursor for DB table "BoxWeekActivity".
 */
public final class BoxWeekActivityCursor extends Cursor<BoxWeekActivity> {
    static final class Factory implements CursorFactory<BoxWeekActivity> {
        @Override
        public Cursor<BoxWeekActivity> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxWeekActivityCursor(tx, cursor, boxStore);
        }
    }

    private static final BoxWeekActivity_.BoxWeekActivityIdGetter ID_GETTER = BoxWeekActivity_.__ID_GETTER;


    /**
     * The property ids are copied once, when the class loads, from the metadata in
     * BoxWeekActivity_. Each put then reuses these numbers instead of reading the Property objects
     * again.
     */
    private final static int __ID_flag = BoxWeekActivity_.flag.id;
    private final static int __ID_order = BoxWeekActivity_.order.id;
    private final static int __ID_workoutProgrammeId = BoxWeekActivity_.workoutProgrammeId.id;

    public BoxWeekActivityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxWeekActivity_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxWeekActivity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(BoxWeekActivity entity) {
        ToOne<BoxWorkoutProgramme> workoutProgramme = entity.workoutProgramme;
        // The target has to be put before collect runs, because collect reads getTargetId. Without
        // this step, a target that has not been saved yet would be linked before it has an id.
        if (workoutProgramme != null && workoutProgramme.internalRequiresPutTarget()) {
            Cursor<BoxWorkoutProgramme> targetCursor = getRelationTargetCursor(BoxWorkoutProgramme.class);
            try {
                workoutProgramme.internalPutTarget(targetCursor);
            } finally {
                // The temporary target cursor is closed in finally, so it is released even if
                // putting the target throws.
                targetCursor.close();
            }
        }
        // After the current id and the value 3, the arguments are pairs of property id and value;
        // a property id of 0 leaves that slot unused. The flag is written as 1L for true and 0L
        // for false. The call returns the id the object now has in the box.
        long id = collect313311(cursor, entity.getId(), 3,
                0, null,
                0, null,
                0, null,
                0, null,
                __ID_workoutProgrammeId, entity.workoutProgramme.getTargetId(),
                __ID_order, entity.getOrder(),
                __ID_flag, entity.getFlag() ? 1L : 0L,
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        entity.setId(id);
        attachEntity(entity);
        return id;
    }

    private void attachEntity(BoxWeekActivity entity) {
        // Hands the entity the store so that its workoutProgramme ToOne has a store to work with
        // after put returns.
        entity.__boxStore = boxStoreForEntities;
    }

}

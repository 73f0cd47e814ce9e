/*
 * Writes BoxWorkoutAchievement objects through an ObjectBox cursor. put passes the name together
 * with the type, threshold, sortOrder and isAchieved values to one native collect call, then
 * copies the returned id back onto the entity. This entity has no ToOne fields, so put saves
 * nothing beforehand and does not set a box store on the entity.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for DB table "BoxWorkoutAchievement".
 */
public final class BoxWorkoutAchievementCursor extends Cursor<BoxWorkoutAchievement> {
    static final class Factory implements CursorFactory<BoxWorkoutAchievement> {
        @Override
        public Cursor<BoxWorkoutAchievement> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxWorkoutAchievementCursor(tx, cursor, boxStore);
        }
    }

    private static final BoxWorkoutAchievement_.BoxWorkoutAchievementIdGetter ID_GETTER = BoxWorkoutAchievement_.__ID_GETTER;


    private final static int __ID_type = BoxWorkoutAchievement_.type.id;
    private final static int __ID_threshold = BoxWorkoutAchievement_.threshold.id;
    private final static int __ID_name = BoxWorkoutAchievement_.name.id;
    private final static int __ID_isAchieved = BoxWorkoutAchievement_.isAchieved.id;
    private final static int __ID_sortOrder = BoxWorkoutAchievement_.sortOrder.id;

    public BoxWorkoutAchievementCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxWorkoutAchievement_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxWorkoutAchievement entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(BoxWorkoutAchievement entity) {
        String name = entity.getName();
        // A null name gets property id 0, which marks the slot as unused. The name is then left
        // out of the write instead of being sent as null.
        int __id3 = name != null ? __ID_name : 0;
        // entity.getId() supplies the current id, and the call returns the id the object holds
        // afterwards, which setId writes back. isAchieved is stored as 1 for true and 0 for false.
        // Unused slots carry property id 0.
        long id = collect313311(cursor, entity.getId(), 3,
                __id3, name,
                0, null,
                0, null,
                0, null,
                __ID_type, entity.getType(),
                __ID_threshold, entity.getThreshold(),
                __ID_sortOrder, entity.getSortOrder(),
                __ID_isAchieved, entity.isAchieved() ? 1 : 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);
        entity.setId(id);
        return id;
    }

}

package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * CURSOR class for entity BoxUserMeasureSystem
 *
 * - __ID_* constants represent each property
 * - put(Object) puts entry object in database
 * - getId(Object) returns the key/id of the object
 *
 */
public final class BoxUserMeasureSystemCursor extends Cursor<BoxUserMeasureSystem> {

    /**
     * Property ids are read once from the meta class, so the values passed to the native collect
     * calls always match the schema there.
     */
    private static final int __ID_systemCode = BoxUserMeasureSystem_.systemCode.id;
    private final static BoxUserMeasureSystem_.BoxUserMeasureSystemIdGetter ID_GETTER = BoxUserMeasureSystem_.__ID_GETTER;

    public BoxUserMeasureSystemCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxUserMeasureSystem_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxUserMeasureSystem entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts the entity into the database and assigns its id.
     */
    @Override
    public final long put(BoxUserMeasureSystem entity) {
        long id = entity.getId();
        // A single collect call with the final-call flag writes the whole entity; an id of 0 asks
        // for a new id, and the returned id is the one stored.
        long __assignedId = collect004000(cursor, id, 3,
                __ID_systemCode, entity.getSystemCode(), 0, (long) 0,
                0, 0,
                0, 0);
        // Writing the assigned id back makes a later put of the same object update this row
        // instead of inserting again.
        entity.setId(__assignedId);
        return __assignedId;
    }

    /**
     * Registered in the meta class as its cursor factory, so every cursor for this entity is built
     * here.
     */
    static final class Factory implements CursorFactory<BoxUserMeasureSystem> {
        @Override
        public Cursor<BoxUserMeasureSystem> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxUserMeasureSystemCursor(tx, cursor, boxStore);
        }
    }
}

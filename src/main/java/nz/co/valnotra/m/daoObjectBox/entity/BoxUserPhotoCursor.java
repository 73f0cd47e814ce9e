/*
 * Writes BoxUserPhoto objects into ObjectBox. put first stores any pending targets of the
 * fileImage, measure and join relations, each through its own cursor. It then sends the three
 * target ids in one collect call, and the two optional dates with the entity id in a final call
 * that returns the assigned id. That id is set on the entity and the entity is bound to the store.
 * Factory creates this cursor for a transaction.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * CURSOR class for entity BoxUserPhoto
 *
 * - __ID_* constants represent each property
 * - put(Object) puts entry object in database
 * - attachEntity(Object) binds the BoxStore in the entity
 * - getId(Object) returns the key/id of the object
 *
 */
public final class BoxUserPhotoCursor extends Cursor<BoxUserPhoto> {
    /**
     * Property ids from BoxUserPhoto_, used as the slot ids in the collect calls, where 0 marks an
     * unused slot.
     */
    private static final int __ID_date = BoxUserPhoto_.date.id;
    private static final int __ID_dateDay = BoxUserPhoto_.dateDay.id;
    private static final int __ID_fileImageId = BoxUserPhoto_.fileImageId.id;
    private static final int __ID_measureId = BoxUserPhoto_.measureId.id;
    private static final int __ID_joinId = BoxUserPhoto_.joinId.id;


    private final static BoxUserPhoto_.BoxUserPhotoIdGetter ID_GETTER = BoxUserPhoto_.__ID_GETTER;

    public BoxUserPhotoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxUserPhoto_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxUserPhoto entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts pending relation targets first, then the entity itself, and assigns its id.
     */
    @Override
    public final long put(BoxUserPhoto entity) {
        {
            ToOne<BoxFileImage> fileImage = entity.fileImage;
            // Putting an unsaved target before the entity means the getTargetId calls below
            // already see the target's id.
            if (fileImage != null && fileImage.internalRequiresPutTarget()) {
                Cursor<BoxFileImage> targetCursor = getRelationTargetCursor(BoxFileImage.class);
                try {
                    fileImage.internalPutTarget(targetCursor);
                } finally {
                    // Released in finally so a failing target put does not leave the relation
                    // cursor open.
                    targetCursor.close();
                }
            }
        }
        {
            ToOne<BoxMeasurements> measure = entity.measure;
            if (measure != null && measure.internalRequiresPutTarget()) {
                Cursor<BoxMeasurements> targetCursor = getRelationTargetCursor(BoxMeasurements.class);
                try {
                    measure.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        {
            ToOne<BoxPhotoCollageJoin> join = entity.join;
            if (join != null && join.internalRequiresPutTarget()) {
                Cursor<BoxPhotoCollageJoin> targetCursor = getRelationTargetCursor(BoxPhotoCollageJoin.class);
                try {
                    join.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        // One chunk fits all three relation ids because this call offers three long slots. The key
        // stays 0 until the final call.
        collect313311(cursor, 0, 1,
                0, null, 0, null,
                0, null,
                0, null,
                __ID_fileImageId, entity.fileImage.getTargetId(),
                __ID_measureId, entity.measure.getTargetId(),
                __ID_joinId, entity.join.getTargetId(),
                0, 0,
                0, 0,
                0, 0,
                0, 0.0F,
                0, 0.0);

        Date date = entity.getDate();
        // Example: with date set and dateDay null, __id2 is date's property id and __id3 is 0, so
        // only date is stored, as epoch milliseconds.
        int __id2 = date != null ? __ID_date : 0;
        Date dateDay = entity.getDateDay();
        int __id3 = dateDay != null ? __ID_dateDay : 0;
        long id = entity.getId();
        // Two of the four long slots are used, one for each date, and the call returns the id the
        // store assigned.
        long __assignedId = collect004000(cursor, id, 2,
                __id2, __id2 != 0 ? date.getTime() : 0,
                __id3, __id3 != 0 ? dateDay.getTime() : 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        // Lets the ToOne fields load their targets through the store after the put.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(BoxUserPhoto entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<BoxUserPhoto> {
        @Override
        public Cursor<BoxUserPhoto> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxUserPhotoCursor(tx, cursor, boxStore);
        }
    }
}

/*
 * Writes BoxUserPhotoCollage objects into ObjectBox inside a transaction. put first stores any
 * pending targets of the five to-one relations, each through a short-lived cursor on the target's
 * own box. It then sends the entity's values in three collect calls: the first two carry the five
 * relation target ids and the date, and the last carries dateDay with the entity id and returns
 * the id the store assigned. That id is written back to the entity, and the entity is then bound
 * to the store. Factory lets the store create this cursor for a transaction.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

/**
 * CURSOR class for entity BoxUserPhotoCollage
 *
 * - __ID_* constants represent each property
 * - put(Object) puts entry object in database
 * - attachEntity(Object) binds the BoxStore in the entity
 * - getId(Object) returns the key/id of the object
 *
 */
public final class BoxUserPhotoCollageCursor extends Cursor<BoxUserPhotoCollage> {

    /**
     * Property ids copied from BoxUserPhotoCollage_. A slot passed with id 0 instead of one of
     * these carries no property, which is how null dates are left unwritten.
     */
    private static final int __ID_date = BoxUserPhotoCollage_.date.id;
    private static final int __ID_dateDay = BoxUserPhotoCollage_.dateDay.id;
    private static final int __ID_leftImageId = BoxUserPhotoCollage_.leftImageId.id;
    private static final int __ID_rightImageId = BoxUserPhotoCollage_.rightImageId.id;
    private static final int __ID_leftMeasureId = BoxUserPhotoCollage_.leftMeasureId.id;
    private static final int __ID_rightMeasureId = BoxUserPhotoCollage_.rightMeasureId.id;
    private static final int __ID_joinId = BoxUserPhotoCollage_.joinId.id;

    private final static BoxUserPhotoCollage_.BoxUserPhotoCollageIdGetter ID_GETTER = BoxUserPhotoCollage_.__ID_GETTER;

    public BoxUserPhotoCollageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxUserPhotoCollage_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxUserPhotoCollage entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts pending relation targets first, then the entity itself, and assigns its id.
     */
    @Override
    public final long put(BoxUserPhotoCollage entity) {
        {
            ToOne<BoxFileImage> leftImage = entity.leftImage;
            // Only runs when the relation holds a target that still needs storing. Storing it
            // here, before the entity's own collect calls, means the getTargetId calls below see
            // the target's id.
            if (leftImage != null && leftImage.internalRequiresPutTarget()) {
                Cursor<BoxFileImage> targetCursor = getRelationTargetCursor(BoxFileImage.class);
                try {
                    leftImage.internalPutTarget(targetCursor);
                } finally {
                    // Closed in finally so the relation cursor is released even if putting the
                    // target throws. The same pattern repeats for each relation below.
                    targetCursor.close();
                }
            }
        }
        {
            ToOne<BoxFileImage> rightImage = entity.rightImage;
            if (rightImage != null && rightImage.internalRequiresPutTarget()) {
                Cursor<BoxFileImage> targetCursor = getRelationTargetCursor(BoxFileImage.class);
                try {
                    rightImage.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        {
            ToOne<BoxMeasurements> leftMeasure = entity.leftMeasure;
            if (leftMeasure != null && leftMeasure.internalRequiresPutTarget()) {
                Cursor<BoxMeasurements> targetCursor = getRelationTargetCursor(BoxMeasurements.class);
                try {
                    leftMeasure.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        {
            ToOne<BoxMeasurements> rightMeasure = entity.rightMeasure;
            if (rightMeasure != null && rightMeasure.internalRequiresPutTarget()) {
                Cursor<BoxMeasurements> targetCursor = getRelationTargetCursor(BoxMeasurements.class);
                try {
                    rightMeasure.internalPutTarget(targetCursor);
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

        // First chunk of the record: only the long slots are used, holding the left image, right
        // image and left measure target ids. The key is 0 here because the entity id is supplied
        // only in the last call.
        collect313311(cursor, 0, 1, 0, null,
                0, null, 0, null,
                0, null,
                __ID_leftImageId, entity.leftImage.getTargetId(),
                __ID_rightImageId, entity.rightImage.getTargetId(),
                __ID_leftMeasureId, entity.leftMeasure.getTargetId(),
                0, 0, 0, 0,
                0, 0, 0, 0.0F,
                0, 0.0);

        Date date = entity.getDate();
        // Example: a null date gives __id2 = 0, so its slot is skipped and getTime is never
        // called. A non-null date goes in as epoch milliseconds.
        int __id2 = date != null ? __ID_date : 0;
        // Second chunk, filling the three long slots again with the right measure and join target
        // ids plus the optional date.
        collect313311(cursor, 0, 0, 0, null,
                0, null, 0, null,
                0, null,
                __ID_rightMeasureId, entity.rightMeasure.getTargetId(),
                __ID_joinId, entity.join.getTargetId(),
                __id2, __id2 != 0 ? date.getTime() : 0,
                0, 0, 0, 0,
                0, 0, 0, 0.0F,
                0, 0.0);

        Date dateDay = entity.getDateDay();
        int __id3 = dateDay != null ? __ID_dateDay : 0;
        // The final call passes the entity's current id and returns the id the store used, which
        // is newly assigned when the entity had none yet.
        long __assignedId = collect004000(cursor, entity.getId(), 2,
                __id3, __id3 != 0 ? dateDay.getTime() : 0,
                0, 0,
                0, 0,
                0, 0);
        entity.setId(__assignedId);
        // Binding the store lets the entity's ToOne fields resolve their targets after the put.
        attachEntity(entity);
        return __assignedId;
    }

    private void attachEntity(BoxUserPhotoCollage entity) {
        entity.__boxStore = boxStoreForEntities;
    }

    static final class Factory implements CursorFactory<BoxUserPhotoCollage> {
        @Override
        public Cursor<BoxUserPhotoCollage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxUserPhotoCollageCursor(tx, cursor, boxStore);
        }
    }
}

/*
 * Writes BoxPhotoCollageJoin objects. One collect call stores the optional dateDay and the id,
 * then the entity is tied to its store and its photo and collage lists are written as relations.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

public final class BoxPhotoCollageJoinCursor extends Cursor<BoxPhotoCollageJoin> {
    static final class Factory implements CursorFactory<BoxPhotoCollageJoin> {
        @Override
        public Cursor<BoxPhotoCollageJoin> createCursor(Transaction tx, long cursorHandle,
                                                        BoxStore boxStoreForEntities) {
            return new BoxPhotoCollageJoinCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BoxPhotoCollageJoin_.BoxPhotoCollageJoinIdGetter ID_GETTER = BoxPhotoCollageJoin_.__ID_GETTER;


    private static final int __ID_dateDay = BoxPhotoCollageJoin_.dateDay.id;

    public BoxPhotoCollageJoinCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxPhotoCollageJoin_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxPhotoCollageJoin entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxPhotoCollageJoin entity) {
        Date dateDay = entity.getDateDay();
        // A null dateDay gets property id 0, so nothing is stored for it.
        int __id2 = dateDay != null ? __ID_dateDay : 0;
        // This is a single call, so both the FIRST and COMPLETE flags are set. collect004000 has
        // four long slots, and only the first carries data, as epoch milliseconds.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id2, __id2 != 0 ? dateDay.getTime() : 0,
                0, 0,
                0, 0,
                0, 0);
        // The id and store are set before the relation lists are applied, so those lists are
        // written for this object's assigned id.
        entity.setId(__assignedId);
        attachEntity(entity);
        // Applies the pending changes in each to-many list, photos first and then collages.
        checkApplyToManyToDb(entity.photos, BoxUserPhoto.class);
        checkApplyToManyToDb(entity.collages, BoxUserPhotoCollage.class);
        return __assignedId;
    }

    private void attachEntity(BoxPhotoCollageJoin entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

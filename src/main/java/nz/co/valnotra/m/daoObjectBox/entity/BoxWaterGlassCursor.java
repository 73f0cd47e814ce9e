/*
 * Writes BoxWaterGlass objects with a single collect call that both starts and completes the put
 * (flag 3), then stores the returned id on the entity.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BoxWaterGlassCursor extends Cursor<BoxWaterGlass> {
    static final class Factory implements CursorFactory<BoxWaterGlass> {
        @Override
        public Cursor<BoxWaterGlass> createCursor(Transaction tx, long cursorHandle,
                BoxStore boxStore) {
            return new BoxWaterGlassCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final BoxWaterGlass_.BoxWaterGlassIdGetter ID_GETTER = BoxWaterGlass_.__ID_GETTER;

    private static final int __ID_date = BoxWaterGlass_.date.id;
    private static final int __ID_countGlass = BoxWaterGlass_.countGlass.id;

    public BoxWaterGlassCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxWaterGlass_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxWaterGlass entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxWaterGlass entity) {
        // date and countGlass are always tagged with their ids, with no null check. The two unused
        // long slots pass tag 0, so they are skipped.
        long __assignedId = collect004000(cursor, entity.getId(), 3,
            __ID_date, entity.getDate(), __ID_countGlass, entity.getCountGlass(),
                0, 0L,
                0, 0L);
        entity.setId(__assignedId);
        return __assignedId;
    }
}

/*
 * Writes BoxFoodHistoryWater objects to the store with one native collect call that holds the two
 * dates and the litre volume, then copies the returned id into the object.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

/**
 * Cursor class for {@link BoxFoodHistoryWater}.
 */
public final class BoxFoodHistoryWaterCursor extends Cursor<BoxFoodHistoryWater> {

    private final static BoxFoodHistoryWater_.BoxFoodHistoryWaterIdGetter ID_GETTER = BoxFoodHistoryWater_.__ID_GETTER;

    private final static int __ID_date = BoxFoodHistoryWater_.date.id;
    private final static int __ID_volumeLitre = BoxFoodHistoryWater_.volumeLitre.id;
    private final static int __ID_dateTruncated = BoxFoodHistoryWater_.dateTruncated.id;

    public BoxFoodHistoryWaterCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxFoodHistoryWater_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxFoodHistoryWater entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxFoodHistoryWater entity) {


        Date date = entity.getDate();
        // A null date sends property id 0, so it is left unwritten. The volume is a primitive
        // float that is always written, so a volume of 0 is stored as 0 rather than left absent.
        int __id1 = date != null ? __ID_date : 0;
        Date dateTruncated = entity.getDateTruncated();
        int __id3 = dateTruncated != null ? __ID_dateTruncated : 0;

        // No strings are sent, so the four object slots are 0 and null. The dates go as epoch
        // milliseconds in the long slots, and the volume goes in the second-to-last pair, the
        // float slot.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                0, null,
                0, null,
                0, null,
                0, null,
                __id1, date != null ? date.getTime() : 0,
                __id3, dateTruncated != null ? dateTruncated.getTime() : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                __ID_volumeLitre, entity.getVolumeLitre(),
                0, 0);

        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<BoxFoodHistoryWater> {
        @Override
        public Cursor<BoxFoodHistoryWater> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxFoodHistoryWaterCursor(tx, cursor, boxStore);
        }
    }
}

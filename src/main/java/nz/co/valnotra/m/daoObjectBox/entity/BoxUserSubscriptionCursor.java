/*
 * Writes a BoxUserSubscription object with a single collect call. The entity's converter turns the
 * BuyItem into a String, and the int subscription code goes in a long slot. Flag 3 makes that one
 * call both start and complete the put.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import nz.co.valnotra.m.googleBilling.BuyItem;

public final class BoxUserSubscriptionCursor extends Cursor<BoxUserSubscription> {
    static final class Factory implements CursorFactory<BoxUserSubscription> {
        @Override
        public Cursor<BoxUserSubscription> createCursor(Transaction tx, long cursorHandle,
                BoxStore boxStore) {
            return new BoxUserSubscriptionCursor(tx, cursorHandle, boxStore);
        }
    }

    private static final BoxUserSubscription_.BoxUserSubscriptionIdGetter ID_GETTER = BoxUserSubscription_.__ID_GETTER;

    private final BoxUserSubscription.ConverterBuyItem buyItemConverter = new BoxUserSubscription.ConverterBuyItem();

    private static final int __ID_subscriptionCode = BoxUserSubscription_.subscriptionCode.id;
    private static final int __ID_buyItem = BoxUserSubscription_.buyItem.id;

    public BoxUserSubscriptionCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxUserSubscription_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxUserSubscription entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxUserSubscription entity) {
        BuyItem buyItem = entity.getBuyItem();
        int __id1 = buyItem != null ? __ID_buyItem : 0;

        // The BuyItem is converted only when it is non-null; a null BuyItem gives tag 0 and a null
        // value, so the column is skipped.
        String buyItemStr = __id1 != 0 ? buyItemConverter.convertToDatabaseValue(buyItem) : null;
        long __assignedId = collect313311(cursor, entity.getId(), 3,
                __id1, buyItemStr, 0, null, 0, null, 0, null,
                __ID_subscriptionCode, entity.getSubscriptionCode(), 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0,
                0, 0, 0, 0);
        // The returned id is written back, so a new entity passed with id 0 takes the id the store
        // assigned.
        entity.setId(__assignedId);
        return __assignedId;
    }
}

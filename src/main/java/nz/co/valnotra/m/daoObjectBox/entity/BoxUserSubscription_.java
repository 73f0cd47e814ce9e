/*
 * Describes BoxUserSubscription to ObjectBox with entity id 3 and three properties: the id, an int
 * subscription code, and a BuyItem kept in a String column. The EntityInfo methods return these
 * static constants, and BoxUserSubscriptionCursor reads the property model ids from here when it
 * writes.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import nz.co.valnotra.m.googleBilling.BuyItem;

public final class BoxUserSubscription_ implements EntityInfo<BoxUserSubscription> {

    public static final String __DB_NAME = "BoxUserSubscription";

    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "BoxUserSubscription";

    public static final Class<BoxUserSubscription> __ENTITY_CLASS = BoxUserSubscription.class;

    public static final CursorFactory<BoxUserSubscription> __CURSOR_FACTORY = new BoxUserSubscriptionCursor.Factory();

    static final BoxUserSubscriptionIdGetter __ID_GETTER = new BoxUserSubscriptionIdGetter();

    /**
     * The properties below are bound to this shared metadata instance, so it must be initialised
     * first.
     */
    public final static BoxUserSubscription_ __INSTANCE = new BoxUserSubscription_();

    /**
     * This is position 0 with model id 1; the true flag marks it as the id property, and its
     * database name is id.
     */
    public final static Property<BoxUserSubscription> id =
            new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<BoxUserSubscription> subscriptionCode =
            new Property<>(__INSTANCE, 1, 2, int.class, "subscriptionCode");

    /**
     * The column type is String, and ConverterBuyItem converts between that String and the BuyItem
     * the entity exposes.
     */
    public final static Property<BoxUserSubscription> buyItem =
            new Property<>(__INSTANCE, 2, 3, String.class, "buyItem", false, "buyItem",
                    BoxUserSubscription.ConverterBuyItem.class, BuyItem.class);

    /**
     * The order matches each property's position argument, 0 to 2.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BoxUserSubscription>[] __ALL_PROPERTIES = new Property[]{
            id,
            subscriptionCode,
            buyItem
    };

    public final static Property<BoxUserSubscription> __ID_PROPERTY = id;

    @Override
    public Property<BoxUserSubscription>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxUserSubscription> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxUserSubscription> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxUserSubscription> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<BoxUserSubscription> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Reads the id through the entity's getter, and the cursor's getId delegates to this.
     */
    static final class BoxUserSubscriptionIdGetter implements IdGetter<BoxUserSubscription> {
        @Override
        public long getId(BoxUserSubscription object) {
            return object.getId();
        }
    }
}

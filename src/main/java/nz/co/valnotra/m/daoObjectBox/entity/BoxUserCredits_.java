/*
 * Describes BoxUserCredits to ObjectBox: its names, entity ID, cursor factory, ID getter, twelve
 * property descriptors and a to-one relation to BoxFileImage. BoxUserCreditsCursor reads the IDs
 * in these descriptors when writing records, and queries can name columns through them. The
 * EntityInfo methods return these same static values. Because static fields are set top to bottom,
 * __INSTANCE exists before the descriptors that take it as their owner.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

import java.util.Date;

import nz.co.valnotra.m.pojo.UserPersonalData;

/**
 * Properties for entity "BoxUserCredits". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxUserCredits_ implements EntityInfo<BoxUserCredits> {

    public final static String __DB_NAME = "BoxUserCredits";
    public final static int __ENTITY_ID = 10;
    public final static String __ENTITY_NAME = "BoxUserCredits";
    public final static Class<BoxUserCredits> __ENTITY_CLASS = BoxUserCredits.class;
    /**
     * Created before __INSTANCE and the descriptors that follow.
     */
    public final static CursorFactory<BoxUserCredits> __CURSOR_FACTORY = new BoxUserCreditsCursor.Factory();
    final static BoxUserCreditsIdGetter __ID_GETTER = new BoxUserCreditsIdGetter();
    /**
     * Must stay above the properties. Each Property takes this instance as its owner, and a later
     * declaration would pass them null.
     */
    public final static BoxUserCredits_ __INSTANCE = new BoxUserCredits_();

    /**
     * Ordinal 0 and property ID 1. true marks this as the ID property.
     */
    public static final Property<BoxUserCredits> id = new Property<>(__INSTANCE, 0, 1, long.class,
            "id", true, "id");

    public static final Property<BoxUserCredits> userUuid = new Property<>(__INSTANCE, 1, 2,
            String.class, "userUuid");

    /**
     * Declared as Date. The cursor writes it as epoch milliseconds into a long slot.
     */
    public static final Property<BoxUserCredits> birthDate = new Property<>(__INSTANCE, 2, 3,
            Date.class, "birthDate");

    public static final Property<BoxUserCredits> firstName = new Property<>(__INSTANCE, 3, 4,
            String.class, "firstName");

    public static final Property<BoxUserCredits> lastName = new Property<>(__INSTANCE, 4, 5,
            String.class, "lastName");

    public static final Property<BoxUserCredits> email = new Property<>(__INSTANCE, 5, 6,
            String.class, "email");

    /**
     * The cursor stores this as 1 for true and 0 for false.
     */
    public static final Property<BoxUserCredits> isSocial = new Property<>(__INSTANCE, 6, 7,
            boolean.class, "isSocial");

    public static final Property<BoxUserCredits> pwdHashed = new Property<>(__INSTANCE, 7, 8,
            String.class, "pwdHashed");

    public static final Property<BoxUserCredits> socialProvider = new Property<>(__INSTANCE, 8, 9,
            String.class, "socialProvider");

    public static final Property<BoxUserCredits> socialProviderToken = new Property<>(__INSTANCE, 9, 10,
            String.class, "socialProviderToken");

    /**
     * Kept as a String column. ConverterUserPersonalDataNullable maps between it and the
     * UserPersonalData field.
     */
    public static final Property<BoxUserCredits> personalData = new Property<>(__INSTANCE,10,11,
            String.class, "personalData", false, "personalData", ConverterUserPersonalDataNullable.class,UserPersonalData.class);


    /**
     * Holds the target ID of the photo relation. The cursor fills it from entity.photo's target ID
     * on each put.
     */
    public static final Property<BoxUserCredits> photoId = new Property<>(__INSTANCE, 11, 12,
            long.class, "photoId", true);


    /**
     * Listed in ordinal order, 0 to 11, matching each descriptor's ordinal.
     */
    @SuppressWarnings("unchecked")
    public static final Property<BoxUserCredits>[] __ALL_PROPERTIES = new Property[]{
            id,
            userUuid,
            birthDate,
            firstName,
            lastName,
            email,
            isSocial,
            pwdHashed,
            socialProvider,
            socialProviderToken,
            personalData,
            photoId
    };

    @SuppressWarnings("unchecked")
    public static final Property<BoxUserCredits> __ID_PROPERTY = id;
    /**
     * To-one relation in which photoId links a credits record to a BoxFileImage. The getter hands
     * over the entity's photo ToOne, the same object the cursor checks and saves first.
     */
    public final static RelationInfo<BoxUserCredits, BoxFileImage> photo =
            new RelationInfo<>(__INSTANCE, BoxFileImage_.__INSTANCE, photoId,
                    new ToOneGetter<BoxUserCredits, BoxFileImage>() {
                        @Override
                        public ToOne<BoxFileImage> getToOne(BoxUserCredits entity) {
                            return entity.photo;
                        }
                    });

    @Override
    public Property<BoxUserCredits>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public String getDbName() {
        // getDbName and getEntityName return the constants, so they stay in step with __DB_NAME
        // and __ENTITY_NAME.
        return __DB_NAME;
    }

    @Override
    public IdGetter<BoxUserCredits> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxUserCredits> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        // A literal that duplicates __ENTITY_ID; the two must be kept equal.
        return 10;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<BoxUserCredits> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public Property<BoxUserCredits> getIdProperty() {
        return __ID_PROPERTY;
    }


    static final class BoxUserCreditsIdGetter implements IdGetter<BoxUserCredits> {
        @Override
        public long getId(BoxUserCredits object) {
            // Reached through __ID_GETTER by BoxUserCreditsCursor.getId.
            return object.getId();
        }
    }

}

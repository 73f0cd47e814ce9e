/*
 * Writes BoxUserCredits objects into the ObjectBox store. put first saves a photo target that
 * still needs saving, through a BoxFileImage cursor, so the photo's ID exists before the credits
 * record refers to it. It then sends the entity's values in three native collect calls. The first
 * carries four strings, the second three more strings plus personal data serialised by
 * ConverterUserPersonalDataNullable, and the last the photo ID, birth date and isSocial; that last
 * call returns the stored ID. The ID is written back and the entity is bound to the store.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

import java.util.Date;

import nz.co.valnotra.m.pojo.UserPersonalData;

/**
 * Cursor class for {@link BoxUserCredits}. Implemented by ObjectBox.
 */
public final class BoxUserCreditsCursor extends Cursor<BoxUserCredits> {

    /**
     * One converter per cursor, reused for every put of personalData.
     */
    private final ConverterUserPersonalDataNullable personalDataConverter = new ConverterUserPersonalDataNullable();

    // Boilerplate code to determine the ID of this entity. Returns the ID property that is used to
    // put entities and annotated as "@Id".
    private static final BoxUserCredits_.BoxUserCreditsIdGetter ID_GETTER = BoxUserCredits_.__ID_GETTER;

    /**
     * Property IDs copied from BoxUserCredits_; firstName's, for example, is 4. put replaces an ID
     * with 0 when its value is null, so the store skips that slot.
     */
    private final static int __ID_userUuid = BoxUserCredits_.userUuid.id;
    private final static int __ID_birthDate = BoxUserCredits_.birthDate.id;
    private final static int __ID_firstName = BoxUserCredits_.firstName.id;
    private final static int __ID_lastName = BoxUserCredits_.lastName.id;
    private final static int __ID_email = BoxUserCredits_.email.id;
    private final static int __ID_isSocial = BoxUserCredits_.isSocial.id;
    private final static int __ID_pwdHashed = BoxUserCredits_.pwdHashed.id;
    private final static int __ID_socialProvider = BoxUserCredits_.socialProvider.id;
    private final static int __ID_socialProviderToken = BoxUserCredits_.socialProviderToken.id;
    private final static int __ID_personalData = BoxUserCredits_.personalData.id;
    private final static int __ID_photoId = BoxUserCredits_.photoId.id;


    public BoxUserCreditsCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxUserCredits_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(BoxUserCredits entity) {
        return ID_GETTER.getId(entity);
    }


    @Override
    public long put(BoxUserCredits entity) {
        // Relation "photo": put the related entity first
        ToOne<BoxFileImage> photo = entity.photo;
        // Only a ToOne that reports its target needs a put is saved here. Otherwise the target ID
        // it already holds is written as it is.
        if (photo != null && photo.internalRequiresPutTarget()) {
            // The relation cursor is closed in finally, so it is released even when saving the
            // photo throws.
            Cursor<BoxFileImage> targetCursor = getRelationTargetCursor(BoxFileImage.class);
            try {
                photo.internalPutTarget(targetCursor);
            } finally {
                targetCursor.close();
            }
        }
        String __userUuid = entity.getUserUuid();
        int __id1 = __userUuid != null ? __ID_userUuid : 0;
        String __firstName = entity.getFirstName();
        int __id3 = __firstName != null ? __ID_firstName : 0;
        String __lastName = entity.getLastName();
        int __id4 = __lastName != null ? __ID_lastName : 0;
        String __email = entity.getEmail();
        int __id5 = __email != null ? __ID_email : 0;

        // PUT_FLAG_FIRST opens the record for this entity.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, __userUuid, __id3, __firstName, __id4, __lastName, __id5, __email);

        String __pwdHashed = entity.getPwdHashed();
        int __id8 = __pwdHashed != null ? __ID_pwdHashed : 0;
        String __socialProvider = entity.getSocialProvider();
        int __id9 = __socialProvider != null ? __ID_socialProvider : 0;
        String __socialProviderToken = entity.getSocialProviderToken();
        int __id10 = __socialProviderToken != null ? __ID_socialProviderToken : 0;

        UserPersonalData __personalData = entity.getPersonalData();
        int __id11 = __personalData != null ? __ID_personalData : 0;
        // The converter runs only for non-null personal data, so a null value leaves both the ID
        // and the string empty.
        String __converted11 = __id11!=0?personalDataConverter.convertToDatabaseValue(__personalData):null;

        // Flag 0 marks a middle call that neither opens nor completes the record.
        collect400000(cursor, 0, 0,
                __id8, __pwdHashed, __id9, __socialProvider, __id10, __socialProviderToken, __id11,
                __converted11);

        Date __birthDate = entity.getBirthDate();
        // A date is written to a long slot as epoch milliseconds. When it is null the ID becomes
        // 0, so the placeholder 0 value is ignored.
        int __id2 = __birthDate != null ? __ID_birthDate : 0;

        // photoId and isSocial always go with their real IDs, so they are stored even when zero.
        // isSocial true becomes 1 and false becomes 0. The photo target ID is read after the
        // related put above, so a newly saved photo's ID is included. PUT_FLAG_COMPLETE returns
        // the ID the store used.
        long __assignedId2 = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                0, null, 0, null, 0, null, 0, null,
                __ID_photoId, entity.photo.getTargetId(),
                __id2, __id2 != 0 ? __birthDate.getTime() : 0,
                __ID_isSocial, entity.isSocial() ? 1 : 0,
                0, 0, 0, 0, 0, 0, 0, 0f,0, 0);
        // Writing the ID back lets a later put of the same object reach the same record.
        entity.setId(__assignedId2);

        attachEntity(entity);
        return __assignedId2;
    }

    private void attachEntity(BoxUserCredits entity) {
        // Gives the entity a store reference so its photo relation can reach the database later.
        entity.__boxStore = boxStoreForEntities;
    }


    /** Creates {@link BoxUserCreditsCursor} instances. */
    static final class Factory implements CursorFactory<BoxUserCredits> {

        @Override
        public Cursor<BoxUserCredits> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxUserCreditsCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

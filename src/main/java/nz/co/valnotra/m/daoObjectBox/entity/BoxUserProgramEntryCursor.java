/*
 * Writes BoxUserProgramEntry objects into the store inside the cursor's transaction. put splits
 * the fields across three collect calls on the same native cursor: two carry four strings each,
 * and the last adds the remaining string, the converted timestamps and the numbers, then returns
 * the id. Each value is tagged with a model id cached from BoxUserProgramEntry_, and a tag of 0
 * skips its slot, so null fields are left unwritten. The entity then gets its id and store
 * reference before its to-many lists are applied.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.time.LocalDateTime;

public final class BoxUserProgramEntryCursor extends Cursor<BoxUserProgramEntry> {
    /**
     * Lets the store build this cursor from a transaction and a native cursor handle, and is
     * registered as __CURSOR_FACTORY in BoxUserProgramEntry_.
     */
    static final class Factory implements CursorFactory<BoxUserProgramEntry> {
        @Override
        public Cursor<BoxUserProgramEntry> createCursor(Transaction tx, long cursorHandle,
                BoxStore boxStoreForEntities) {
            return new BoxUserProgramEntryCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final BoxUserProgramEntry_.BoxUserProgramEntryIdGetter ID_GETTER = BoxUserProgramEntry_.__ID_GETTER;

    /**
     * There is one converter instance per timestamp column, and each turns a LocalDateTime into
     * the Long written in a long slot.
     */
    private final LocalDateTimeConverter createdAtConverter = new LocalDateTimeConverter();
    private final LocalDateTimeConverter addedAtConverter = new LocalDateTimeConverter();

    /**
     * Model ids are read once from the property metadata and used to tag each value in the collect
     * calls.
     */
    private final static int __ID_uuid = BoxUserProgramEntry_.uuid.id;
    private final static int __ID_title = BoxUserProgramEntry_.title.id;
    private final static int __ID_coverTitle = BoxUserProgramEntry_.coverTitle.id;
    private final static int __ID_description = BoxUserProgramEntry_.description.id;
    private final static int __ID_categories = BoxUserProgramEntry_.categories.id;
    private final static int __ID_image = BoxUserProgramEntry_.image.id;
    private final static int __ID_shareCode = BoxUserProgramEntry_.shareCode.id;
    private final static int __ID_ownerFirstName = BoxUserProgramEntry_.ownerFirstName.id;
    private final static int __ID_ownerLastName = BoxUserProgramEntry_.ownerLastName.id;
    private final static int __ID_createdAt = BoxUserProgramEntry_.createdAt.id;
    private final static int __ID_addedAt = BoxUserProgramEntry_.addedAt.id;
    private final static int __ID_level = BoxUserProgramEntry_.level.id;
    private final static int __ID_weeks = BoxUserProgramEntry_.weeks.id;
    private final static int __ID_daysPerWeek = BoxUserProgramEntry_.daysPerWeek.id;
    private final static int __ID_isCurrentOwner = BoxUserProgramEntry_.isCurrentOwner.id;

    public BoxUserProgramEntryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxUserProgramEntry_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxUserProgramEntry entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxUserProgramEntry entity) {
        String uuid = entity.getUuid();
        int __id1 = uuid != null ? __ID_uuid : 0;
        String title = entity.getTitle();
        int __id2 = title != null ? __ID_title : 0;
        String coverTitle = entity.getCoverTitle();
        int __id3 = coverTitle != null ? __ID_coverTitle : 0;
        String description = entity.getDescription();
        int __id4 = description != null ? __ID_description : 0;
        // Flag 1 opens a multi-call put, and the key is 0L because the id is passed only in the
        // completing call. For example, a null title gives __id2 = 0, so no title is written.
        collect400000(cursor, 0L, 1, __id1, uuid, __id2, title, __id3, coverTitle, __id4, description);

        String categories = entity.getCategories();
        int __id5 = categories != null ? __ID_categories : 0;
        String image = entity.getImage();
        int __id6 = image != null ? __ID_image : 0;
        String shareCode = entity.getShareCode();
        int __id9 = shareCode != null ? __ID_shareCode : 0;
        String ownerFirstName = entity.getOwnerFirstName();
        int __id7 = ownerFirstName != null ? __ID_ownerFirstName : 0;
        // Flag 0 continues the same put with the next four strings.
        collect400000(cursor, 0L, 0, __id5, categories, __id6, image, __id9, shareCode, __id7, ownerFirstName);

        String ownerLastName = entity.getOwnerLastName();
        int __id8 = ownerLastName != null ? __ID_ownerLastName : 0;
        LocalDateTime createdAt = entity.getCreatedAt();
        int __id10 = createdAt != null ? __ID_createdAt : 0;
        LocalDateTime addedAt = entity.getAddedAt();
        int __id11 = addedAt != null ? __ID_addedAt : 0;

        // Flag 2 completes the put with entity.getId() as the key and returns the id in use. A
        // timestamp is converted only when its tag is non-zero, so a null date never reaches its
        // converter, and isCurrentOwner is written as 1 or 0.
        long __assignedId = collect313311(cursor, entity.getId(), 2,
        __id8, ownerLastName, 0, null, 0, null, 0, null,
        __id10, __id10 != 0 ? createdAtConverter.convertToDatabaseValue(createdAt).longValue() : 0L,
        __id11, __id11 != 0 ? addedAtConverter.convertToDatabaseValue(addedAt).longValue() : 0L,
        __ID_level, entity.getLevel(), __ID_weeks, entity.getWeeks(),
        __ID_daysPerWeek, entity.getDaysPerWeek(), __ID_isCurrentOwner, entity.isCurrentOwner() ? 1 : 0,
                0, 0.0F, 0, 0.0);
        // The id is set before the to-many lists are applied so that those writes can use the
        // parent's id, and attachEntity gives the entity the store its relations need.
        entity.setId(__assignedId);
        attachEntity(entity);
        checkApplyToManyToDb(entity.workouts, BoxProgramWorkoutInfoEntry.class);
        checkApplyToManyToDb(entity.equipments, BoxWorkoutEquipment.class);
        return __assignedId;
    }

    private void attachEntity(BoxUserProgramEntry entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}

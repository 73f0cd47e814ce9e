/*
 * Writes BoxFoodType entities through a native cursor handle. put splits the properties across two
 * collect calls on the same cursor: the first, flagged as the start, carries the four strings, and
 * the second, flagged as complete, carries the icon, sortOrder and entity id and returns the row
 * id. Property ids come from BoxFoodType_, whose Factory hands this cursor to the store.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import android.net.Uri;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for accessing data in "BoxFoodType" entity.
 *
 * @see BoxFoodType
 */
public final class BoxFoodTypeCursor extends Cursor<BoxFoodType> {

    private final static BoxFoodType_.BoxFoodTypeIdGetter ID_GETTER = BoxFoodType_.__ID_GETTER;

    private final static int __ID_uuid = BoxFoodType_.uuid.id;
    private final static int __ID_name = BoxFoodType_.name.id;
    private final static int __ID_shortName = BoxFoodType_.shortName.id;
    private final static int __ID_description = BoxFoodType_.description.id;
    private final static int __ID_icon = BoxFoodType_.icon.id;
    private final static int __ID_sortOrder = BoxFoodType_.sortOrder.id;

    public BoxFoodTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxFoodType_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxFoodType entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxFoodType entity) {
        String uuid = entity.getUuid();
        // A property id of 0 marks a slot as empty, so a null string is skipped rather than
        // written; a non-null name instead gets id 3 from BoxFoodType_.
        int __id1 = uuid != null ? __ID_uuid : 0;
        String name = entity.getName();
        int __id2 = name != null ? __ID_name : 0;
        String shortName = entity.getShortName();
        int __id3 = shortName != null ? __ID_shortName : 0;
        String description = entity.getDescription();
        int __id4 = description != null ? __ID_description : 0;

        collect400000(cursor, 0, PUT_FLAG_FIRST, __id1, uuid, __id2, name, __id3, shortName, __id4, description);

        Uri icon = entity.getIcon();
        int __id5 = icon != null ? __ID_icon : 0;

        // sortOrder is a primitive int, so it is always written. The id the store returns is
        // copied back so that the caller's object carries the id it was stored under.
        long __id = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE, __id5, __id5 != 0 ? iconConverter.convertToDatabaseValue(icon) : null, 0, null, 0, null, 0, null, 0, 0, 0, 0, 0, 0, __ID_sortOrder, entity.getSortOrder(), 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(__id);

        return __id;
    }

    /**
     * This is an instance field, so each cursor has its own converter; it turns the Uri into the
     * stored String.
     */
    private final ConverterUri iconConverter = new ConverterUri();

    static final class Factory implements CursorFactory<BoxFoodType> {
        @Override
        public Cursor<BoxFoodType> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxFoodTypeCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

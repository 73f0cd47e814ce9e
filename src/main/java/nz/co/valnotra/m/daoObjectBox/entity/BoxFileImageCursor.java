/*
 * Writes BoxFileImage objects to the store: put turns the File into its stored string through
 * ConverterFile, sends it with the two dates in one native collect call, and copies the assigned
 * id back into the object.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.io.File;
import java.util.Date;

/**
 * Cursor class for {@link BoxFileImage}.
 */
public final class BoxFileImageCursor extends Cursor<BoxFileImage> {

    private final static BoxFileImage_.BoxFileImageIdGetter ID_GETTER = BoxFileImage_.__ID_GETTER;

    private final static int __ID_date = BoxFileImage_.date.id;
    private final static int __ID_file = BoxFileImage_.file.id;
    private final static int __ID_dateDay = BoxFileImage_.dateDay.id;

    /**
     * One converter per cursor instance, reused for every put on it.
     */
    private final ConverterFile fileConverter = new ConverterFile();

    public BoxFileImageCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxFileImage_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxFileImage entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxFileImage entity) {


        File file = entity.file;
        // Property id 0 marks a null value as absent. The converter is called only when the id is
        // non-zero, so it never receives a null file.
        int __id1 = file != null ? __ID_file : 0;
        Date date = entity.getDate();
        int __id2 = date != null ? __ID_date : 0;
        Date dateDay = entity.getDateDay();
        int __id3 = dateDay != null ? __ID_dateDay : 0;

        String filePropertyConverted = __id1 != 0 ? fileConverter.convertToDatabaseValue(file) : null;
        // The file string goes in the first string slot and both dates go as epoch milliseconds
        // into the long slots; slots passed as 0 are left unused.
        long __assignedId = collect313311(cursor, entity.getId(), PUT_FLAG_FIRST | PUT_FLAG_COMPLETE,
                __id1, filePropertyConverted,
                0, null,
                0, null,
                0, null,
                __id2, date != null ? date.getTime() : 0,
                __id3, dateDay != null ? dateDay.getTime() : 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0,
                0, 0);

        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<BoxFileImage> {
        @Override
        public Cursor<BoxFileImage> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxFileImageCursor(tx, cursor, boxStore);
        }
    }
}

/*
 * Writes BoxTrainer objects into the ObjectBox store through a native cursor handle. put reads the
 * entity's four strings and converts its video Uri to a string with ConverterUri. It then passes
 * everything in two native collect calls: the first opens the record, and the second completes it
 * and returns the ID, which is written back to the entity. Afterwards the entity is bound to the
 * store, and its programmes list is handed to the base cursor. Property IDs are copied once from
 * BoxTrainer_ into static fields.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import android.net.Uri;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor class for {@link BoxTrainer}. Implemented by ObjectBox.
 */
public final class BoxTrainerCursor extends Cursor<BoxTrainer> {

    // Boilerplate code to determine the ID of this entity. Returns the ID property that is used to
    // put entities and annotated as "@Id".
    private static final BoxTrainer_.BoxTrainerIdGetter ID_GETTER = BoxTrainer_.__ID_GETTER;

    /**
     * Each field holds the property ID taken from BoxTrainer_; uuid's, for example, is 2. put
     * sends 0 in its place when the value is null, so the store skips that slot.
     */
    private final static int __ID_uuid = BoxTrainer_.uuid.id;
    private final static int __ID_name = BoxTrainer_.name.id;
    private final static int __ID_lastName = BoxTrainer_.lastName.id;
    private final static int __ID_text = BoxTrainer_.text.id;
    private final static int __ID_video = BoxTrainer_.video.id;

    /**
     * One converter per cursor, reused on every put of the video property.
     */
    private final ConverterUri videoConverter = new ConverterUri();


    public BoxTrainerCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxTrainer_.__INSTANCE, boxStore);
    }


    @Override
    public long getId(BoxTrainer entity) {
    return ID_GETTER.getId(entity);
}


    @Override
    public long put(BoxTrainer entity) {
        String __uuid = entity.getUuid();
        int __id1 = __uuid != null ? __ID_uuid : 0;
        String __name = entity.getName();
        int __id2 = __name != null ? __ID_name : 0;
        String __lastName = entity.getLastName();
        int __id3 = __lastName != null ? __ID_lastName : 0;
        String __text = entity.getText();
        int __id4 = __text != null ? __ID_text : 0;

        // PUT_FLAG_FIRST opens the record. The four string slots take uuid, name, lastName and
        // text, and a null one goes as ID 0 with a null value.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, __uuid, __id2, __name, __id3, __lastName, __id4, __text);

        Uri __video = entity.getVideo();
        int __id5 = __video != null ? __ID_video : 0;
        // The converter runs only for a non-null Uri. A null video leaves the ID at 0 and the
        // string at null.
        String __converted5 = __id5!=0?videoConverter.convertToDatabaseValue(__video):null;

        // Sends the entity's current ID together with the last string. PUT_FLAG_COMPLETE finishes
        // the record and returns the ID the store used. Every unused string, byte-array, long,
        // int, float and double slot goes as ID 0.
        long __assignedId1 = collect313311(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id5, __converted5, 0, null, 0, null, 0, null, 0, 0L, 0, 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F,
                0, 0.0);
        // Writes the returned ID back so a later put of the same object reaches the same record.
        entity.setId(__assignedId1);

        attachEntity(entity);
        // Runs after the trainer has its ID. It lets the base cursor write pending changes of the
        // programmes list within the same transaction.
        checkApplyToManyToDb(((BoxTrainer) entity).programmes, BoxWorkoutProgramme.class);
        return __assignedId1;
    }

    private void attachEntity(BoxTrainer entity) {
        // Gives the entity a store reference so its relation fields can reach the database later.
        entity.__boxStore = boxStoreForEntities;
    }


    /** Creates {@link BoxTrainerCursor} instances. */
    static final class Factory implements CursorFactory<BoxTrainer> {

        @Override
        public Cursor<BoxTrainer> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new BoxTrainerCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }
}

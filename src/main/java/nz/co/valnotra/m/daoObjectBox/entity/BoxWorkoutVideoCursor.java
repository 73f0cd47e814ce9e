/*
 * Writes BoxWorkoutVideo entities to ObjectBox. put converts the Uri with ConverterUri and sends
 * format, uri and resolution in one collect call. It then stores the returned id on the entity,
 * attaches the store, and applies any changes to the entity's workoutExercise to-many list.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import android.net.Uri;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class BoxWorkoutVideoCursor extends Cursor<BoxWorkoutVideo> {

    public BoxWorkoutVideoCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxWorkoutVideo_.__INSTANCE, boxStore);
    }

    private final static BoxWorkoutVideo_.BoxWorkoutVideoIdGetter ID_GETTER = BoxWorkoutVideo_.__ID_GETTER;


    private final static int __ID_format = BoxWorkoutVideo_.format.id;
    private final static int __ID_resolution = BoxWorkoutVideo_.resolution.id;
    private final static int __ID_uri = BoxWorkoutVideo_.uri.id;


    /**
     * One converter per cursor, used only in put.
     */
    private final ConverterUri uriConverter = new ConverterUri();


    @Override
    public long getId(BoxWorkoutVideo entity) {
        return ID_GETTER.getId(entity);
    }

    private void attachEntity(BoxWorkoutVideo __entity) {
        // boxStoreForEntities comes from the Cursor base class; this hands the entity the store
        // its relation list works with.
        __entity.__boxStore = boxStoreForEntities;
    }

    @Override
    @SuppressWarnings("unchecked")
    public long put(BoxWorkoutVideo entity) {
        String format = entity.getFormat();
        int __id7 = format != null ? __ID_format : 0;
        Uri uri = entity.getUri();
        int __id2 = uri != null ? __ID_uri : 0;
        // flags 3: first and complete put
        long id = collect313311(cursor, entity.getId(), 3, __id7, format, __id2, __id2 != 0 ? uriConverter.convertToDatabaseValue(uri) : null, 0, null, 0, null, __ID_resolution, entity.getResolution(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);
        entity.setId(id);
        attachEntity(entity);

        // Runs after setId because links to BoxWorkoutExercise rows need this entity's id, and a
        // new video would not have one yet.
        checkApplyToManyToDb(entity.workoutExercise, BoxWorkoutExercise.class);
        return id;
    }

    static final class Factory implements CursorFactory<BoxWorkoutVideo> {
        @Override
        public Cursor<BoxWorkoutVideo> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxWorkoutVideoCursor(tx, cursor, boxStore);
        }
    }

}

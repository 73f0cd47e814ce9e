/*
 * Declares the ObjectBox metadata for BoxWorkoutVideo: its names, entity id 15, four stored
 * properties and a standalone to-many relation to BoxWorkoutExercise. BoxWorkoutVideoCursor takes
 * its property ids and id getter from here, and the library obtains the rest through the
 * EntityInfo getters. Because static initialisers run in order, __INSTANCE is created before the
 * properties and the relation that take it as their owner.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import android.net.Uri;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.List;

/**
 * Properties for entity "BoxWorkoutVideo". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxWorkoutVideo_ implements EntityInfo<BoxWorkoutVideo> {

    public static final String __DB_NAME = "BoxWorkoutVideo";
    public static final int __ENTITY_ID = 15;
    public static final String __ENTITY_NAME = "BoxWorkoutVideo";
    public static final Class<BoxWorkoutVideo> __ENTITY_CLASS = BoxWorkoutVideo.class;
    public static final BoxWorkoutVideo_ __INSTANCE = new BoxWorkoutVideo_();

    public static final Property<BoxWorkoutVideo> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");
    public static final Property<BoxWorkoutVideo> format = new Property<>(__INSTANCE, 1, 2, String.class, "format");
    public static final Property<BoxWorkoutVideo> resolution = new Property<>(__INSTANCE, 2, 3, int.class, "resolution");
    /**
     * Stored as a String. ConverterUri and Uri name the converter and the entity-side type,
     * matching the uriConverter the cursor uses in put.
     */
    public static final Property<BoxWorkoutVideo> uri = new Property<>(__INSTANCE, 3, 4, String.class, "uri", false, "uri", ConverterUri.class, Uri.class);
    /**
     * Ordinals 0 to 3 index this array in the listed order.
     */
    public static final Property<BoxWorkoutVideo>[] __ALL_PROPERTIES = new Property[]{
            id, format, resolution, uri
    };
    public static final Property<BoxWorkoutVideo> __ID_PROPERTY = id;
    /**
     * Package-private so that the cursor shares this one getter.
     */
    final static BoxWorkoutVideo_.BoxWorkoutVideoIdGetter __ID_GETTER = new BoxWorkoutVideo_.BoxWorkoutVideoIdGetter();

    /** To-many relation "workoutExercise". */
    @SuppressWarnings("unchecked")
    public static final RelationInfo<BoxWorkoutVideo, BoxWorkoutExercise> workoutExercise = new RelationInfo<>(__INSTANCE, BoxWorkoutExercise_.__INSTANCE, new ToManyGetter<BoxWorkoutVideo, BoxWorkoutExercise>() {
        // Returns the entity's workoutExercise list. Unlike the backlinks in BoxWorkoutProgramme_,
        // no target-side property is given; the final argument 3 identifies the relation itself.
        @Override
        public List<BoxWorkoutExercise> getToMany(BoxWorkoutVideo entity) {
            return entity.workoutExercise;
        }
    }, 3);

    @Override
    public Property<BoxWorkoutVideo>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxWorkoutVideo> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxWorkoutVideo> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxWorkoutVideo> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        // This literal is kept equal to __DB_NAME, just as getEntityId's 15 matches __ENTITY_ID.
        return "BoxWorkoutVideo";
    }

    @Override
    public Class<BoxWorkoutVideo> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return 15;
    }

    @Override
    public String getEntityName() {
        return "BoxWorkoutVideo";
    }

    static final class BoxWorkoutVideoIdGetter implements IdGetter<BoxWorkoutVideo> {
        @Override
        public long getId(BoxWorkoutVideo object) {
            return object.getId();
        }
    }

    /**
     * Declared after the methods, and set during class initialisation before any outside caller
     * can reach getCursorFactory on __INSTANCE.
     */
    public static final CursorFactory<BoxWorkoutVideo> __CURSOR_FACTORY = new BoxWorkoutVideoCursor.Factory();
}

/*
 * Describes the BoxFileImage entity to ObjectBox: its store name, entity id, four properties,
 * which one is the id, and the cursor factory used to write objects. The file property records
 * ConverterFile and File, so that the stored string maps back to a File object.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.io.File;
import java.util.Date;

/**
 * Properties for entity "BoxFileImage". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxFileImage_ implements EntityInfo<BoxFileImage> {

    public static final String __DB_NAME = "BoxFileImage";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "BoxFileImage";

    public static final Class<BoxFileImage> __ENTITY_CLASS = BoxFileImage.class;

    public static final CursorFactory<BoxFileImage> __CURSOR_FACTORY = new BoxFileImageCursor.Factory();

    static final BoxFileImageIdGetter __ID_GETTER = new BoxFileImageIdGetter();

    /**
     * Initialized before the Property fields, which each take it as their owner; Java runs static
     * initializers top to bottom, so moving it below them would pass null.
     */
    public final static BoxFileImage_ __INSTANCE = new BoxFileImage_();

    /**
     * Ordinal and property id differ here: id has ordinal 0 but property id 3, while file has
     * ordinal 2 and property id 1. The cursor uses the property id, and __ALL_PROPERTIES follows
     * the ordinal.
     */
    public final static Property<BoxFileImage> id = new Property<BoxFileImage>(__INSTANCE, 0, 3, long.class, "id", true, "id");

    public final static Property<BoxFileImage> date = new Property<BoxFileImage>(__INSTANCE, 1, 4, Date.class, "date");

    /**
     * Declared as String with ConverterFile and File, so the store holds the converted string
     * while objects hold a File.
     */
    public final static Property<BoxFileImage> file = new Property<BoxFileImage>(__INSTANCE, 2, 1, String.class, "file", false, "file", ConverterFile.class, File.class);

    public final static Property<BoxFileImage> dateDay = new Property<BoxFileImage>(__INSTANCE, 3, 2, Date.class, "dateDay");

    @SuppressWarnings("unchecked")
    public final static Property<BoxFileImage>[] __ALL_PROPERTIES = new Property[]{
            id,
            date,
            file,
            dateDay
    };

    public final static Property<BoxFileImage> __ID_PROPERTY = id;

    @Override
    public Property<BoxFileImage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxFileImage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Class<BoxFileImage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<BoxFileImage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BoxFileImage> getIdGetter() {
        return __ID_GETTER;
    }

    static final class BoxFileImageIdGetter implements IdGetter<BoxFileImage> {
        @Override
        public long getId(BoxFileImage object) {
            return object.getId();
        }
    }

}

/*
 * Holds the ObjectBox schema for BoxUserPhotoCollage: entity names and model id, eight properties,
 * the id getter, the cursor factory and five to-one relation descriptors. Each relation pairs the
 * target entity's meta instance with the long property that stores the target id, plus a getter
 * that returns the entity's ToOne field. Static fields initialize top to bottom, so __INSTANCE
 * comes before the properties, and the properties come before the relations that refer to them.
 * BoxUserPhotoCollageCursor takes its property ids and its id getter from here.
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

/**
 * Meta class of BoxUserPhotoCollage
 *
 * entity schema info + access methods of properties and their IDs
 *
 */
public final class BoxUserPhotoCollage_ implements EntityInfo<BoxUserPhotoCollage> {
    public final static String __DB_NAME = "BoxUserPhotoCollage";
    public final static String __ENTITY_NAME = "BoxUserPhotoCollage";
    public final static Class<BoxUserPhotoCollage> __ENTITY_CLASS = BoxUserPhotoCollage.class;

    public static final int __ENTITY_ID = 5;

    public final static CursorFactory<BoxUserPhotoCollage> __CURSOR_FACTORY = new BoxUserPhotoCollageCursor.Factory();

    final static BoxUserPhotoCollageIdGetter __ID_GETTER = new BoxUserPhotoCollageIdGetter();

    /** Must be initialized before the properties below, which reference it. */
    public final static BoxUserPhotoCollage_ __INSTANCE = new BoxUserPhotoCollage_();

    /**
     * Ordinal and property id differ: id sits at ordinal 0 but has property id 2, while dateDay
     * below has property id 1. The cursor's __ID_ constants use the property id, not the ordinal.
     */
    public final static Property<BoxUserPhotoCollage> id = new Property<>(__INSTANCE, 0, 2, long.class, "id", true, "id");

    /**
     * The cursor writes both date properties as epoch milliseconds and leaves them unset when the
     * entity's value is null.
     */
    public final static Property<BoxUserPhotoCollage> date = new Property<>(__INSTANCE, 1, 3, Date.class, "date");

    public final static Property<BoxUserPhotoCollage> dateDay = new Property<>(__INSTANCE, 2, 1, Date.class, "dateDay");

    /**
     * Backing target id for the leftImage relation. All five relation id properties carry the
     * trailing true, and the cursor fills each one from the matching ToOne's getTargetId rather
     * than from an entity field.
     */
    public final static Property<BoxUserPhotoCollage> leftImageId = new Property<>(__INSTANCE, 3, 4, long.class, "leftImageId", true);

    public final static Property<BoxUserPhotoCollage> rightImageId = new Property<>(__INSTANCE, 4, 5, long.class, "rightImageId", true);

    public final static Property<BoxUserPhotoCollage> leftMeasureId = new Property<>(__INSTANCE, 5, 6, long.class, "leftMeasureId", true);

    public final static Property<BoxUserPhotoCollage> rightMeasureId = new Property<>(__INSTANCE, 6, 7, long.class, "rightMeasureId", true);

    public final static Property<BoxUserPhotoCollage> joinId = new Property<>(__INSTANCE, 7, 8, long.class, "joinId", true);

    /**
     * Array index equals each property's ordinal, from 0 for id through 7 for joinId.
     */
    public final static Property<BoxUserPhotoCollage>[] __ALL_PROPERTIES = new Property[]{
            id,
            date,
            dateDay,
            leftImageId,
            rightImageId,
            leftMeasureId,
            rightMeasureId,
            joinId
    };

    public final static Property<BoxUserPhotoCollage> __ID_PROPERTY = id;

    @Override
    public Property<BoxUserPhotoCollage>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxUserPhotoCollage> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public String getEntityName() {return __ENTITY_NAME;
    }

    @Override public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Class<BoxUserPhotoCollage> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public IdGetter<BoxUserPhotoCollage> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxUserPhotoCollage> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /* To-one relations, each backed by its target id property */
    public static final RelationInfo<BoxUserPhotoCollage, BoxFileImage> leftImage = new RelationInfo<>(__INSTANCE, BoxFileImage_.__INSTANCE,
              BoxUserPhotoCollage_.leftImageId ,
            new ToOneGetter<BoxUserPhotoCollage, BoxFileImage>() {
                // Gives relation code the entity's leftImage ToOne, the same field the cursor puts
                // first and then reads the target id from.
                @Override
                public ToOne<BoxFileImage> getToOne(BoxUserPhotoCollage entity) {
                    return entity.leftImage;
                }
             });
    /**
     * Declared after rightImageId so the static initializer finds that property already set.
     * Moving these relations above the properties would hand them null.
     */
    public static final RelationInfo<BoxUserPhotoCollage, BoxFileImage> rightImage = new RelationInfo<>(__INSTANCE, BoxFileImage_.__INSTANCE,
             BoxUserPhotoCollage_.rightImageId ,
            new ToOneGetter<BoxUserPhotoCollage, BoxFileImage>() {
                @Override
                public ToOne<BoxFileImage> getToOne(BoxUserPhotoCollage entity) {
                    return entity.rightImage;
                }
            });
    /**
     * Both measure relations target BoxMeasurements and differ only in their id property and ToOne
     * field.
     */
    public static final RelationInfo<BoxUserPhotoCollage, BoxMeasurements> leftMeasure = new RelationInfo<>(__INSTANCE, BoxMeasurements_.__INSTANCE,
              BoxUserPhotoCollage_.leftMeasureId ,
            new ToOneGetter<BoxUserPhotoCollage, BoxMeasurements>() {
                @Override
                public ToOne<BoxMeasurements> getToOne(BoxUserPhotoCollage entity) {
                    return entity.leftMeasure;
                }
            });
    public static final RelationInfo<BoxUserPhotoCollage, BoxMeasurements> rightMeasure = new RelationInfo<>(__INSTANCE, BoxMeasurements_.__INSTANCE,
              BoxUserPhotoCollage_.rightMeasureId ,
            new ToOneGetter<BoxUserPhotoCollage, BoxMeasurements>() {
                @Override
                public ToOne<BoxMeasurements> getToOne(BoxUserPhotoCollage entity) {
                    return entity.rightMeasure;
                }
            });
    /**
     * Links to BoxPhotoCollageJoin through joinId. BoxUserPhoto has a join relation to the same
     * entity type.
     */
    public static final RelationInfo<BoxUserPhotoCollage, BoxPhotoCollageJoin> join = new RelationInfo<>(__INSTANCE, BoxPhotoCollageJoin_.__INSTANCE,
              BoxUserPhotoCollage_.joinId ,
            new ToOneGetter<BoxUserPhotoCollage, BoxPhotoCollageJoin>() {
                @Override
                public ToOne<BoxPhotoCollageJoin> getToOne(BoxUserPhotoCollage entity) {
                    return entity.join;
                }
            });

    /**
     * Reads the id through the entity's getter, and the cursor's getId delegates here.
     */
    static final class BoxUserPhotoCollageIdGetter implements IdGetter<BoxUserPhotoCollage> {
        @Override
        public long getId(BoxUserPhotoCollage object) { return object.getId(); }
    }
}

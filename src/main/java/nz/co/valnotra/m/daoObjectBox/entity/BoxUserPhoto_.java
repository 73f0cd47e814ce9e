/*
 * Describes the stored BoxUserPhoto entity to ObjectBox: its entity id and names, six properties
 * with their positions and model ids, and three to-one relations. Each relation pairs a target-id
 * property with a getter for one of the entity's ToOne fields. The EntityInfo methods at the end
 * only return these static constants, and the cursor factory supplies the cursor that writes rows.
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

public final class BoxUserPhoto_ implements EntityInfo<BoxUserPhoto> {

    public static final String __DB_NAME = "BoxUserPhoto";

    public static final int __ENTITY_ID = 7;

    public static final String __ENTITY_NAME = "BoxUserPhoto";

    public static final Class<BoxUserPhoto> __ENTITY_CLASS = BoxUserPhoto.class;

    public static final CursorFactory<BoxUserPhoto> __CURSOR_FACTORY = new BoxUserPhotoCursor.Factory();

    static final BoxUserPhotoIdGetter __ID_GETTER = new BoxUserPhotoIdGetter();

    /**
     * Every Property and RelationInfo below is bound to this one metadata object, so it has to be
     * initialised above them.
     */
    public final static BoxUserPhoto_ __INSTANCE = new BoxUserPhoto_();

    /**
     * The second argument is the position in __ALL_PROPERTIES and the third is the model id. Here
     * the id property is at position 0 but has model id 2, while dateDay has model id 1, so the
     * two numbers do not always match.
     */
    public final static Property<BoxUserPhoto> id =
            new Property<>(__INSTANCE, 0, 2, long.class, "id", true, "id");

    public final static Property<BoxUserPhoto> date =
            new Property<>(__INSTANCE, 1, 3, Date.class, "date");

    public final static Property<BoxUserPhoto> dateDay =
            new Property<>(__INSTANCE, 2, 1, Date.class, "dateDay");

    /**
     * Holds the id of the linked BoxFileImage, and the fileImage relation below stores its target
     * through this property.
     */
    public final static Property<BoxUserPhoto> fileImageId =
            new Property<>(__INSTANCE, 3, 4, long.class, "fileImageId", true);

    public final static Property<BoxUserPhoto> measureId =
            new Property<>(__INSTANCE, 4, 5, long.class, "measureId", true);

    public final static Property<BoxUserPhoto> joinId =
            new Property<>(__INSTANCE, 5, 6, long.class, "joinId", true);

    /**
     * The order here must match each property's second constructor argument, 0 to 5.
     */
    @SuppressWarnings("unchecked")
    public final static Property<BoxUserPhoto>[] __ALL_PROPERTIES = new Property[]{
            id,
            date,
            dateDay,
            fileImageId,
            measureId,
            joinId
    };

    public final static Property<BoxUserPhoto> __ID_PROPERTY = id;

    /**
     * This is a to-one link to BoxFileImage: the getter hands the entity's own ToOne field to the
     * library, and fileImageId stores the target's id. The measure and join relations below follow
     * the same pattern with measureId and joinId.
     */
    public final static RelationInfo<BoxUserPhoto, BoxFileImage> fileImage =
            new RelationInfo<>(__INSTANCE, BoxFileImage_.__INSTANCE,
            fileImageId, new ToOneGetter<BoxUserPhoto, BoxFileImage>() {
                @Override
                public ToOne<BoxFileImage> getToOne(BoxUserPhoto entity) {
                    return entity.fileImage;
                }
            });

    public final static RelationInfo<BoxUserPhoto, BoxMeasurements> measure =
            new RelationInfo<>(__INSTANCE, BoxMeasurements_.__INSTANCE,
            measureId, new ToOneGetter<BoxUserPhoto, BoxMeasurements>() {
                @Override
                public ToOne<BoxMeasurements> getToOne(BoxUserPhoto entity) {
                    return entity.measure;
                }
            });

    public final static RelationInfo<BoxUserPhoto, BoxPhotoCollageJoin> join =
            new RelationInfo<>(__INSTANCE, BoxPhotoCollageJoin_.__INSTANCE,
            joinId, new ToOneGetter<BoxUserPhoto, BoxPhotoCollageJoin>() {
                @Override
                public ToOne<BoxPhotoCollageJoin> getToOne(BoxUserPhoto entity) {
                    return entity.join;
                }
            });

    @Override
    public Property<BoxUserPhoto>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxUserPhoto> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxUserPhoto> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxUserPhoto> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<BoxUserPhoto> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    /**
     * Lets the library read an entity's id through its getter, and getIdGetter returns this shared
     * instance.
     */
    static final class BoxUserPhotoIdGetter implements IdGetter<BoxUserPhoto> {
        @Override
        public long getId(BoxUserPhoto object) {
            return object.getId();
        }
    }
}

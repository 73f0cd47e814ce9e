/*
 * Describes the BoxPhotoCollageJoin entity to ObjectBox: its name, entity id 8, its two
 * properties, the id property and getter, its cursor factory, and two to-many relations. These
 * relations link one join object to many BoxUserPhoto and many BoxUserPhotoCollage objects. The
 * relations are kept apart from the properties and reach the entity's list fields through getters,
 * which BoxPhotoCollageJoinCursor's put then applies. Static fields are built in declaration
 * order, so __INSTANCE exists before the properties and relations that take it.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToManyGetter;
import io.objectbox.relation.RelationInfo;

import java.util.Date;
import java.util.List;

public final class BoxPhotoCollageJoin_ implements EntityInfo<BoxPhotoCollageJoin> {

    public static final String __DB_NAME = "BoxPhotoCollageJoin";
    public static final int __ENTITY_ID = 8;
    public static final String __ENTITY_NAME = "BoxPhotoCollageJoin";
    public static final Class<BoxPhotoCollageJoin> __ENTITY_CLASS = BoxPhotoCollageJoin.class;
    public static final CursorFactory<BoxPhotoCollageJoin> __CURSOR_FACTORY = new BoxPhotoCollageJoinCursor.Factory();
    static final BoxPhotoCollageJoinIdGetter __ID_GETTER = new BoxPhotoCollageJoinIdGetter();
    public static final BoxPhotoCollageJoin_ __INSTANCE = new BoxPhotoCollageJoin_();
    /**
     * This is ordinal 0 but property id 2, while dateDay is ordinal 1 with property id 1.
     */
    public static final Property<BoxPhotoCollageJoin> id = new Property<>(__INSTANCE, 0, 2, long.class, "id", true,
            "id");
    public static final Property<BoxPhotoCollageJoin> dateDay = new Property<>(__INSTANCE, 1, 1, Date.class,
            "dateDay");
    /**
     * The order matches the ordinals, not the property ids.
     */
    public static final Property<BoxPhotoCollageJoin>[] __ALL_PROPERTIES = new Property[]{
            id,
            dateDay
    };
    public static final Property<BoxPhotoCollageJoin> __ID_PROPERTY = id;
    /**
     * The trailing 1 is this relation's id, and the relation names no property of this entity. The
     * getter hands over the entity's photos list.
     */
    public static final RelationInfo<BoxPhotoCollageJoin, BoxUserPhoto> photos = new RelationInfo<>(__INSTANCE, BoxUserPhoto_.__INSTANCE,
            new ToManyGetter<BoxPhotoCollageJoin, BoxUserPhoto>() {
                @Override
                public List<BoxUserPhoto> getToMany(BoxPhotoCollageJoin entity) {
                    return entity.photos;
                }
            }, 1);
    /**
     * Relation id 2 keeps this relation distinct from photos; the getter returns the entity's
     * collages list.
     */
    public static final RelationInfo<BoxPhotoCollageJoin, BoxUserPhotoCollage> collages = new RelationInfo<>(__INSTANCE, BoxUserPhotoCollage_.__INSTANCE,
            new ToManyGetter<BoxPhotoCollageJoin, BoxUserPhotoCollage>() {
                @Override
                public List<BoxUserPhotoCollage> getToMany(BoxPhotoCollageJoin entity) {
                    return entity.collages;
                }
            }, 2);

    @Override
    public String getEntityName() {
        return "BoxPhotoCollageJoin";
    }

    @Override
    public int getEntityId() {
        // Matches __ENTITY_ID only because both are written as 8.
        return 8;
    }

    @Override
    public Class<BoxPhotoCollageJoin> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getDbName() {
        return "BoxPhotoCollageJoin";
    }

    @Override
    public Property<BoxPhotoCollageJoin>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxPhotoCollageJoin> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxPhotoCollageJoin> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxPhotoCollageJoin> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    /**
     * Reads the id through the entity's getter, and the cursor reaches this instance as ID_GETTER.
     */
    static final class BoxPhotoCollageJoinIdGetter implements IdGetter<BoxPhotoCollageJoin> {
        @Override
        public long getId(BoxPhotoCollageJoin object) {
            return object.getId();
        }
    }
}

/*
 * Describes the BoxFoodProduct entity to the ObjectBox store: entity id 19, its names, seven
 * properties with their ids and types, the id property, the factory for BoxFoodProductCursor, and
 * the foodType to-one relation. Each EntityInfo getter returns a static field, so all of this is
 * fixed once the class loads. Query code can use the public Property constants and the foodType
 * RelationInfo directly.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import android.net.Uri;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class BoxFoodProduct_ implements EntityInfo<BoxFoodProduct> {

    public static final int __ENTITY_ID = 19;

    public static final String __ENTITY_NAME = "BoxFoodProduct";

    public static final String __DB_NAME = "BoxFoodProduct";

    public static final Class<BoxFoodProduct> __ENTITY_CLASS = BoxFoodProduct.class;

    public static final CursorFactory<BoxFoodProduct> __CURSOR_FACTORY = new BoxFoodProductCursor.Factory();

    static final BoxFoodProductIdGetter __ID_GETTER = new BoxFoodProductIdGetter();

    /**
     * Must be created before the Property constants below. Java runs static initialisers in
     * textual order and each Property takes this instance, so if this line were moved lower they
     * would receive null.
     */
    public final static BoxFoodProduct_ __INSTANCE = new BoxFoodProduct_();

    /**
     * The first integer is the property's position in __ALL_PROPERTIES (0 to 6). The second is its
     * property id, which cursors read through .id; for example, name sits at index 2 with id 3.
     */
    public final static Property<BoxFoodProduct> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<BoxFoodProduct> uuid = new Property<>(__INSTANCE, 1, 2, String.class, "uuid");

    public final static Property<BoxFoodProduct> name = new Property<>(__INSTANCE, 2, 3, String.class, "name");

    public final static Property<BoxFoodProduct> pointsPerUnit = new Property<>(__INSTANCE, 3, 4, float.class, "pointsPerUnit");

    public final static Property<BoxFoodProduct> unit = new Property<>(__INSTANCE, 4, 5, String.class, "unit");

    /**
     * Stored in the database as a String while the entity field is a Uri; ConverterUri translates
     * between the two.
     */
    public final static Property<BoxFoodProduct> icon = new Property<>(__INSTANCE, 5, 6, String.class, "icon", false, "icon", ConverterUri.class, Uri.class);

    /**
     * Holds the target id for the foodType relation below, which links through this property to
     * BoxFoodType.
     */
    public final static Property<BoxFoodProduct> foodTypeId = new Property<>(__INSTANCE, 6, 7, long.class, "foodTypeId", true);

    public final static Property<BoxFoodProduct>[] __ALL_PROPERTIES = new Property[]{
            id,
            uuid,
            name,
            pointsPerUnit,
            unit,
            icon,
            foodTypeId
    };

    public final static Property<BoxFoodProduct> __ID_PROPERTY = id;

    /**
     * The anonymous getter gives the store each product's ToOne, so the relation can be followed
     * from BoxFoodProduct to BoxFoodType_.
     */
    public final static RelationInfo<BoxFoodProduct, BoxFoodType> foodType = new RelationInfo<>(__INSTANCE, BoxFoodType_.__INSTANCE,
            foodTypeId, new ToOneGetter<BoxFoodProduct, BoxFoodType>() {
        @Override
        public ToOne<BoxFoodType> getToOne(BoxFoodProduct entity) {
            return entity.foodType;
        }
    });

    @Override
    public Property<BoxFoodProduct>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxFoodProduct> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxFoodProduct> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxFoodProduct> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public Class<BoxFoodProduct> getEntityClass() {
        return __ENTITY_CLASS;
    }

    static final class BoxFoodProductIdGetter implements IdGetter<BoxFoodProduct> {
        @Override
        public long getId(BoxFoodProduct object) {
            return object.getId();
        }
    }

}

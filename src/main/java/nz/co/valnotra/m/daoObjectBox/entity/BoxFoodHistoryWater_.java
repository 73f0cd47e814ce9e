/*
 * Describes the BoxFoodHistoryWater entity to ObjectBox: its store name, entity id, four
 * properties, which one is the id, and the cursor factory used for writes. Queries and the cursor
 * both read the static Property fields, and the cursor takes their ids to address values in the
 * store.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

/**
 * Properties for entity "BoxFoodHistoryWater". Can be used for QueryBuilder and for referencing DB names.
 */
public final class BoxFoodHistoryWater_ implements EntityInfo<BoxFoodHistoryWater> {

    public static final String __DB_NAME = "BoxFoodHistoryWater";

    public static final int __ENTITY_ID = 18;

    public static final String __ENTITY_NAME = "BoxFoodHistoryWater";

    public static final Class<BoxFoodHistoryWater> __ENTITY_CLASS = BoxFoodHistoryWater.class;

    /**
     * Returned by getCursorFactory; the store calls its createCursor to get a
     * BoxFoodHistoryWaterCursor for a transaction.
     */
    public static final CursorFactory<BoxFoodHistoryWater> __CURSOR_FACTORY = new BoxFoodHistoryWaterCursor.Factory();

    static final BoxFoodHistoryWaterIdGetter __ID_GETTER = new BoxFoodHistoryWaterIdGetter();

    /**
     * Created before the Property fields because each receives it as owner, and static fields
     * initialize in textual order; placed below them, those fields would get null.
     */
    public final static BoxFoodHistoryWater_ __INSTANCE = new BoxFoodHistoryWater_();

    public final static Property<BoxFoodHistoryWater> id = new Property<BoxFoodHistoryWater>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<BoxFoodHistoryWater> date = new Property<BoxFoodHistoryWater>(__INSTANCE, 1, 2, Date.class, "date");

    /**
     * Ordinal 2 but property id 4, while dateTruncated is ordinal 3 and property id 3.
     * __ALL_PROPERTIES is ordered by ordinal, the cursor writes by property id, and the float type
     * matches the float slot the cursor fills.
     */
    public final static Property<BoxFoodHistoryWater> volumeLitre = new Property<BoxFoodHistoryWater>(__INSTANCE, 2, 4, float.class, "volumeLitre");

    public final static Property<BoxFoodHistoryWater> dateTruncated = new Property<BoxFoodHistoryWater>(__INSTANCE, 3, 3, Date.class, "dateTruncated");

    @SuppressWarnings("unchecked")
    public final static Property<BoxFoodHistoryWater>[] __ALL_PROPERTIES = new Property[]{
            id,
            date,
            volumeLitre,
            dateTruncated
    };

    public final static Property<BoxFoodHistoryWater> __ID_PROPERTY = id;

    @Override
    public Property<BoxFoodHistoryWater>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxFoodHistoryWater> getIdProperty() {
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
    public Class<BoxFoodHistoryWater> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public CursorFactory<BoxFoodHistoryWater> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public IdGetter<BoxFoodHistoryWater> getIdGetter() {
        return __ID_GETTER;
    }

    /**
     * Used by the cursor's getId, so it reads whatever id the last put copied into the object.
     */
    static final class BoxFoodHistoryWaterIdGetter implements IdGetter<BoxFoodHistoryWater> {
        @Override
        public long getId(BoxFoodHistoryWater object) {
            return object.getId();
        }
    }

}

/*
 * Describes the BoxIsNeedRequestFirstMeasure entity to the ObjectBox store: entity id 30, its
 * names, the id and date properties, and the factory for its cursor. Each EntityInfo getter
 * returns a static field, and BoxIsNeedRequestFirstMeasureCursor takes its property id for date
 * from the constant here.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

import java.util.Date;

public final class BoxIsNeedRequestFirstMeasure_ implements EntityInfo<BoxIsNeedRequestFirstMeasure> {

    public static final int __ENTITY_ID = 30;

    public static final String __ENTITY_NAME = "BoxIsNeedRequestFirstMeasure";

    public static final String __DB_NAME = "BoxIsNeedRequestFirstMeasure";

    public static final Class<BoxIsNeedRequestFirstMeasure> __ENTITY_CLASS = BoxIsNeedRequestFirstMeasure.class;

    public static final CursorFactory<BoxIsNeedRequestFirstMeasure> __CURSOR_FACTORY = new BoxIsNeedRequestFirstMeasureCursor.Factory();

    static final BoxIsNeedRequestFirstMeasureIdGetter __ID_GETTER = new BoxIsNeedRequestFirstMeasureIdGetter();

    /**
     * Must precede the Property constants, since each one takes this instance and static
     * initialisers run top to bottom.
     */
    public final static BoxIsNeedRequestFirstMeasure_ __INSTANCE = new BoxIsNeedRequestFirstMeasure_();

    /**
     * Index 0 and property id 1; the true flag marks this as the id property.
     */
    public final static Property<BoxIsNeedRequestFirstMeasure> id = new Property<>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    /**
     * Declared as a Date; the cursor writes it as a long of epoch milliseconds under property id
     * 2.
     */
    public final static Property<BoxIsNeedRequestFirstMeasure> date = new Property<>(__INSTANCE, 1, 2, Date.class, "date");

    /**
     * The array order follows the first integer of each property: id at 0, date at 1.
     */
    public final static Property<BoxIsNeedRequestFirstMeasure>[] __ALL_PROPERTIES = new Property[]{
            id,
            date
    };

    public final static Property<BoxIsNeedRequestFirstMeasure> __ID_PROPERTY = id;

    @Override
    public Property<BoxIsNeedRequestFirstMeasure>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<BoxIsNeedRequestFirstMeasure> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<BoxIsNeedRequestFirstMeasure> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<BoxIsNeedRequestFirstMeasure> getCursorFactory() {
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
    public Class<BoxIsNeedRequestFirstMeasure> getEntityClass() {
        return __ENTITY_CLASS;
    }

    /**
     * Reads the id through the entity's getter; the cursor's getId calls through here.
     */
    static final class BoxIsNeedRequestFirstMeasureIdGetter implements IdGetter<BoxIsNeedRequestFirstMeasure> {
        @Override
        public long getId(BoxIsNeedRequestFirstMeasure object) {
            return object.getId();
        }
    }

}

/*
 * Writes BoxFoodHistory objects to the store. put converts the nosh type, food level, nosh and
 * recipe to strings through the entity's nested converters. It then writes them and the two dates
 * in two native calls on the same cursor: the first opens the put, and the second completes it and
 * returns the assigned id, which is copied back into the object.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import java.util.Date;

import nz.co.valnotra.m.pojo.FoodLevel;
import nz.co.valnotra.m.pojo.FoodNosh;
import nz.co.valnotra.m.pojo.FoodNoshType;
import nz.co.valnotra.m.pojo.FoodRecipe;

/**
 * Cursor class for {@link BoxFoodHistory}.
 */
public final class BoxFoodHistoryCursor extends Cursor<BoxFoodHistory> {

    private final static BoxFoodHistory_.BoxFoodHistoryIdGetter ID_GETTER = BoxFoodHistory_.__ID_GETTER;

    private final static int __ID_date = BoxFoodHistory_.date.id;
    private final static int __ID_noshType = BoxFoodHistory_.noshType.id;
    private final static int __ID_foodLevel = BoxFoodHistory_.foodLevel.id;
    private final static int __ID_nosh = BoxFoodHistory_.nosh.id;
    private final static int __ID_recipe = BoxFoodHistory_.recipe.id;
    private final static int __ID_dateTruncated = BoxFoodHistory_.dateTruncated.id;

    /**
     * Converter instances live per cursor and are reused across puts.
     */
    private final BoxFoodHistory.ConverterFoodNoshType noshTypeConverter = new BoxFoodHistory.ConverterFoodNoshType();
    private final BoxFoodHistory.ConverterFoodLevel foodLevelConverter = new BoxFoodHistory.ConverterFoodLevel();
    private final BoxFoodHistory.ConverterFoodNosh noshConverter = new BoxFoodHistory.ConverterFoodNosh();
    private final BoxFoodHistory.ConverterFoodRecipe recipeConverter = new BoxFoodHistory.ConverterFoodRecipe();

    public BoxFoodHistoryCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, BoxFoodHistory_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(BoxFoodHistory entity) {
        return ID_GETTER.getId(entity);
    }

    @Override
    public long put(BoxFoodHistory entity) {


        FoodNoshType noshType = entity.getNoshType();
        // Each null value maps to property id 0, so that property is left unwritten and its
        // converter is skipped.
        int __id1 = noshType != null ? __ID_noshType : 0;
        FoodLevel foodLevel = entity.getFoodLevel();
        int __id2 = foodLevel != null ? __ID_foodLevel : 0;
        FoodNosh nosh = entity.getNosh();
        int __id3 = nosh != null ? __ID_nosh : 0;
        FoodRecipe recipe = entity.getRecipe();
        int __id4 = recipe != null ? __ID_recipe : 0;

        String noshTypePropertyConverted = __id1 != 0 ? noshTypeConverter.convertToDatabaseValue(noshType) : null;
        String foodLevelPropertyConverted = __id2 != 0 ? foodLevelConverter.convertToDatabaseValue(foodLevel) : null;
        String noshPropertyConverted = __id3 != 0 ? noshConverter.convertToDatabaseValue(nosh) : null;
        String recipePropertyConverted = __id4 != 0 ? recipeConverter.convertToDatabaseValue(recipe) : null;
        // This call carries PUT_FLAG_FIRST and must run before the call carrying
        // PUT_FLAG_COMPLETE. The four converted strings fill its four string slots, and the key is
        // 0 because the object's id is passed only with the completing call.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
                __id1, noshTypePropertyConverted,
                __id2, foodLevelPropertyConverted,
                __id3, noshPropertyConverted,
                __id4, recipePropertyConverted);

        Date date = entity.getDate();
        int __id5 = date != null ? __ID_date : 0;
        Date dateTruncated = entity.getDateTruncated();
        int __id6 = dateTruncated != null ? __ID_dateTruncated : 0;

        // Completes the put with PUT_FLAG_COMPLETE and the object's own id as key. The two dates
        // go as epoch milliseconds, and the remaining long slots are 0; with both dates null, both
        // ids are 0 and only the string part carries values.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id5, date != null ? date.getTime() : 0,
                __id6, dateTruncated != null ? dateTruncated.getTime() : 0,
                0, 0,
                0, 0);

        entity.setId(__assignedId);
        return __assignedId;
    }

    static final class Factory implements CursorFactory<BoxFoodHistory> {
        @Override
        public Cursor<BoxFoodHistory> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new BoxFoodHistoryCursor(tx, cursor, boxStore);
        }
    }
}

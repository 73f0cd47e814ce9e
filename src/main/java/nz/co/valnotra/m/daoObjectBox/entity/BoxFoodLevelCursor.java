/*
 * Writes BoxFoodLevel entities through the native ObjectBox cursor. put reads each field from the
 * entity, turns the two Measurement weights into strings through per-cursor converters, sends the
 * values in two collect calls keyed by property ids cached from BoxFoodLevel_, and then copies the
 * assigned id back into the entity. Factory lets the store create one of these cursors for a
 * transaction.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import nz.co.valnotra.m.pojo.Measurement;

public final class BoxFoodLevelCursor extends Cursor<BoxFoodLevel> {
  private static final BoxFoodLevel_.BoxFoodLevelIdGetter ID_GETTER = BoxFoodLevel_.__ID_GETTER;

  /**
   * One converter per Measurement property; put calls each one only with a non-null value.
   */
  private final ConverterMeasurement goalWeightMinConverter = new ConverterMeasurement();

  private final ConverterMeasurement goalWeightMaxConverter = new ConverterMeasurement();

  private static final int __ID_level = BoxFoodLevel_.level.id;

  private static final int __ID_goalWeightMin = BoxFoodLevel_.goalWeightMin.id;

  private static final int __ID_goalWeightMax = BoxFoodLevel_.goalWeightMax.id;

  private static final int __ID_dailyPointsVegs = BoxFoodLevel_.dailyPointsVegs.id;

  private static final int __ID_dailyPointsFruits = BoxFoodLevel_.dailyPointsFruits.id;

  private static final int __ID_dailyPointsCarbs = BoxFoodLevel_.dailyPointsCarbs.id;

  private static final int __ID_dailyPointsProts = BoxFoodLevel_.dailyPointsProts.id;

  private static final int __ID_dailyPointsFats = BoxFoodLevel_.dailyPointsFats.id;

  private static final int __ID_isSelected = BoxFoodLevel_.isSelected.id;

  public BoxFoodLevelCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BoxFoodLevel_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(BoxFoodLevel entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(BoxFoodLevel entity) {
    Measurement goalWeightMin = entity.getGoalWeightMin();
    // A property id of 0 marks an empty slot, so a null weight is left out of the write and never
    // reaches the converter.
    int __id4 = goalWeightMin != null ? __ID_goalWeightMin : 0;
    Measurement goalWeightMax = entity.getGoalWeightMax();
    int __id5 = goalWeightMax != null ? __ID_goalWeightMax : 0;
    String goalWeightMin2 = __id4 != 0 ? goalWeightMinConverter.convertToDatabaseValue(goalWeightMin) : null;
    String goalWeightMax2 = __id5 != 0 ? goalWeightMaxConverter.convertToDatabaseValue(goalWeightMax) : null;
    // First half of the put, with PUT_FLAG_FIRST and key 0: the two weight strings, then level and
    // the five daily points values, with id 0 in every unused slot. isSelected no longer fits and
    // goes into the next call.
    collect313311(this.cursor, 0, PUT_FLAG_FIRST, __id4, goalWeightMin2, __id5, goalWeightMax2, 0, null, 0, null, __ID_level, entity.getLevel(), __ID_dailyPointsVegs, entity.getDailyPointsVegs(), __ID_dailyPointsFruits, entity.getDailyPointsFruits(), __ID_dailyPointsCarbs, entity.getDailyPointsCarbs(), __ID_dailyPointsProts, entity.getDailyPointsProts(), __ID_dailyPointsFats, entity.getDailyPointsFats(), 0, 0, 0, 0);
    // Completes the put with the entity's current id; an id of 0 makes the store assign a new one,
    // which is returned. isSelected is written as 1 or 0.
    long __assignedId2 = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_isSelected, entity.isSelected() ? 1 : 0, 0, 0, 0, 0, 0, 0);
    // Keeps the entity in step with its stored row, so a later put with this id updates it instead
    // of inserting a new one.
    entity.setId(__assignedId2);
    return __assignedId2;
  }

  static final class Factory implements CursorFactory<BoxFoodLevel> {
    @Override
    public Cursor<BoxFoodLevel> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BoxFoodLevelCursor(tx, cursor, boxStore);
    }
  }
}

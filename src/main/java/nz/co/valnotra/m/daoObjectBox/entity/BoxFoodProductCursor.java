/*
 * Writes BoxFoodProduct entities, including their to-one link to a BoxFoodType. put first stores a
 * food type target that still needs saving, then writes uuid, name, unit and the icon Uri as a
 * string, then the food type id and pointsPerUnit with the entity id. Last, it sets the returned
 * id on the entity and attaches the entity to the store.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import android.net.Uri;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;
import io.objectbox.relation.ToOne;

public final class BoxFoodProductCursor extends Cursor<BoxFoodProduct> {
  private static final BoxFoodProduct_.BoxFoodProductIdGetter ID_GETTER = BoxFoodProduct_.__ID_GETTER;

  private final ConverterUri iconConverter = new ConverterUri();

  private static final int __ID_uuid = BoxFoodProduct_.uuid.id;

  private static final int __ID_name = BoxFoodProduct_.name.id;

  private static final int __ID_pointsPerUnit = BoxFoodProduct_.pointsPerUnit.id;

  private static final int __ID_unit = BoxFoodProduct_.unit.id;

  private static final int __ID_icon = BoxFoodProduct_.icon.id;

  private static final int __ID_foodTypeId = BoxFoodProduct_.foodTypeId.id;

  public BoxFoodProductCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BoxFoodProduct_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(BoxFoodProduct entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(BoxFoodProduct entity) {
    // Store a new, not yet persisted food type target first so its id can be referenced
    ToOne<BoxFoodType> foodType = entity.foodType;
    if (foodType != null && foodType.internalRequiresPutTarget()) {
      // The target cursor is closed in finally, so it is released even if storing the target
      // throws.
      Cursor<BoxFoodType> targetCursor = getRelationTargetCursor(BoxFoodType.class);
      try {
        foodType.internalPutTarget(targetCursor);
      } finally {
        targetCursor.close();
      }
    }
    String uuid = entity.getUuid();
    // Null strings and a null icon get property id 0 and are not written; the Uri converter runs
    // only for a non-null icon.
    int __id = uuid != null ? __ID_uuid : 0;
    String name = entity.getName();
    int __id2 = name != null ? __ID_name : 0;
    String unit = entity.getUnit();
    int __id3 = unit != null ? __ID_unit : 0;
    Uri icon = entity.getIcon();
    int __id4 = icon != null ? __ID_icon : 0;
    collect400000(this.cursor, 0, PUT_FLAG_FIRST, __id, uuid, __id2, name, __id3, unit, __id4, __id4 != 0 ? iconConverter.convertToDatabaseValue(icon) : null);
    // Completes the put: foodTypeId receives the target's id, so the target put above must come
    // first, since a new target has no id until it is stored. An entity id of 0 lets the store
    // assign one.
    long __assignedId = collect313311(this.cursor, entity.getId(), PUT_FLAG_COMPLETE, 0, null, 0, null, 0, null, 0, null, __ID_foodTypeId, entity.foodType.getTargetId(), 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_pointsPerUnit, entity.getPointsPerUnit(), 0, 0);
    entity.setId(__assignedId);
    // Gives the entity the cursor's store reference through its __boxStore field.
    attachEntity(entity);
    return __assignedId;
  }

  private void attachEntity(BoxFoodProduct entity) {
    entity.__boxStore = boxStoreForEntities;
  }

  static final class Factory implements CursorFactory<BoxFoodProduct> {
    @Override
    public Cursor<BoxFoodProduct> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BoxFoodProductCursor(tx, cursor, boxStore);
    }
  }
}

/*
 * Writes BoxFoodNoshType entities through the native ObjectBox cursor. put gathers the three
 * strings and the icon, converts the icon to a string, sends them in one collect call, then sends
 * dayOrder with the entity id to finish the write and puts the returned id back on the entity.
 */
package nz.co.valnotra.m.daoObjectBox.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

import nz.co.valnotra.m.repo.ResourceEntry;

public final class BoxFoodNoshTypeCursor extends Cursor<BoxFoodNoshType> {
  private static final BoxFoodNoshType_.BoxFoodNoshTypeIdGetter ID_GETTER = BoxFoodNoshType_.__ID_GETTER;

  private final ConverterResourceEntry iconConverter = new ConverterResourceEntry();

  private static final int __ID_uuid = BoxFoodNoshType_.uuid.id;

  private static final int __ID_name = BoxFoodNoshType_.name.id;

  private static final int __ID_shortName = BoxFoodNoshType_.shortName.id;

  private static final int __ID_dayOrder = BoxFoodNoshType_.dayOrder.id;

  private static final int __ID_icon = BoxFoodNoshType_.icon.id;

  public BoxFoodNoshTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
    super(tx, cursor, BoxFoodNoshType_.__INSTANCE, boxStore);
  }

  @Override
  public final long getId(BoxFoodNoshType entity) {
    return ID_GETTER.getId(entity);
  }

  @Override
  public final long put(BoxFoodNoshType entity) {
    String uuid = entity.getUuid();
    // A null field gets property id 0, which marks its slot as empty so nothing is written for it.
    int __id = uuid != null ? __ID_uuid : 0;
    String name = entity.getName();
    int __id2 = name != null ? __ID_name : 0;
    String shortName = entity.getShortName();
    int __id3 = shortName != null ? __ID_shortName : 0;
    ResourceEntry icon = entity.getIcon();
    int __id4 = icon != null ? __ID_icon : 0;
    // First half of the put fills the four string slots with uuid, name, shortName and the icon's
    // string form; the converter runs only when icon is non-null.
    collect400000(this.cursor, 0, PUT_FLAG_FIRST, __id, uuid, __id2, name, __id3, shortName, __id4, __id4 != 0 ? iconConverter.convertToDatabaseValue(icon) : null);
    // Completes the put with dayOrder and the entity's id, where 0 lets the store pick a new id;
    // the id returned is then set on the entity.
    long __assignedId = collect004000(this.cursor, entity.getId(), PUT_FLAG_COMPLETE, __ID_dayOrder, entity.getDayOrder(), 0, 0, 0, 0, 0, 0);
    entity.setId(__assignedId);
    return __assignedId;
  }

  static final class Factory implements CursorFactory<BoxFoodNoshType> {
    @Override
    public Cursor<BoxFoodNoshType> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
      return new BoxFoodNoshTypeCursor(tx, cursor, boxStore);
    }
  }
}

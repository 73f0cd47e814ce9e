/*
 * An ObjectBox property converter that stores a WorkoutHistoryEntry.Type as its key string.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.converter.PropertyConverter
import nz.co.valnotra.m.pojo.WorkoutHistoryEntry

class TypeConverter : PropertyConverter<WorkoutHistoryEntry.Type?, String?> {
    /**
     * A null column, or a key that matches no entry, reads back as null.
     */
    override fun convertToEntityProperty(databaseValue: String?) =
        if (databaseValue == null) null
        else WorkoutHistoryEntry.Type.entries.find { it.key == databaseValue }
    
    override fun convertToDatabaseValue(entityProperty: WorkoutHistoryEntry.Type?) =
        entityProperty?.key
}

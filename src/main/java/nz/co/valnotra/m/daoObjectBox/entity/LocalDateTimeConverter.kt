/*
 * Stores a LocalDateTime in ObjectBox as epoch milliseconds, treating it as UTC in both directions
 * so the stored number does not depend on the device time zone. Null passes through as null, and
 * precision below one millisecond is dropped.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.converter.PropertyConverter
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

class LocalDateTimeConverter : PropertyConverter<LocalDateTime, Long> {
    override fun convertToEntityProperty(databaseValue: Long?): LocalDateTime? {
        return if (databaseValue != null) LocalDateTime.ofInstant(
            Instant.ofEpochMilli(
                databaseValue
            ), ZoneOffset.UTC
        ) else null
    }

    override fun convertToDatabaseValue(entityProperty: LocalDateTime?): Long? {
        return entityProperty?.atZone(ZoneOffset.UTC)?.toInstant()?.toEpochMilli()
    }
}

/*
 * Stores a LocalDate in ObjectBox as its epoch day count, so the day after the epoch is saved as
 * 1, earlier days are negative, and reading it back gives the same date.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.converter.PropertyConverter
import java.time.LocalDate

class LocalDateConverter: PropertyConverter<LocalDate, Long> {
    override fun convertToEntityProperty(databaseValue: Long): LocalDate {
        return LocalDate.ofEpochDay(databaseValue)
    }

    override fun convertToDatabaseValue(entityProperty: LocalDate): Long {
        return entityProperty.toEpochDay()
    }
}

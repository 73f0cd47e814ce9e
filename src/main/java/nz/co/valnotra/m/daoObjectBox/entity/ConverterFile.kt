/*
 * ObjectBox converter that stores a File as its absolute path and rebuilds a File from that path
 * string when reading.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import io.objectbox.converter.PropertyConverter
import java.io.File

class ConverterFile : PropertyConverter<File, String> {
    /**
     * absolutePath resolves a relative File against the working directory at write time, so the
     * stored path is absolute.
     */
    override fun convertToDatabaseValue(entityProperty: File): String = entityProperty.absolutePath

    override fun convertToEntityProperty(databaseValue: String): File = File(databaseValue)
}

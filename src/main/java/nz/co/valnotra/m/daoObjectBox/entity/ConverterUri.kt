/*
 * ObjectBox converter that stores an Android Uri as its string form and parses it back with
 * Uri.parse.
 */
package nz.co.valnotra.m.daoObjectBox.entity

import android.net.Uri
import io.objectbox.converter.PropertyConverter

class ConverterUri : PropertyConverter<Uri, String> {
    override fun convertToDatabaseValue(entityProperty: Uri): String = entityProperty.toString()

    /**
     * Uri.parse does not validate its input, so malformed stored text still yields a Uri instead
     * of throwing.
     */
    override fun convertToEntityProperty(databaseValue: String): Uri = Uri.parse(databaseValue)
}

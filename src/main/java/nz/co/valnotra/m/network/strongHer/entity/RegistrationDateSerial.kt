/*
 * Gson serializer that writes a Date as dd.MM.yyyy text and handles output only. The kotlinx
 * serializer in this package reuses its pattern constant for both directions.
 */
package nz.co.valnotra.m.network.strongHer.entity

import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer

import java.lang.reflect.Type
import java.util.Date

import nz.co.valnotra.utils.format

class RegistrationDateSerial : JsonSerializer<Date> {
    companion object {
        val DATE_FORMAT = "dd.MM.yyyy"
    }

    override fun serialize(src: Date, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        return JsonPrimitive(src.format(DATE_FORMAT))
    }
}

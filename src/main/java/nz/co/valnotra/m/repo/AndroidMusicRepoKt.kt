/*
 * Cursor readers that find a column by name and read its value on the current row.
 */
package nz.co.valnotra.m.repo

import android.database.Cursor

fun Cursor.getString(name: String): String? = getString(getColumnIndex(name))

fun Cursor.getInt(name: String): Int? = getInt(getColumnIndex(name))

fun Cursor.getLong(name: String): Long? = getLong(getColumnIndex(name))

fun Cursor.getDouble(name: String): Double? = getDouble(getColumnIndex(name))

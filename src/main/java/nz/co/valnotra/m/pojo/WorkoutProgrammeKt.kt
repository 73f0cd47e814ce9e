/*
 * Defines a shared image Uri, parsed once when the generated class loads.
 */
@file:JvmName("WorkoutProgrammeKt")

package nz.co.valnotra.m.pojo

import android.net.Uri

val imageUri = Uri.parse("https://images.example/programme/a329b9f0-aa86-11e8-8e1f-11810520972b/1/fff.jpg")

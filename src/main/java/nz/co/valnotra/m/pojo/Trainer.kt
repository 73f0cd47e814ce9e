/*
 * Trainer profile with name, description text, video Uri and workout programmes; only id and uuid
 * have defaults.
 */
package nz.co.valnotra.m.pojo

import android.net.Uri

data class Trainer(
    val id: Long? = null,
    val uuid: String = "",
    val name: String,
    val lastName: String,
    val text: String,
    val video: Uri,
    val programmes: List<WorkoutProgramme>
)

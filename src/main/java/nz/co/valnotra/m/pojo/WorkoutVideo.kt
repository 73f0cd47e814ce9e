/*
 * Describes a workout video by its format, resolution and Uri.
 */
package nz.co.valnotra.m.pojo

import android.net.Uri
import nz.co.valnotra.m.daoObjectBox.entity.emptyStr

data class WorkoutVideo(
    val id: Long? = null,
    val format: String,
    val resolution: Int,
    val uri: Uri
) {
    val isEmpty = uri == Uri.EMPTY

    companion object {
        /**
         * Its uri is Uri.EMPTY, so isEmpty is true for this sentinel.
         */
        val EMPTY = WorkoutVideo(format = emptyStr, resolution = 0, uri = Uri.EMPTY)
    }
}

/*
 * Pairs a playlist's cover id and name with the filter that selects its workouts.
 */
package nz.co.valnotra.m.pojo

data class RTWPlaylistData(
    val playlistCoverId: Int,
    val playlistName: String,
    val filter: RTWorkoutFilter,
)

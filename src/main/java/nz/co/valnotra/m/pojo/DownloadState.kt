/*
 * Download status states: not started, in progress with a value, done.
 */
package nz.co.valnotra.m.pojo

sealed interface DownloadState {
    data object Initial : DownloadState

    data class InProgress(val progress: Int = 0) : DownloadState

    data object Downloaded : DownloadState
}

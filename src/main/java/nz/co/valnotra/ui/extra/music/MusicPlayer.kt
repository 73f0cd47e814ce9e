/*
 * Contract for a player that is driven by switchState and gives its states to listener. Every
 * PlayState carries a SourceState holding the playlist, the current song id and an offset in
 * milliseconds.
 */
package nz.co.valnotra.ui.extra.music

interface MusicPlayer {
    sealed class Error(message: String) : Throwable(message) {
        class IO(message: String) : Error(message)
    }

    sealed class PlayState(val sourceState: SourceState) {
        class Open(sourceState: SourceState) : PlayState(sourceState)
        class Play(sourceState: SourceState) : PlayState(sourceState)
        class Pause(sourceState: SourceState) : PlayState(sourceState)
        class Seek(sourceState: SourceState) : PlayState(sourceState)
        class EndOfSource(sourceState: SourceState) : PlayState(sourceState)
        /**
         * Keeps the state that was in place before the failure in previous, together with the
         * error that caused it.
         */
        class Fail(
            sourceState: SourceState,
            val previous: PlayState,
            val error: Error
        ) : PlayState(sourceState)
    }

    data class SourceState(
        val playList: PlayList,
        var currentSongId: Int?,
        val currentSongOffsetMs: Long?
    )

    var listener: (state: PlayState) -> Unit

    fun switchState(next: PlayState)
}

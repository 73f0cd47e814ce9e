// Stub: stand-in for ExoPlayer's Cast extension CastPlayer (Cast is a device that is not here): a
// Player, on the served SimpleBasePlayer, for a Cast session that never starts. It stays idle with
// an empty playlist, accepts only release, and so never tells its SessionAvailabilityListener of a session.
package com.google.android.exoplayer2.ext.cast

import android.os.Looper
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleBasePlayer
import com.google.android.gms.cast.framework.CastContext
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class CastPlayer(castContext: CastContext) : SimpleBasePlayer(Looper.getMainLooper()) {

    private var sessionAvailabilityListener: SessionAvailabilityListener? = null
    private var released = false

    /** Kept for the session that would start; with no Cast device none does. */
    fun setSessionAvailabilityListener(listener: SessionAvailabilityListener?) {
        sessionAvailabilityListener = listener
    }

    override fun getState(): State = State.Builder()
        .setAvailableCommands(
            if (released) Player.Commands.EMPTY else Player.Commands.Builder().add(Player.COMMAND_RELEASE).build()
        )
        .setPlaybackState(Player.STATE_IDLE)
        .build()

    override fun handleRelease(): ListenableFuture<*> {
        released = true
        sessionAvailabilityListener = null
        return Futures.immediateVoidFuture()
    }
}

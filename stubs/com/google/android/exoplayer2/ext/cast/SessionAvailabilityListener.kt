// Stub: stand-in for ExoPlayer's Cast extension listener (Cast is a device that is not here): told
// when a Cast session starts or ends.
package com.google.android.exoplayer2.ext.cast

interface SessionAvailabilityListener {
    fun onCastSessionAvailable()

    fun onCastSessionUnavailable()
}

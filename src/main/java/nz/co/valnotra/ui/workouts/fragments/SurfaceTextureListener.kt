/*
 * Supplies empty defaults for the texture size-changed and updated callbacks, so implementers need
 * only write the available and destroyed handlers.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.graphics.SurfaceTexture
import android.view.TextureView

interface SurfaceTextureListener : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {/* Nothing to do */
    }

    override fun onSurfaceTextureSizeChanged(
        surface: SurfaceTexture,
        width: Int,
        height: Int
    ) {/* Nothing to do */
    }
}

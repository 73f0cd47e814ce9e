/*
 * Plays video in a TextureView under a Moxy presenter. onViewCreated registers a surface listener.
 * When the surface becomes available, the listener stores it and notifies the presenter. When the
 * surface is destroyed, it releases the current MediaPlayer. showVideo reaches this fragment
 * through the presenter's view state, releases the current player and swaps in a fresh one. The
 * binding exists only from initBindingAndGetRootView until onDestroyView.
 */
package nz.co.valnotra.ui.extra

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.databinding.ElementVideoPlayerBinding
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.utils.debug
import nz.co.valnotra.utils.late

class VideoPlayerFragment : BaseFragment(), VideoPlayerView {
    @InjectPresenter
    lateinit var presenter: VideoPlayerPresenter
    private var _binding: ElementVideoPlayerBinding? = null
    /**
     * Reading this before inflation or after onDestroyView throws, because _binding is null then.
     */
    private val binding: ElementVideoPlayerBinding
        get() = _binding!!

    val textureView by late { binding.elementVideoPlayer }
    var mediaPlayer = MediaPlayer()
    /**
     * This stays null until onSurfaceTextureAvailable first runs.
     */
    var surface: SurfaceTexture? = null

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ElementVideoPlayerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
                debug("onSurfaceTextureSizeChanged($surface, $width, $height)")
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                debug("onSurfaceTextureUpdated($surface)")
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                debug("onSurfaceTextureDestroyed()")
                mediaPlayer.release()
                // Returning true lets the TextureView release the SurfaceTexture itself, and no
                // rendering may follow.
                return true
            }

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                debug("onSurfaceTextureAvailable()")
                // The field name is qualified because the parameter named surface shadows it.
                this@VideoPlayerFragment.surface = surface
                presenter.onVideoReadyToPlay()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun showVideo() {
        debug("showVideo()")
        // The old player is released before its reference is dropped, so its native resources are
        // freed.
        mediaPlayer.release()
        mediaPlayer = MediaPlayer()
    }
}

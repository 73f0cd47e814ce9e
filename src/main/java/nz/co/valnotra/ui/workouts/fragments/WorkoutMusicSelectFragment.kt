/*
 * Shows albums in a grid of three columns and passes the user's taps to the presenter. The
 * presenter delivers the list through setAlbums, which hands it to the adapter; tapping an album's
 * image calls presenter.onClick with that album, and the back view calls presenter.onBack. The
 * binding and adapter exist only between view creation and onDestroyView, so a list that arrives
 * outside that window is dropped.
 */
package nz.co.valnotra.ui.workouts.fragments

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import nz.co.valnotra.R
import nz.co.valnotra.databinding.WorkoutsMusicListPageBinding
import nz.co.valnotra.m.pojo.Album
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicSelectPresenter
import nz.co.valnotra.pvr.presentersWorkouts.WorkoutMusicSelectView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.ui.base.GridSpacingItemDecoration
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.late

class WorkoutMusicSelectFragment : BaseFragment(), WorkoutMusicSelectView {
    @InjectPresenter
    lateinit var presenter: WorkoutMusicSelectPresenter

    /**
     * Throws if read before initBindingAndGetRootView or after onDestroyView, because the backing
     * field is null then.
     */
    private val binding get() = _binding!!
    private var _binding: WorkoutsMusicListPageBinding? = null

    var adapter: Adapter?= null

    val back by late { binding.workoutsMusicBack }
    val recycler by late { binding.workoutsMusicRecycler }

    val SPAN_COUNT = 3

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = WorkoutsMusicListPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built fresh for each created view, and its lambda forwards the tapped
        // album to the presenter.
        adapter = Adapter { presenter.onClick(it) }
        // The manager@ label lets the inner block name the layout manager, and
        // this@WorkoutMusicSelectFragment is needed because inside recycler.run a bare adapter
        // would mean the RecyclerView's own property.
        GridLayoutManager(context, SPAN_COUNT, RecyclerView.VERTICAL, false).run manager@{
        recycler.run {
            layoutManager = this@manager
            adapter = this@WorkoutMusicSelectFragment.adapter
            addItemDecoration(GridSpacingItemDecoration(SPAN_COUNT,
                0, 12.dpToPx, 0))
        }}
        back.setOnClickListener() {presenter.onBack()}
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing both fields lets the old view hierarchy be released; later setAlbums calls then
        // do nothing.
        adapter = null
        _binding = null
    }

    override fun setAlbums(albums: List<Album>) {
        adapter?.setItems(albums)
    }

    class Adapter(val onClick: (Album) -> Unit): BaseSingleTypeRecyclerAdapter<Album>() {
        class ViewHolder(itemView: View, val onClick: (Album) -> Unit): BaseRecyclerAdapter.ViewHolder<Album>(itemView) {
            val image by late { itemView.findViewById<ImageView>(R.id.workoutsMusicImage) }
            val text by late { itemView.findViewById<TextView>(R.id.workoutsMusicText) }

            override fun bindItem(item: Album, position: Int, itemsCount: Int) {
                // An album with no art file shows the logo drawable instead.
                if (item.albumArt != null)
                    image.setImageURI(Uri.fromFile(item.albumArt))
                else
                    image.setImageResource(R.drawable.ic_logo_photo)
                text.text = item.title.trim()
                // The listener is set on every bind, so a recycled holder always reports its
                // current album; only the image, not the title, reacts to taps.
                image.setOnClickListener{onClick(item)}
            }
        }

        override val itemLayoutId = R.layout.workouts_music_list_card
        /**
         * Each holder gets the adapter's onClick.
         */
        override val createViewHolder: (View) -> BaseRecyclerAdapter.ViewHolder<Album> =
            { ViewHolder(it, onClick) }
    }
}

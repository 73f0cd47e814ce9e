/*
 * Shows a grid of user photos, four columns wide, to choose for a collage. Photo taps, reaching
 * the end of the list, the add button and the back button are all forwarded to
 * CollageAddPresenter. The presenter answers through setItems and setCanAdd. The view binding
 * exists only between initBindingAndGetRootView and onDestroyView, and the view properties are
 * built from it, so they must be used only while the view exists.
 */
package nz.co.valnotra.ui.camera.fragments

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.florent37.kotlin.pleaseanimate.please
import com.squareup.picasso.Picasso
import nz.co.valnotra.R
import nz.co.valnotra.databinding.CameraCollageAddBinding
import nz.co.valnotra.pvr.presentersCamera.CollageAddPresenter
import nz.co.valnotra.pvr.presentersCamera.CollageAddView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.ui.base.GridSpacingItemDecoration
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.addOnScrollToEndListener
import nz.co.valnotra.utils.d
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setVisibleOrGone

class CollageAddFragment : BaseFragment(), CollageAddView {
    companion object {
        const val SPAN_COUNT = 4
    }

    private var _binding: CameraCollageAddBinding? = null
    /**
     * Non-null accessor over _binding; it throws NullPointerException before inflation or after
     * onDestroyView clears the backing field.
     */
    private val binding get() = _binding!!

    @InjectPresenter
    lateinit var presenter: CollageAddPresenter

    val back by late { binding.addCollageBack }
    val recycler by late { binding.addCollageRecycler }
    val addCollage by late { binding.photoManagerButtonAddCollage }
    /**
     * Nullable so onDestroyView can release it along with the view; setItems and the scroll
     * listener use safe calls and do nothing once it is null.
     */
    var adapter : UserPhotoAdapter? = null

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        _binding = CameraCollageAddBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = GridLayoutManager(context, SPAN_COUNT).apply {
            orientation = GridLayoutManager.VERTICAL
        }

        // Only the photo is passed to the presenter; the position argument of the click callback
        // is ignored.
        adapter = UserPhotoAdapter(picasso, onItemClick = { item, _ ->
            presenter.onPhotoClick(item.userPhoto)
        })

        recycler.apply {
            recycler.layoutManager = layoutManager
            recycler.adapter = this@CollageAddFragment.adapter
            addItemDecoration(GridSpacingItemDecoration(SPAN_COUNT, 0, 13.dpToPx, 0))
            addOnScrollToEndListener(layoutManager) {
                // Reports how many items the adapter already holds, or 0 if the adapter has been
                // released.
                presenter.onScrolledToEnd(this@CollageAddFragment.adapter?.itemCount ?: 0)
            }
        }

        addCollage.setOnClickListener { presenter.onClickAdd() }

        back.setOnClickListener { presenter.onClickBack() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
    }

    override fun setItems(list: List<CollageAddView.Item>) {
        d("setItems(${list.size})")
        adapter?.setItems(list, true)
    }

    override fun setCanAdd(can: Boolean) {
        d("setCanAdd($can)")
        (if (can) please {
            animate(addCollage) { originalPosition() }
        } else please(if (isResumed) 300L else 0L) {
            animate(addCollage) { outOfScreen(Gravity.BOTTOM) }
        }).start()
    }

    class UserPhotoAdapter(
        val picasso : Picasso,
        val onItemClick: (item: CollageAddView.Item, position: Int) -> Unit
    ) : BaseSingleTypeRecyclerAdapter<CollageAddView.Item>(), AnkoLogger {

        init {
            // Items count as the same when their photo ids match; a null id on either side throws
            // NullPointerException during diffing.
            areItemsTheSame = { oldItem, newItem ->
                oldItem.userPhoto.id!! == newItem.userPhoto.id!!
            }
            // Contents are compared with Item's equals, so a change in any compared field, such as
            // isSelected, rebinds the row.
            areContentsTheSame = { oldItem, newItem ->
                oldItem == newItem
            }
        }

        override val itemLayoutId: Int
            get() = R.layout.profile_photo_page_item

        /**
         * Every view holder shares the adapter's Picasso instance and click callback.
         */
        override val createViewHolder: (View) -> ViewHolder =
            { ViewHolder(it, picasso, onClick = onItemClick) }

        class ViewHolder(
            itemView: View,
            val picasso: Picasso,
            val onClick: (item: CollageAddView.Item, position: Int) -> Unit
        ) : BaseRecyclerAdapter.ViewHolder<CollageAddView.Item>(itemView),
            AnkoLogger {

            val image0 by late { itemView.findViewById<ImageView>(R.id.photoItemImg0)!! }
            val image1 by late { itemView.findViewById<View>(R.id.photoItemImg1)!! }
            val selected by late { itemView.findViewById<View>(R.id.photoItemSelected)!! }

            override fun bindItem(item: CollageAddView.Item, position: Int, itemsCount: Int) {
                // The cast requires the RecyclerView to use a GridLayoutManager. Margins are reset
                // to zero on every bind.
                with(itemView.layoutParams as GridLayoutManager.LayoutParams) {
                    setMargins(0,0,0,0)
                    itemView.layoutParams = this
                }

                // The item layout has two image slots; this screen shows only the first and always
                // hides the second.
                image0.setVisibleOrGone(true)
                image0.setOnClickListener { onClick(item, position) }
                picasso.load(item.userPhoto.image.path).fit().centerCrop().into(image0)

                image1.setVisibleOrGone(false)

                // The selection overlay appears only for items the presenter marked as selected.
                selected.setVisibleOrGone(item.isSelected)
            }
        }

    }
}

/*
 * Shows the user's photos and collages grouped by day in a vertical list, and starts the camera,
 * the gallery picker and the add-choice dialog for the presenter. The presenter pushes data in
 * through setPhotos, and the nested Adapter flattens it into a date header per day followed by
 * rows of up to SPAN_COUNT thumbnails. Results from the camera, gallery and dialog come back
 * through the host activity's shared result stream and are routed to the presenter by request
 * code. The add button's animation follows the list's scroll direction.
 */
package nz.co.valnotra.ui.profile.fragments

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.doOnNextLayout
import androidx.core.view.forEachIndexed
import androidx.core.view.get
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.arellomobile.mvp.presenter.InjectPresenter
import com.github.florent37.kotlin.pleaseanimate.PleaseAnim
import com.github.florent37.kotlin.pleaseanimate.please
import com.squareup.picasso.Picasso

import java.util.Date

import nz.co.valnotra.R
import nz.co.valnotra.databinding.ProfilePhotoPageBinding
import nz.co.valnotra.m.pojo.Measurements
import nz.co.valnotra.m.pojo.UserPhoto
import nz.co.valnotra.m.pojo.UserPhotoCollage
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoView
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoView.DayPhotoEntry
import nz.co.valnotra.pvr.presentersProfile.ProfilePagePhotoView.Image
import nz.co.valnotra.ui.base.BaseMultiTypeRecyclerAdapter
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.MultiTypeItem
import nz.co.valnotra.ui.extra.VerticalTextView
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.addOnScrollToEndListener
import nz.co.valnotra.utils.connectWithRecyclerView
import nz.co.valnotra.utils.dayAgo
import nz.co.valnotra.utils.dimenDpFromId
import nz.co.valnotra.utils.dimenPxFromId
import nz.co.valnotra.utils.getDisplayMetrics
import nz.co.valnotra.utils.format
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.pxTodp
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.switchVisibleOrGone

class ProfilePagePhotoFragment : BasePageFragment(), ProfilePagePhotoView {

    @InjectPresenter
    lateinit var presenter: ProfilePagePhotoPresenter

    private var _binding: ProfilePhotoPageBinding? = null
    private val binding get() = _binding!!
    val recycler by late { binding.profilePhotoRecycler }
    val addPhoto by late { binding.profilePhotoAdd }
    /**
     * Built in onViewCreated; being lateinit, reading it before then throws.
     */
    lateinit var addPhotoAnimation: PleaseAnim

    /**
     * Nullable because onDestroyView clears it, so the adapter?. calls below do nothing once the
     * view is gone.
     */
    var adapter: Adapter? = null

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = ProfilePhotoPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        // Screen width in dp minus the start and end margins, split evenly over SPAN_COUNT slots:
        // a 360dp screen with 16dp margins gives (360 - 32) / 4 = 82dp per slot, truncated by
        // toInt.
        val widthItemDp = requireActivity().getDisplayMetrics().widthPixels.pxTodp -
                R.dimen.start_margin_1.dimenDpFromId(requireContext()) -
                R.dimen.end_margin_1.dimenDpFromId(requireContext())
        val widthItemDpWithMargins = widthItemDp / SPAN_COUNT
        adapter = Adapter(widthItemDpWithMargins.toInt(), { presenter.onClickPhoto(it) }, { presenter.onClickCollage(it) })
        recycler.apply {
            this.layoutManager = layoutManager
            adapter = this@ProfilePagePhotoFragment.adapter
        }
        // Passes the current item count, which counts headers as well as rows, so the presenter
        // can tell how far the list has loaded; the count is 0 if the adapter has already been
        // cleared.
        recycler.addOnScrollToEndListener(layoutManager) {
            presenter.onScrolledToEnd(adapter?.itemCount ?: 0)
        }

        // The animation's progress is set from the scroll direction: 1 while scrolling down (dy >
        // 0), otherwise 0. The recycler is supplied through a lambda rather than as a value.
        addPhotoAnimation = please {
            animate(addPhoto) {}
        }.connectWithRecyclerView({ dy -> if (dy > 0) 1f else 0f }, { recycler })

        addPhoto.setOnClickListener {
            // The press animation runs first. The photo/gallery/collage choice opens when it ends,
            // and then the button animates back.
            please(100L) {
                animate(it) {}
            }.withEndAction(ShowPhotoOptionsAction(this@ProfilePagePhotoFragment)).thenCouldYou(100L) {
                animate(it) {}
            }.start()
        }
        // Only results with RESULT_OK are handled; cancelled or failed results are dropped here,
        // and the subscription lasts until destroy.
        baseActivity?.activityResult?.filter { it.resultCode == Activity.RESULT_OK }?.subscribeUiUntilDestroy {
            // The camera writes into the Uri given to it in startCamera, so the presenter is
            // called with no file.
            if (it.requestCode == REQUEST_CODE_PHOTO) {
                presenter.onNewPhoto()
            } else if (it.requestCode == REQUEST_CODE_PHOTO_SELECT) {
                // A picked image comes back as a content Uri and is turned into a file; if the
                // intent carries no Uri or no file can be resolved, nothing happens.
                it.data?.data?.let { uri ->
                    uri.getFileFromMediaStore(requireContext())?.let { file ->
                        presenter.onNewPhoto(file)
                    }
                }
            } else if (it.requestCode == REQUEST_DIALOG_SELECT) {
                // The dialog reports its choice in TAG_SELECTED: 0 is camera, 1 is gallery and 2
                // is collage. The default of -1 and any other value match no branch and are
                // ignored.
                val type = it.data?.getIntExtra("TAG_SELECTED", -1)!!
                when (type) {
                    0 -> presenter.onAddPhoto()
                    1 -> presenter.onAddPhotoFromGallery()
                    2 -> presenter.onAddCollage()
                }
            }
        }
    }

    /**
     * After this, reading binding throws, because _binding is null.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter = null
        _binding = null
    }

    /**
     * The entries go to the adapter first. The scroll to the top is then started through launchUi
     * only when the presenter asks for it.
     */
    override fun setPhotos(photoEntrys: Map<Date, DayPhotoEntry>, scrollToTop: Boolean) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setPhotos(${photoEntrys.size}, $scrollToTop)")
        adapter?.setPhotoEntries(photoEntrys)
        if (scrollToTop) launchUi {
            recycler.scrollToPosition(0)
        }
    }

    override fun startCamera(image: Uri) {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "startCamera($image)")
        // With permission, the capture intent is told to write into the given Uri, and the result
        // arrives as REQUEST_CODE_PHOTO. Without permission, this method does not request it. It
        // waits for the first permission result that mentions the camera, then calls onAddPhoto
        // again if it was granted or shows an error if it was not.
        if (baseActivity?.isPermissionGranted(listOf(PERMISSIONS_CAMERA)).isTrue()) {
            Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
                putExtra(MediaStore.EXTRA_OUTPUT, image)
            }.let {
                baseActivity?.startActivityForResult(it, REQUEST_CODE_PHOTO)
            }
        } else {
            baseActivity?.permissionGranted?.filter { PERMISSIONS_CAMERA in it.permissionsMap }?.take(1)?.subscribeUiUntilDestroy {
                if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "permissionGranted($it)")
                if (it.isGranted(PERMISSIONS_CAMERA)) presenter.onAddPhoto()
                else showError(R.string.message_camera_requires)
            }
        }
    }

    /**
     * The picked image arrives in the activity result stream as REQUEST_CODE_PHOTO_SELECT and is
     * handled in onViewCreated.
     */
    override fun startGallery() {
        if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "startGallery()")
        Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            .let {
                baseActivity?.startActivityForResult(it, REQUEST_CODE_PHOTO_SELECT)
            }
    }

    companion object {
        /**
         * These request codes tell this screen's results apart within the activity's shared result
         * stream.
         */
        const val REQUEST_CODE_PHOTO = 43736
        const val REQUEST_CODE_PHOTO_SELECT = 43934
        /**
         * SPAN_COUNT sets both the number of images per row and the divisor used for the slot
         * width.
         */
        const val SPAN_COUNT = 4
        val PERMISSIONS_CAMERA = Manifest.permission.CAMERA
        val PERMISSIONS_GALLERY = Manifest.permission.READ_EXTERNAL_STORAGE

        const val REQUEST_DIALOG_SELECT = 68797
    }

    /**
     * The view type of each item is its layout id, and createViewHolder maps it back to a holder.
     */
    class Adapter(val widthItemDp: Int, val onPhotoClick: (UserPhoto) -> Unit, val onCollageClick: (UserPhotoCollage) -> Unit) :
        BaseMultiTypeRecyclerAdapter<Adapter.Item>() {

        init {
            // Both checks use Item.equals, which compares only the layout id and the day entry. A
            // header never equals a row, but two rows of the same day compare equal whatever their
            // chunkIndex or images.
            areItemsTheSame = { oldItem, newItem -> oldItem == newItem }
            areContentsTheSame = { oldItem, newItem -> oldItem == newItem }
        }

        /**
         * The list follows the map's iteration order. A day with 6 images becomes a header, Row(0)
         * with 4 images and Row(1) with 2; a day with no images gets only a header. The header
         * count is taken before and after setItems to see whether it changed.
         */
        fun setPhotoEntries(photoEntrys: Map<Date, DayPhotoEntry>) {
            val headersCountOld = list.asSequence().filter { it.isHeader }.count()
            val items = mutableListOf<Item>()
            photoEntrys.forEach { (_, dayEntry) ->
                items.add(Item.DateHeader(dayEntry))
                items.addAll(dayEntry.images.asSequence().chunked(SPAN_COUNT)
                    .mapIndexed { index, images -> Item.Row(index, dayEntry, images) }.toList())
            }
            setItems(items, true)
            // Headers show the week label depending on their neighbours, so rebind them when their count changes
            if (list.asSequence().filter { it.isHeader }.count() != headersCountOld)
                // Every header is rebound, not only new ones, because isShowWeek of any header may
                // change when an earlier header appears or disappears.
                list.forEachIndexed { index, item ->
                    if (item.isHeader) notifyItemChanged(index)
                }
        }

        /**
         * isHeader tells the two subclasses apart where a type check is not used. hashCode uses
         * dayEntry alone, which agrees with equals.
         */
        sealed class Item(val dayEntry: DayPhotoEntry, val isHeader: Boolean) : MultiTypeItem {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Item) return false
                if (itemLayoutId != other.itemLayoutId) return false
                if (dayEntry != other.dayEntry) return false
                return true
            }

            override fun hashCode(): Int {
                return dayEntry.hashCode()
            }

            class DateHeader(dayEntry: DayPhotoEntry) : Item(dayEntry, true) {
                override val itemLayoutId: Int = R.layout.profile_photo_page_item_header
                /**
                 * Measurements of the last image in list order that has any, or null if none does.
                 */
                val measure: Measurements? = dayEntry.images.findLast { it.measure != null }?.measure

                // The week label is shown only on the first header of its week
                fun isShowWeek(listItems: List<Item>) = listItems.find {
                    // Each day starts with its header, so the first item of any week is always a
                    // header. The identity check means only that exact instance returns true, not
                    // another equal header.
                    it.dayEntry.weekNum == dayEntry.weekNum
                } === this

                fun copy(dayEntry: DayPhotoEntry = this.dayEntry) = DateHeader(dayEntry)
            }

            /**
             * chunkIndex is the row's place within its day, starting at 0. showImages holds
             * between 1 and SPAN_COUNT images.
             */
            class Row(val chunkIndex: Int, dayEntry: DayPhotoEntry, val showImages: List<Image>) : Item(dayEntry, false) {
                override val itemLayoutId: Int = R.layout.profile_photo_page_item_row
            }
        }

        override val createViewHolder: (View, Int) -> BaseRecyclerAdapter.ViewHolder<Item> = { view, viewType ->
            when (viewType) {
                R.layout.profile_photo_page_item_header -> ViewHolderDateHeader(view)
                R.layout.profile_photo_page_item_row -> ViewHolderRow(view, widthItemDp, onPhotoClick, onCollageClick)
                else -> throw IllegalStateException("Wrong viewType: $viewType")
            }
        }

        class ViewHolderRow(itemView: View, val widthItemDp: Int, val onPhotoClick: (UserPhoto) -> Unit,
                            val onCollageClick: (UserPhotoCollage) -> Unit) : BaseRecyclerAdapter.ViewHolder<Item>(itemView), AnkoLogger {
            val root by late { itemView as ViewGroup }
            val thumbMargin by lazy { itemView.resources.getDimensionPixelSize(R.dimen.photo_thumb_margin) }
            /**
             * The first thumbnail has no start margin and the last has no end margin, so a full
             * row carries 4·2m − 2m = 6m of side margins, which is 1.5m per thumbnail. For
             * example, a slot of 164px with m = 4px gives 164 − (32 − 8) / 4 = 158px.
             */
            val thumbSize by lazy { widthItemDp.dpToPx - (thumbMargin * SPAN_COUNT * 2 - thumbMargin * 2) / SPAN_COUNT }

            /**
             * Thumbnail views are rebuilt only when the row's image count differs from the current
             * child count. Otherwise the existing children are reused and only rebound.
             */
            override fun bindItem(item: Item, position: Int, itemsCount: Int) {
                if (item !is Item.Row) throw IllegalStateException("Wrong item class: $item")
                val itemRow = item
                val showCount = itemRow.showImages.size
                val childCount = root.childCount
                if (childCount != showCount) {
                    root.removeAllViews()
                    LayoutInflater.from(itemView.context).apply {
                        for (i in 0 until showCount) {
                            // Photos and collages share one child layout; each bind method chooses
                            // which of its image views to show.
                            val childView = inflate(R.layout.profile_photo_page_item, null)
                            LinearLayout.LayoutParams(thumbSize, thumbSize).also {
                                // Outer edges get no horizontal margin, so the row's edges line up
                                // with the list's margins; every thumbnail gets top and bottom
                                // margins.
                                it.setMargins(
                                    if (i == 0) 0 else thumbMargin,
                                    thumbMargin,
                                    if (i == showCount - 1) 0 else thumbMargin,
                                    thumbMargin
                                )
                                childView.layoutParams = it
                            }
                            root.addView(childView)
                        }
                    }
                    root.invalidate()
                }
                root.forEachIndexed { i, child -> child.setVisibleOrGone(i < showCount) }
                // Collage children are cast to ViewGroup; photo children are used as plain views.
                itemRow.showImages.forEachIndexed { index, image ->
                    when (image) {
                        is Image.Photo -> bindPhoto(image, root[index], index)
                        is Image.Collage -> bindCollage(image, root[index] as ViewGroup, index)
                    }
                }
            }

            /**
             * The selection overlay is always hidden here, and only the first image view is shown.
             */
            fun bindPhoto(image: Image.Photo, view: View, index: Int) {
                val imageView0 = view.findViewById<ImageView>(R.id.photoItemImg0)!!
                val imageView1 = view.findViewById<ImageView>(R.id.photoItemImg1)!!
                val viewSelected = view.findViewById<ViewGroup>(R.id.photoItemSelected)!!
                viewSelected.setVisibleOrGone(false)
                imageView0.setVisibleOrGone(true)
                imageView1.setVisibleOrGone(false)
                view.setOnClickListener { onPhotoClick(image.photo) }
                // Loads are tagged with the child view, so this cancels any load still pending
                // from when the holder showed another image. Without it, an old image could land
                // in a reused view.
                Picasso.get().cancelTag(view)
                // fit() needs the view's measured size, so the request is made at once only when
                // layout is done and none is pending; otherwise it waits for the next layout.
                if (imageView0.isLaidOut && !imageView0.isLayoutRequested) Picasso.get().load(image.photo.image.path)
                    .tag(view)
                    .fit()
                    .centerCrop()
                    .into(imageView0)
                else imageView0.doOnNextLayout {
                    Picasso.get().load(image.photo.image.path)
                        .tag(view)
                        .fit()
                        .centerCrop()
                        .into(imageView0)
                }
            }

            /**
             * The left image goes into the first view and the right image into the second. Both
             * loads share one tag, so a single cancelTag stops both. Both loads also wait on the
             * first view's layout only.
             */
            fun bindCollage(image: Image.Collage, view: ViewGroup, index: Int) {
                val imageView0 = view.findViewById<ImageView>(R.id.photoItemImg0)!!
                val imageView1 = view.findViewById<ImageView>(R.id.photoItemImg1)!!
                val viewSelected = view.findViewById<ViewGroup>(R.id.photoItemSelected)!!
                viewSelected.setVisibleOrGone(false)
                imageView0.setVisibleOrGone(true)
                imageView1.setVisibleOrGone(true)
                view.setOnClickListener { onCollageClick(image.collage) }
                Picasso.get().cancelTag(view)
                if (imageView0.isLaidOut && !imageView0.isLayoutRequested) {
                    Picasso.get().load(image.collage.left.path)
                        .tag(view)
                        .fit()
                        .centerCrop()
                        .into(imageView0)
                    Picasso.get().load(image.collage.right.path)
                        .tag(view)
                        .fit()
                        .centerCrop()
                        .into(imageView1)
                } else imageView0.doOnNextLayout {
                    Picasso.get().load(image.collage.left.path)
                        .tag(view)
                        .fit()
                        .centerCrop()
                        .into(imageView0)
                    Picasso.get().load(image.collage.right.path)
                        .tag(view)
                        .fit()
                        .centerCrop()
                        .into(imageView1)
                }
            }
        }

        /**
         * Inner so that isShowWeek can read the adapter's current list.
         */
        inner class ViewHolderDateHeader(itemView: View) : BaseRecyclerAdapter.ViewHolder<Item>(itemView), AnkoLogger {
            val week by late { itemView.findViewById<VerticalTextView>(R.id.photoHeaderWeek)!! }
            val pips by late { itemView.findViewById<View>(R.id.photoHeaderPips)!! }
            val pip by late { itemView.findViewById<View>(R.id.photoHeaderPip)!! }
            val date by late { itemView.findViewById<TextView>(R.id.photoHeaderDate)!! }
            val dateText by late { itemView.findViewById<TextView>(R.id.photoHeaderDateText)!! }
            val measure by late { itemView.findViewById<TextView>(R.id.photoHeaderMeasure)!! }

            override fun bindItem(item: Item, position: Int, itemsCount: Int) {
                if (item is Item.DateHeader) {
                    (itemView.layoutParams as RecyclerView.LayoutParams)
                        .apply {
                            // The first item in the list gets its own top margin; every other
                            // header uses the regular header margin.
                            topMargin = if (position == 0) R.dimen.photo_header_margin_top.dimenPxFromId(itemView.context)
                                .toInt() else R.dimen.photo_header_margin.dimenPxFromId(itemView.context).toInt()
                        }.also { itemView.layoutParams = it }.let { itemView.layoutParams = it }
                    // Whether the week label or the pip is shown depends on isShowWeek against the
                    // whole list, which is why setPhotoEntries rebinds headers when their count
                    // changes.
                    pip.switchVisibleOrGone(!item.isShowWeek(list), week, pips)
                    week.isTopDown = false
                    // The shown week is num + 1, so num 0 displays as week 1.
                    week.text = R.string.week_formatted.stringFromId(itemView.context, item.dayEntry.weekNum.num + 1)
                    date.text = item.dayEntry.dateTruncated.format("dd MMM")
                    dateText.text = item.dayEntry.dateTruncated.dayAgo()
                    val measurements = item.dayEntry.images.findLast { it.measure != null }?.measure
                    measure.setVisibleOrGone(measurements != null)
                    measurements?.let { m ->
                        val w = String.format("%.1f", m.weight.value).let { "$it ${m.weight.unit.name}" }
                        val b = String.format("%.1f", m.bust.value)
                        val wa = String.format("%.1f", m.waist.value)
                        val h = String.format("%.1f", m.hips.value).let { "$it ${m.hips.unit.name}" }
                        measure.text = "$w  \u2013  $b \u2219 $wa \u2219 $h"
                    }
                } else {
                    // Only DateHeader items may be bound to this holder; any other item throws.
                    throw IllegalStateException("Wrong view: $itemView")
                }
            }
        }
    }
}

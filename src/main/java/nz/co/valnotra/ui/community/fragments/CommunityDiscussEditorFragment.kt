/*
 * Runs the editor screen for a community discussion post. Title and post text, tag taps and picked
 * or removed attachments go to the presenter, which sends state back through setInput, setTags,
 * setAttaches, addAttach and updateAttach. The isListenersBlocked flag keeps the title watcher
 * from echoing presenter-driven text back as new input. The adapter holds the attachment list, and
 * its item count decides whether the attachment strip is shown. The binding is created in
 * initBindingAndGetRootView before onViewCreated wires the views, and it is dropped in
 * onDestroyView.
 */
package nz.co.valnotra.ui.community.fragments

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.arellomobile.mvp.presenter.InjectPresenter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.github.florent37.kotlin.pleaseanimate.please
import com.hendraanggrian.appcompat.socialview.widget.SocialAutoCompleteTextView
import com.robertlevonyan.components.picker.ItemModel
import com.robertlevonyan.components.picker.PickerDialog
import kotlinx.coroutines.delay
import nz.co.valnotra.R
import nz.co.valnotra.databinding.CommunityDiscussEditorBinding
import nz.co.valnotra.m.pojo.CommunityAttach
import nz.co.valnotra.m.pojo.CommunityTag
import nz.co.valnotra.pvr.community.CommunityDiscussEditorPresenter
import nz.co.valnotra.pvr.community.CommunityDiscussEditorView
import nz.co.valnotra.pvr.community.CommunityDiscussEditorView.UiData
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.base.BaseRecyclerAdapter
import nz.co.valnotra.ui.base.BaseSingleTypeRecyclerAdapter
import nz.co.valnotra.utils.AnkoLogger
import nz.co.valnotra.utils.afterTextChanged
import nz.co.valnotra.utils.colorFromId
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.logd
import nz.co.valnotra.utils.setTextIfDiffer
import nz.co.valnotra.utils.setVisible
import nz.co.valnotra.utils.setVisibleOrGone
import nz.co.valnotra.utils.stringFromId

class CommunityDiscussEditorFragment: BasePageFragment(), CommunityDiscussEditorView {
    @InjectPresenter
    lateinit var presenter: CommunityDiscussEditorPresenter

    private var _binding: CommunityDiscussEditorBinding? = null

    /**
     * Throws if read before initBindingAndGetRootView or after onDestroyView, so every view
     * accessor below is valid only while the view exists.
     */
    private val binding get() = _binding!!

    val back: Button by late { binding.communityDiscussEditorBack }
    val addTags: TextView by late { binding.communityDiscussEditorTags }
    val attachButton: TextView by late { binding.communityDiscussEditorAttach }
    val title: EditText by late { binding.communityDiscussEditorTitleText }
    val post: SocialAutoCompleteTextView by late { binding.communityDiscussEditorPostText }
    val save: Button by late { binding.communityDiscussEditorSave }
    val attaches: RecyclerView by late { binding.communityDiscussEditorAttachesLayout }

    /**
     * Set only around the programmatic text updates in setInput, so the title watcher can tell
     * presenter-driven changes apart from typing.
     */
    var isListenersBlocked = false
    /**
     * Created in onViewCreated. The save click and removeAttach rely on it through !!, which holds
     * because clicks can only come after that point.
     */
    var adapter: Adapter? = null

    override fun initBindingAndGetRootView(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = CommunityDiscussEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        back.setOnClickListener {
            presenter.onBack()
        }

        save.setOnClickListener {
            // Sends the current text and the adapter's full attachment list in one call. The
            // presenter gets them as they are at click time, not as it last saw them.
            presenter.onSave(
                title.text.toString(),
                post.text.toString(),
                adapter!!.getListItems(),
            )
        }

        var isScrolling = false
        addTags.setOnClickListener {
            // Taps on the tag field are dropped while isScrolling is true. The touch listener
            // below resets it 300 ms after a finger lift.
            if (!isScrolling) {
                presenter.onAddTags()
            }
        }

        // Picker item types 10..13
        val picker = PickerDialog.Builder(this)
            .setItems(
                arrayListOf(ItemModel(10),
                    ItemModel(11),
                    ItemModel(12),
                    ItemModel(13))
            )
            .create()
            .apply {
                // Runs when the picker closes with a chosen item. The picked uri, path, file and
                // MIME type become a CommunityAttach, with an empty string when no MIME type is
                // known, and go to the presenter rather than straight into the adapter.
                setPickerCloseListener { _, item ->
                    val attach = CommunityAttach(item.uri,
                        item.path,
                        item.file,
                        item.mimeType ?: "")
                    presenter.onAddAttach(attach)
                }
            }

        // Passes the activity's permission results on to the picker, so a pick that needed a
        // permission can go on once the user answers. The subscription ends when the fragment is
        // destroyed.
        baseActivity?.permissionGranted?.subscribeUiUntilDestroy { event ->
            picker.onPermissionsResult(event.originalRequestCode,
                event.originalPermissions,
                event.originalGrantResults)
        }

        attachButton.setOnClickListener {
            picker.show()
        }

        // Scales the tag field up to 1.15 on press and back to its original scale on release, each
        // over 100 ms.
        addTags.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                launchUi {
                    delay(300L)
                    isScrolling = false
                }
                please(100L) {
                    animate(v) {
                        originalScale()
                    }
                }.start()
            } else if (event.action == MotionEvent.ACTION_DOWN) {
                please(100L) {
                    animate(v) {
                        scale(1f, 1.15f)
                    }
                }.start()
            }
            // Returning false leaves the event unconsumed, so the click listener and text
            // scrolling still get the touch.
            false
        }

        // The block argument reads isListenersBlocked at each change, so the updates made inside
        // setInput do not call onInput again.
        title.afterTextChanged({ isListenersBlocked }) {
            presenter.onInput(UiData(title.text.toString(), post.text.toString()))
        }


        post.afterTextChanged {
            presenter.onInput(UiData(title.text.toString(), post.text.toString()))
        }
        // The fragment's removeAttach is passed in, so a holder's remove button goes through the
        // same presenter path as a removal from the view.
        adapter = Adapter(::removeAttach)
        // The strip starts hidden with an empty adapter and is toggled by the observer below
        // whenever items are set, added or removed.
        attaches.setVisibleOrGone(adapter!!.itemCount > 0)
        adapter!!.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
            fun updateView() {
                attaches.setVisibleOrGone(adapter!!.itemCount > 0)
            }

            override fun onChanged() {
                updateView()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                updateView()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                updateView()
            }
        })
        // A horizontal, non-reversed list, so attachments line up left to right in adapter order.
        val manager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        attaches.layoutManager = manager
        attaches.adapter = adapter
    }

    override fun onPause() {
        super.onPause()

        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared while the binding is still set, because addTags is reached through the binding.
        addTags.setOnTouchListener(null)

        _binding = null
    }

    override fun setInput(dataInput: UiData) {
        isListenersBlocked = true
        title.setTextIfDiffer(dataInput.title)
        post.setTextIfDiffer(dataInput.post)

        // The presenter's data decides whether saving is allowed, so the button follows each input
        // round trip.
        save.isEnabled = dataInput.isValid()

        isListenersBlocked = false
    }

    override fun setTags(tags: List<CommunityTag>) {
        logd { "setTags($tags)" }
        if (tags.isEmpty()) {
            addTags.text = R.string.add_tags.stringFromId(requireContext())
            addTags.setTextColor(R.color.colorLightBlue.colorFromId(requireContext()))
        } else {
            // Joins tag names, each followed by a space. For example, tags named "a" and "b" give
            // "a b ".
            var s = ""
            tags.forEach { tag ->
                s += "${tag.nameUi} "
            }
            addTags.text = s
            addTags.setTextColor(R.color.communityPink.colorFromId(requireContext()))
        }
        // After 100 ms, if the field still has a layout pending, ScrollingMovementMethod is set on
        // the next layout pass. Otherwise it is set right away.
        launchUi {
            delay(100L)
            if (!addTags.isLaidOut || addTags.isLayoutRequested) {
                addTags.addOnLayoutChangeListener(object: View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        view: View?,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int,
                    ) {
                        // Removes itself first, so the movement method is set once per pending
                        // layout and not on every later resize.
                        view?.removeOnLayoutChangeListener(this)
                        addTags.movementMethod = ScrollingMovementMethod()
                    }
                })
            } else {
                addTags.movementMethod = ScrollingMovementMethod()
            }
        }
    }

    override fun setAttaches(attaches: List<CommunityAttach>) {
        adapter?.setItems(attaches)
    }

    override fun addAttach(attach: CommunityAttach) {
        adapter?.addItem(attach)
    }

    /**
     * Rebinds only the attachment's row, for example after an upload gives it a remoteUUID.
     * Nothing happens when the attachment is not in the list.
     */
    override fun updateAttach(attach: CommunityAttach) {
        val position = adapter?.findPosition(attach)
        if (position != null) {
            adapter?.notifyItemChanged(position)
        }
    }

    /**
     * Only an attachment found in the adapter is reported to the presenter and then removed. The
     * data observer hides the strip once the last one goes.
     */
    override fun removeAttach(attach: CommunityAttach) {
        val position = adapter?.findPosition(attach)
        if (position != null) {
            presenter.onRemoveAttach(attach)
            adapter?.removeItem(position)
        }
    }

    /**
     * Each row shows one attachment with a loader, a thumbnail and a remove button. onRemove is
     * handed to every holder it creates.
     */
    class Adapter(val onRemove: (CommunityAttach) -> Unit): BaseSingleTypeRecyclerAdapter<CommunityAttach>() {
        override val itemLayoutId: Int = R.layout.community_discuss_attach_item
        override val createViewHolder: (View) -> ViewHolder = { view -> ViewHolder(view, onRemove) }

        class ViewHolder(itemView: View, val onRemove: (CommunityAttach) -> Unit):
            BaseRecyclerAdapter.ViewHolder<CommunityAttach>(itemView), AnkoLogger {
            val loader: View by late {
                itemView.findViewById(R.id.communityAttachLoader)
            }
            val image: ImageView by late {
                itemView.findViewById(R.id.communityAttachImage)
            }
            val removeButton: View by late {
                itemView.findViewById(R.id.communityAttachRemoveButton)
            }

            override fun bindItem(
                item: CommunityAttach,
                position: Int,
                itemsCount: Int,
            ) {
                // Set on each bind, so a recycled holder removes the item it now shows and not an
                // earlier one.
                removeButton.setOnClickListener {
                    onRemove(item)
                }
                // Loads item.path centre-cropped with 30-pixel rounded corners, showing the
                // launcher icon until the image arrives.
                Glide
                    .with(itemView.context)
                    .load(item.path)
                    .placeholder(R.mipmap.ic_launcher)
                    .centerCrop()
                    .transform(RoundedCorners(30))
                    .into(image)
                // A null remoteUUID marks an upload still pending. The loader shows only then, and
                // the remove button only after the upload completes.
                loader.setVisibleOrGone(item.remoteUUID == null)
                removeButton.setVisible(item.remoteUUID != null)
                // Only uploads that are still pending (no remoteUUID) are greyed out. The filter
                // is cleared otherwise, so a recycled holder reused for an uploaded item shows
                // full colour.
                if (item.remoteUUID == null) {
                    val matrix = ColorMatrix()
                    matrix.setSaturation(0f)
                    val filter = ColorMatrixColorFilter(matrix)
                    image.colorFilter = filter
                } else {
                    image.clearColorFilter()
                }
            }
        }
    }
}

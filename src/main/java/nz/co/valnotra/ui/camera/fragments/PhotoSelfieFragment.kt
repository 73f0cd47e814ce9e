/*
 * Shows a selfie editor screen: a card with the photo, week number and workout name, plus buttons
 * to save, share and go back. Button taps are passed to the injected SelfieEditorPresenter, and
 * the SelfieEditorView methods setItem, shareFile and saveToGallery fill the card and write out
 * its image. Saving opens a selection dialog whose result comes back through the activity's result
 * stream. That result is mapped by index into saveOptionsList. Sharing and saving both capture the
 * card view as a bitmap at double scale and write it as JPEG.
 */
package nz.co.valnotra.ui.camera.fragments

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView

import com.arellomobile.mvp.presenter.InjectPresenter

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

import nz.co.valnotra.R
import nz.co.valnotra.databinding.CameraSelfieEditorBinding
import nz.co.valnotra.pvr.base.BaseView
import nz.co.valnotra.pvr.presentersCamera.SelfieEditorPresenter
import nz.co.valnotra.pvr.presentersCamera.SelfieEditorView
import nz.co.valnotra.ui.base.BaseFragment
import nz.co.valnotra.ui.extra.dialogs.DialogSelect
import nz.co.valnotra.utils.d
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.stringFromId
import nz.co.valnotra.utils.takeScreenShot

/**
 * Selfie Maker
 */
@Suppress("PrivatePropertyName")
class PhotoSelfieFragment : BaseFragment(), SelfieEditorView {

    companion object {
        val PERMISSIONS_WRITE_EXTERNAL_STORAGE = WRITE_EXTERNAL_STORAGE
        /**
         * Drawn from the shared counter so it differs from other codes taken from it, letting the
         * result handler pick out this dialog's reply.
         */
        val DIALOG_SELECT_REQUEST = BaseView.UNIQUE_INT.incrementAndGet()
    }

    @InjectPresenter
    lateinit var presenter: SelfieEditorPresenter

    lateinit var fileSave: File

    private var _binding: CameraSelfieEditorBinding? = null
    /**
     * Valid only between initBindingAndGetRootView and onDestroyView; reading it outside that
     * window throws.
     */
    private val binding get() = _binding!!

    override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = CameraSelfieEditorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep the destroyed view hierarchy.
        _binding = null
    }

    /**
     * The dialog lists these labels in this order and returns the chosen position, which indexes
     * back into this list, so the order must stay aligned.
     */
    val saveOptionsList = listOf(
        R.string.post_to_journal to SelfieEditorView.SaveOption.App,
        R.string.save_to_gallery to SelfieEditorView.SaveOption.Gallery,
        R.string.save_to_both to SelfieEditorView.SaveOption.Both
    )

    /**
     * These views read from binding, so they must not be first touched before the view is created.
     */
    val image by late { binding.selfieEditorImage }
    val back by late { binding.selfieEditorBack }
    val save by late { binding.selfieEditorSave }
    val share by late { binding.selfieEditorShare }
    val week by late { binding.selfieEditorWeek }
    val workout by late { binding.selfieEditorWorkout }
    val cardView by late { binding.selfieEditorCardView }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // save
        save.setOnClickListener {
            DialogSelect.show(
                requireFragmentManager(),
                saveOptionsList.map { it.first.stringFromId(requireContext()) },
                DIALOG_SELECT_REQUEST
            )
        }
        // activityResult
        baseActivity?.activityResult?.subscribeUiUntilDestroy {
            d { "activityResult: ${it}" }
            when (it.requestCode) {
                DIALOG_SELECT_REQUEST -> {
                    // A negative TAG_SELECTED means nothing was picked and no save happens; for
                    // example, index 1 maps to SaveOption.Gallery.
                    it.data?.getIntExtra("TAG_SELECTED", -1)!!.takeIf { it > -1 }?.let {
                        presenter.onSave(saveOptionsList[it].second)
                    }
                }
            }
        }
        // share
        share.setOnClickListener {
            presenter.onClickShare()
        }
        // back
        back.setOnClickListener {
            presenter.onClickBack()
        }
    }

    override fun setItem(item: SelfieEditorView.Item) {
        d { "setItem(${item})" }
        // weekNum is zero-based and -1 means no week: 0 shows as week 1, while -1 hides the label
        // but keeps its space, since INVISIBLE is used rather than GONE.
        if (item.weekNum > -1) {
            week.text = R.string.week_formatted.stringFromId(week.context, item.weekNum + 1)
            week.visibility = View.VISIBLE
        } else {
            week.visibility = View.INVISIBLE
        }
        workout.text = item.workoutName
        picasso.load(item.file)
            .resize(270 * 5, 360 * 5)
            .into(image)
    }

    override fun shareFile(tmpFile: File) {
        d { "requestShareFile($tmpFile)" }
        launchUi {
            // The screenshot is taken on the UI thread because it draws the view; only the JPEG
            // write is handed to asyncX.
            val bitmap = cardView.takeScreenShot(2.0f)
            try {
                asyncX {
                    FileOutputStream(tmpFile).use {
                        // Quality 70 makes the shared file smaller than the gallery copy, which is
                        // written at 100.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 70, it)
                    }
                }.await()

                bitmap.recycle()
                super.requestShareFile(tmpFile)

            } finally {
                bitmap.recycle()
            }
        }
    }

    override fun saveToGallery(fileName: String) {
        d { "saveToGallery($fileName)" }
        save(fileName)
    }

    /**
     * On Android Q and later the image is inserted through MediaStore under Pictures/<app name>;
     * earlier versions write a file directly into that public folder.
     */
    private fun save(fileName: String): Job = launchNet {
        d { "save($fileName)" }
        val bitmap = cardView.takeScreenShot(2.0f)
        val stream: OutputStream? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            context?.contentResolver?.let { resolver ->
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/${R.string.app_name.stringFromId(requireContext())}")
                }
                // If the resolver, the insert or the stream is unavailable, stream stays null and
                // nothing is written, but onScreenComplete is still called.
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)?.let { uri ->
                    resolver.openOutputStream(uri)
                }
            }
        } else {
            val directory = Environment.getExternalStoragePublicDirectory("${Environment.DIRECTORY_PICTURES}/${R.string.app_name.stringFromId(requireContext())}")
            val file = File(directory, fileName)
            withContext(Dispatchers.IO) {
                // Creates the app's Pictures folder on the first save and leaves it as it is when
                // it already exists.
                directory.mkdirs()
                FileOutputStream(file)
            }
        }
        stream?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }

        presenter.onScreenComplete()
    }
}

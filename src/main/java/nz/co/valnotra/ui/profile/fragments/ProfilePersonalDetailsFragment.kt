/*
 * Shows and edits a user's profile (name, email, password and photo), passing each edit to the
 * presenter and drawing whatever the presenter sends back through the view methods. setInput
 * stores the current UserCredits and fills the fields, and the text watchers then send a fresh
 * copy of it on every edit. A photo change starts with a selection dialog whose answer arrives on
 * the activity's result stream. That answer leads either to the camera, launched with an output
 * Uri, or to the system photo picker, whose image is copied into the cache. The binding exists
 * only between view creation and onDestroyView.
 */
package nz.co.valnotra.ui.profile.fragments

import android.animation.ValueAnimator
import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import com.arellomobile.mvp.presenter.InjectPresenter
import jp.wasabeef.picasso.transformations.CropCircleTransformation
import java.util.Calendar
import java.util.Locale
import nz.co.valnotra.R
import nz.co.valnotra.databinding.ProfilePersonalDetailsBinding
import nz.co.valnotra.m.pojo.UserCredits
import nz.co.valnotra.pvr.presentersProfile.ProfilePersonalDetailsPresenter
import nz.co.valnotra.pvr.presentersProfile.ProfilePersonalDetailsView
import nz.co.valnotra.ui.base.BasePageFragment
import nz.co.valnotra.ui.extra.dialogs.DialogSelect
import nz.co.valnotra.utils.Log
import nz.co.valnotra.utils.copyToFile
import nz.co.valnotra.utils.createTempJpgFile
import nz.co.valnotra.utils.dd
import nz.co.valnotra.utils.dpToPx
import nz.co.valnotra.utils.isLoggable
import nz.co.valnotra.utils.isTrue
import nz.co.valnotra.utils.late
import nz.co.valnotra.utils.mm
import nz.co.valnotra.utils.stringFromId
import nz.co.valnotra.utils.yy

class ProfilePersonalDetailsFragment : BasePageFragment(), ProfilePersonalDetailsView {

  @InjectPresenter
  lateinit var presenter: ProfilePersonalDetailsPresenter

  /**
   * Non-null only between initBindingAndGetRootView and onDestroyView; reading binding outside
   * that window throws from the !! in the getter.
   */
  private var _binding: ProfilePersonalDetailsBinding? = null
  private val binding get() = _binding!!

  val back: Button by late { binding.personalDetailsBack }
  val photo: ImageView by late { binding.personalDetailsPhoto }
  val photoEdit: Button by late { binding.personalDetailsEdit }
  val firstName: EditText by late { binding.textFirstName }
  val lastName: EditText by late { binding.textLastName }
  val email: EditText by late { binding.textEmail }
  val password: EditText by late { binding.textPassword }
  val save: Button by late { binding.buttonSave }

  /**
   * Last value received from setInput; null until then, and while it is null the name and email
   * watchers send nothing.
   */
  var userCredits: UserCredits? = null
  /**
   * Registered as a field initializer because the Activity Result API needs registration before
   * the fragment is started. A picked image Uri is copied into a new temp JPG in the cache dir and
   * the file goes to the presenter; a null result, as when the picker is dismissed, only logs.
   */
  val galleryLauncher: ActivityResultLauncher<PickVisualMediaRequest> = registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
    val file = uri?.copyToFile(requireContext(), requireContext().cacheDir.createTempJpgFile())
    if (file != null) {
      presenter.onNewPhoto(file)
    } else {
      if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "Selected image is null")
    }
  }

  override fun initBindingAndGetRootView(inflater: LayoutInflater, container: ViewGroup?): View {
    _binding = ProfilePersonalDetailsBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    firstName.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        // Builds the update from all three text fields, not only the one that changed, so the
        // presenter gets the whole current form on top of the stored credits.
        userCredits?.copy(
          firstName = firstName.text.toString(),
          lastName = lastName.text.toString(),
          email = email.text.toString(),
        )?.let {
          if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "afterTextChanged: $it")
          presenter.onInput(it)
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
    lastName.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        userCredits?.copy(
          firstName = firstName.text.toString(),
          lastName = lastName.text.toString(),
          email = email.text.toString(),
        )?.let {
          if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "afterTextChanged: $it")
          presenter.onInput(it)
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
    email.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        userCredits?.copy(
          firstName = firstName.text.toString(),
          lastName = lastName.text.toString(),
          email = email.text.toString(),
        )?.let {
          if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "afterTextChanged: $it")
          presenter.onInput(it)
        }
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
    // The password is not part of UserCredits here and goes to the presenter on its own.
    password.addTextChangedListener(object : TextWatcher {
      override fun afterTextChanged(s: Editable?) {
        presenter.onInputPassword(password.text.toString())
      }

      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      }
    })
    photoEdit.setOnClickListener {
      if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "photoEdit click")
      // The list order fixes the index read back from TAG_SELECTED: 0 is the camera entry and 1 is
      // the gallery entry.
      DialogSelect.show(
        parentFragmentManager,
        listOf(
          R.string.add_photo.stringFromId(requireContext()).uppercase(Locale.getDefault()),
          R.string.add_photo_gallery.stringFromId(requireContext()).uppercase(Locale.getDefault())
        ),
        REQUEST_DIALOG_SELECT
      )
    }
    // Results from the dialog and from the camera both come through the activity's shared stream,
    // told apart by the request codes in the companion; the filter drops cancelled results.
    baseActivity?.activityResult
      ?.filter { it.resultCode == Activity.RESULT_OK }
      ?.subscribeUiUntilDestroy {
        if (it.requestCode == REQUEST_DIALOG_SELECT) {
          // Any index other than 0 or 1, including the -1 default, matches no branch and does
          // nothing.
          when (it.data?.getIntExtra("TAG_SELECTED", -1)!!) {
            0 -> presenter.onAddPhoto()
            1 -> presenter.onAddPhotoFromGallery()
          }
        } else if (it.requestCode == REQUEST_CODE_PHOTO) {
          // Unlike the gallery path, no file is passed here; the camera wrote its picture to the
          // Uri given in startCamera.
          presenter.onNewPhoto()
        }
      }

    // When the keyboard is reported visible (a value above 0), the save button sits 30dp from the
    // bottom, otherwise 54dp; through animateBottomMargin, shrinking to 30 animates while growing
    // back to 54 happens at once.
    baseActivity?.keyboardVisible
      ?.subscribeUiUntilDestroy { visible ->
        val padding = (if (visible > 0) 30 else 54).dpToPx
        save.animateBottomMargin(padding)
      }

    // Birth date picker; not attached to any view
    val birthClick = {
      userCredits?.also { user ->
        DatePickerDialog(requireContext(), { datePicker, year, month, dayOfMonth ->
          val calendar = Calendar.getInstance()
          calendar.set(Calendar.YEAR, year)
          calendar.set(Calendar.MONTH, month)
          calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
          calendar.set(Calendar.HOUR_OF_DAY, 1)
          val date = calendar.time
          presenter.onInput(user.copy(birthDate = date))
        }, user.birthDate.yy, user.birthDate.mm, user.birthDate.dd).show()
      }
    }

    save.setOnClickListener {
      presenter.onClickSave()
    }
    back.setOnClickListener {
      presenter.onBack()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the destroyed view hierarchy is not held while the fragment itself
    // stays alive, for example on the back stack.
    _binding = null
  }

  // Animates only when the margin shrinks; otherwise it is set at once
  fun View.animateBottomMargin(targetMargin: Int, duration: Long = 300L) {
    // A view without margin params counts as 0. For example, going from 54dp to 30dp animates down
    // over 300 ms, while going from 30dp to 54dp is set in one step.
    val bottomMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
    if (targetMargin < bottomMargin) {
      val animator = ValueAnimator.ofInt(bottomMargin, targetMargin)
      animator.duration = duration
      animator.addUpdateListener { animation ->
        val value = animation.animatedValue as Int
        val params = layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = value
        // Reassigning layoutParams makes the view request a new layout for each animated value;
        // changing the field alone would not.
        layoutParams = params
      }
      animator.start()
    } else {
      val params = layoutParams as ViewGroup.MarginLayoutParams
      params.bottomMargin = targetMargin
      layoutParams = params
    }
  }

  override fun setInput(input: UserCredits) {
    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setInput($input)")
    // Stored before the setText calls below because each setText fires the name and email
    // watchers, which copy userCredits and send it back through presenter.onInput.
    userCredits = input
    if (input.photo != null) {
      // The photo is loaded from its path and cropped to a circle; without one, the empty-avatar
      // drawable is shown.
      picasso.load(input.photo.path)
        .transform(CropCircleTransformation())
        .into(photo)
    } else {
      photo.setImageResource(R.drawable.ic_avatar_empty)
    }
    firstName.setText(input.firstName)
    lastName.setText(input.lastName)
    email.setText(input.email)
  }

  /**
   * Only logs, with the value masked; the password field's text is left as it is.
   */
  override fun setPassword(password: String) {
    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setPassword(<hidden>)")
  }

  override fun setCanSave(can: Boolean) {
    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "setCanSave($can)")
    save.setEnabled(can)
  }

  override fun startCamera(image: Uri) {
    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "startCamera($image)")
    // With the camera permission granted, the capture intent carries EXTRA_OUTPUT, so the camera
    // app writes the image to the given Uri and its result returns under REQUEST_CODE_PHOTO.
    if (baseActivity?.isPermissionGranted(listOf(ProfilePagePhotoFragment.PERMISSIONS_CAMERA)).isTrue()) {
      val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE).apply {
        putExtra(MediaStore.EXTRA_OUTPUT, image)
      }
      baseActivity?.startActivityForResult(takePictureIntent, REQUEST_CODE_PHOTO)
    } else {
      // Otherwise the method waits for the first permission result that mentions the camera, and
      // take(1) limits it to one answer. A grant restarts the flow through presenter.onAddPhoto,
      // while a refusal shows an error.
      baseActivity?.permissionGranted
        ?.filter { it.permissionsMap.containsKey(ProfilePagePhotoFragment.PERMISSIONS_CAMERA) }
        ?.take(1)
        ?.subscribeUiUntilDestroy {
          if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "permissionGranted($it)")
          if (it.isGranted(ProfilePagePhotoFragment.PERMISSIONS_CAMERA)) {
            presenter.onAddPhoto()
          } else {
            showError(R.string.message_camera_requires)
          }
        }
    }
  }

  /**
   * Asks the system photo picker for images only; its answer arrives in galleryLauncher.
   */
  override fun startGallery() {
    if (Log.isLoggable(Log.DEBUG)) Log.d(loggerTag, "startGallery()")
    galleryLauncher.launch(
      PickVisualMediaRequest.Builder()
        .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly)
        .build()
    )
  }

  /**
   * Request codes that mark this fragment's results on the activity's shared result stream; they
   * must differ from each other for the branches in onViewCreated to work.
   */
  companion object {
    const val REQUEST_DIALOG_SELECT = 9617
    const val REQUEST_CODE_PHOTO = 9618
  }
}

/*
 * Click callback that starts the given image picker launcher.
 */
package nz.co.valnotra.ui.profile.fragments

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher

class JournalPostImagePickClick(private val imagePicker: ManagedActivityResultLauncher<String, Uri?>): Function0<Unit> {

	override fun invoke() {
		// The input string is a MIME pattern matching every image subtype.
		imagePicker.launch("image/*")
	}

}

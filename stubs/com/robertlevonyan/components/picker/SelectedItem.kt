// Stub: replacement for the Picker dialog's SelectedItem: what the user picked, copied to a local file.
package com.robertlevonyan.components.picker

import android.net.Uri
import java.io.File

class SelectedItem(val uri: Uri, val path: String, val file: File, val mimeType: String?)

/*
 * Collage editor fixed to Manage mode.
 */
package nz.co.valnotra.ui.camera.fragments

import nz.co.valnotra.pvr.presentersCamera.CollageEditView

class CollageManagerFragment : CollageEditorFragment() {

    override val mode: CollageEditView.Mode = CollageEditView.Mode.Manage
}

// Stub: replacement for the Picker dialog's ItemModel: one choice offered by PickerDialog, by type
// (10 camera photo, 11 image from the gallery, 12 video, 13 any file).
package com.robertlevonyan.components.picker

class ItemModel(val type: Int) {
    companion object {
        const val ITEM_CAMERA = 10
        const val ITEM_GALLERY = 11
        const val ITEM_VIDEO = 12
        const val ITEM_FILES = 13
    }
}

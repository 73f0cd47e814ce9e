package nz.co.valnotra.ui.extra.dialogs

package nz.co.valnotra.pvr.rout

/**
 * Each key's value equals its constant name.
 */
const val NAVIGATOR_FRAGMENT_EXTRA: String = "NAVIGATOR_FRAGMENT_EXTRA"
const val NAVIGATOR_FRAGMENT_PAGE_EXTRA: String = "NAVIGATOR_FRAGMENT_PAGE_EXTRA"

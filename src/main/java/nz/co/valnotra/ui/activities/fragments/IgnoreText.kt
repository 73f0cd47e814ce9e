/*
 * A shared string callback that does nothing, so any text passed is discarded.
 */
package nz.co.valnotra.ui.activities.fragments

internal val ignoreText: (String) -> Unit = {}

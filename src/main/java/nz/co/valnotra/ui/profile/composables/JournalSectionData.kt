/*
 * Carries the journal section's latest post, or null when there is none.
 */
package nz.co.valnotra.ui.profile.composables

import nz.co.valnotra.pvr.presentersProfile.JournalPost

data class JournalSectionData(
    val lastPost: JournalPost? = null,
)

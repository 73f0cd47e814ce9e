/*
 * Checks AppDeepLink.fromIntent and AppDeepLinkKeeper. fromIntent should give a UserProgram only
 * for a share-programme path that ends in exactly one code, and null for anything else. The valid
 * link is made with UserProgram.buildLink, so parsing is checked against the app's own builder.
 * The keeper should hand links out in the order they were put in.
 */
package nz.co.valnotra

import android.content.Intent
import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The share-programme link the splash keeps for the main tabs. */
@RunWith(RobolectricTestRunner::class)
class AppDeepLinkTest {

    /**
     * Delivers the link the way a browser or another app would: as the data Uri of an ACTION_VIEW
     * intent.
     */
    private fun intentOf(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link))

    @Test
    fun onlyAShareProgrammePathIsALink() {
        assertEquals(
            AppDeepLink.UserProgram("AB12CD34"),
            AppDeepLink.fromIntent(intentOf(AppDeepLink.UserProgram.buildLink("AB12CD34")))
        )
        // A share path with no code, one with an extra segment after the code, a different path
        // and an intent with no data each give null.
        assertNull(AppDeepLink.fromIntent(intentOf("https://fitapp.example/share/program/")))
        assertNull(AppDeepLink.fromIntent(intentOf("https://fitapp.example/share/program/AB12/x")))
        assertNull(AppDeepLink.fromIntent(intentOf("https://fitapp.example/pushoffer30")))
        assertNull(AppDeepLink.fromIntent(Intent()))
    }

    @Test
    fun keeperHandsLinksOnOldestFirstAndTellsWhenEmpty() {
        val keeper = AppDeepLinkKeeper()
        assertTrue(keeper.isEmpty())
        keeper.put(AppDeepLink.UserProgram("first"))
        keeper.put(AppDeepLink.UserProgram("second"))
        assertFalse(keeper.isEmpty())
        assertEquals(AppDeepLink.UserProgram("first"), keeper.get())
        assertEquals(AppDeepLink.UserProgram("second"), keeper.get())
        assertTrue(keeper.isEmpty())
        // Once the keeper is drained, get returns null rather than throwing.
        assertNull(keeper.get())
    }
}

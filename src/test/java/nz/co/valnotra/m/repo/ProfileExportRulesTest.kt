/*
 * Builds one row with GratefulCardCsvEntry and one with JournalPostHtmlEntry and compares each
 * row's toString with the exact expected text. Both entry types use the same US-locale formatter
 * for the date cell.
 */
package nz.co.valnotra.m.repo

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import nz.co.valnotra.pvr.presentersProfile.GratitudeData
import nz.co.valnotra.pvr.presentersProfile.JournalPost
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The rows the profile exports share: the gratitude CSV and the journal's HTML table.
 */
class ProfileExportRulesTest {

    /**
     * With Locale.US, 2024-03-05 formats as "05 March 2024" whatever the locale of the machine
     * running the test.
     */
    private val formatter = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.US)

    @Test
    fun aGratitudeRowKeepsCommasAndQuotesInsideItsQuotedField() {
        val row = GratefulCardCsvEntry(formatter)(GratitudeData("g1", LocalDate.of(2024, 3, 5), "Mum said \"well done\", twice"))
        // Inner quotes are doubled and the whole field is quoted, so the comma stays inside the
        // field. Each row ends with a newline.
        assertEquals("\"05 March 2024\",\"Mum said \"\"well done\"\", twice\"\n", row.toString())
    }

    @Test
    fun aJournalRowEscapesItsTextAndShowsAnImageOnlyWhenThereIsOne() {
        val entry = JournalPostHtmlEntry(formatter)
        // The ampersand and angle brackets in the text are escaped as entities, and an empty image
        // string leaves the third cell empty.
        assertEquals(
            "<tr><td>01 February 2024</td><td>Legs &amp; &lt;core&gt;</td><td></td></tr>\n",
            entry(JournalPost("j1", LocalDate.of(2024, 2, 1), "Legs & <core>", "")).toString()
        )
        // With an image, the cell holds an img tag of width 300, and the ampersand in its src is
        // escaped too.
        assertEquals(
            "<tr><td>02 February 2024</td><td>Run</td><td><img width=\"300\" src=\"https://img.example/a.jpg?x=1&amp;y=2\"/></td></tr>\n",
            entry(JournalPost("j2", LocalDate.of(2024, 2, 2), "Run", "https://img.example/a.jpg?x=1&y=2")).toString()
        )
    }
}

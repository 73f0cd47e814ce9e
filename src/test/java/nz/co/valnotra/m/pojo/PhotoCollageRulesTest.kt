/*
 * Runs UserPhotoCollage.checkDates and copyFiles on FileImage photos written to a temporary
 * directory. Each photo file holds its own name as text, so after a swap or a copy its content
 * shows which photo it is. checkDates is expected to put the earlier side on the left, moving each
 * photo's Measurements with it, and to return the same object when nothing moves. copyFiles is
 * expected to write both photos into the given folder and leave the originals in place.
 */
package nz.co.valnotra.m.pojo

import java.io.File
import java.nio.file.Files
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A collage puts the earlier of its two photos on the left, each photo keeping its own figures, and
 * a saved collage owns copies of its photos.
 */
@RunWith(RobolectricTestRunner::class)
class PhotoCollageRulesTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own temporary
     * directory.
     */
    private val dir: File = Files.createTempDirectory("collage").toFile()

    /**
     * Writing the name into the file creates it, so copyFiles has a real file to copy and readText
     * can check the copy.
     */
    private fun image(name: String, time: Long) =
        FileImage(date = Date(time), path = File(dir, name).apply { writeText(name) })

    private fun figures(time: Long, weight: Float) = Measurements(
        date = Date(time), weight = weight of Kg, bust = 90 of Cm, waist = 60 of Cm, hips = 100 of Cm, thigh = 50 of Cm
    )

    @Test
    fun theLaterPhotoMovesRightWithItsOwnFigures() {
        val later = image("later.jpg", 2_000)
        val earlier = image("earlier.jpg", 1_000)
        // The left photo at 2_000 ms is later than the right one at 1_000 ms, so checkDates swaps
        // the sides. The 70 kg figures travel left with the earlier photo.
        val collage = UserPhotoCollage(date = Date(), left = later, right = earlier,
            leftMeasure = figures(2_000, 60f), rightMeasure = figures(1_000, 70f)).checkDates()
        assertEquals(earlier, collage.left)
        assertEquals(70f, collage.leftMeasure!!.weight.value)
        assertEquals(later, collage.right)
        assertEquals(60f, collage.rightMeasure!!.weight.value)

        // Already in order: left as it is
        val inOrder = UserPhotoCollage(date = Date(), left = earlier, right = later, leftMeasure = null, rightMeasure = null)
        // assertSame shows that a collage already in order comes back as the very same instance,
        // not as a copy.
        assertSame(inOrder, inOrder.checkDates())
        // With one side measured, its figures' date is weighed against the other photo's date
        val oneMeasured = UserPhotoCollage(date = Date(), left = earlier, right = later,
            leftMeasure = figures(3_000, 60f), rightMeasure = null).checkDates()
        // The left figures are dated 3_000 ms, later than the right photo's 2_000 ms. So the sides
        // swap even though the left photo itself is earlier, and the 60 kg figures end up on the
        // right.
        assertEquals(later, oneMeasured.left)
        assertEquals(60f, oneMeasured.rightMeasure!!.weight.value)
    }

    @Test
    fun savingCopiesBothPhotosIntoTheGivenFolder() {
        val keep = Files.createTempDirectory("kept").toFile()
        val collage = UserPhotoCollage(date = Date(), left = image("a.jpg", 1_000), right = image("b.jpg", 2_000),
            leftMeasure = null, rightMeasure = null).copyFiles(keep)
        assertEquals(keep, collage.left.path.parentFile)
        assertEquals(keep, collage.right.path.parentFile)
        // The two copies get distinct paths in the folder, so neither overwrites the other.
        assertNotEquals(collage.left.path, collage.right.path)
        assertEquals("a.jpg", collage.left.path.readText())
        assertEquals("b.jpg", collage.right.path.readText())
        // The source file is still there after the copy.
        assertTrue(File(dir, "a.jpg").exists())
    }
}

/*
 * Renders MainActivity on a 360x640dp xhdpi screen, prints every on-screen text to stdout and
 * saves a PNG of the decor view. NATIVE graphics mode is what makes drawing into the bitmap
 * produce real pixels.
 */
package dev.melderix.rate

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command's launcher (not a test: surefire runs it only when asked by name, see
 * start.sh): starts MainActivity under Robolectric, prints the texts on screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        // the first rates fetch runs in the background: give it a moment, then let the screen settle
        Thread.sleep(2000)
        rule.waitForIdle()
        // Skips the root and walks the unmerged tree, so texts merged into a parent node are still
        // printed one by one.
        rule.onAllNodes(isRoot().not(), useUnmergedTree = true).fetchSemanticsNodes().forEach { node ->
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("TEXT: ${it.text}") }
        }
        val view = rule.activity.window.decorView
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        // The path is relative to the working directory; PNG is lossless, so the quality of 100
        // has no effect.
        File("target/screen.png").outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("SCREEN written to app/target/screen.png (${bmp.width}x${bmp.height})")
    }
}

package com.gartavio.maprecorder

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: launches MainActivity under Robolectric as Android would (the location service
 * bound, the permission granted) and writes the first screen to target/screenshots/start.png.
 * Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStart {
    @get:Rule(order = 0)
    val host = Host()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun start() {
        compose.waitForIdle()
        val file = File(System.getProperty("screenshot", "target/screenshots/start.png"))
        Host.screenshot(compose.activity, file)
        println("start: ${RecordingHelperScreen()} written to ${file.absolutePath}")
    }

    private fun RecordingHelperScreen() = app.playback.RecordingHelper.screenState.value
}

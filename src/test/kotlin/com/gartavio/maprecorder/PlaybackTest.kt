/*
 * Drives the playback of a small stored recording through MainActivity. Before each test, a file
 * with three fixes is written under filesDir/v1/recordings, and then the Recordings list and the
 * recording's entry are clicked to reach the paused screen. The tests read progress, which counts
 * path points from 0 to 4, and the screen from shared state. They step the Compose clock by hand
 * so that a known number of milliseconds of playback has passed. Host's rule runs first, so the
 * service is bound and the statics are reset before the activity starts.
 */
package com.gartavio.maprecorder

import android.graphics.Color
import android.location.LocationManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.playback.PlaybackState
import app.playback.RecordingHelper
import app.playback.Screen
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** PLAYBACKPAUSED and PLAYBACKPLAYING as a user uses them, through MainActivity and the Compose test clock */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PlaybackTest {
    @get:Rule(order = 0)
    val host = Host()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val progress get() = PlaybackState.progressAnimation.value
    private val screen get() = RecordingHelper.screenState.value

    /** three fixes 2 s apart, 0.1° east each: five path points 0.05° apart, so the whole playback takes 3559 ms */
    @Before
    fun openTheRecording() {
        // Each line holds seconds, latitude and longitude. With no metadata the entry is listed
        // under its file name, rec, which is the text clicked next.
        File(host.app.filesDir, "v1/recordings").apply { mkdirs() }.resolve("rec").writeText("0,50.0,8.0\n2,50.0,8.1\n4,50.0,8.2\n")
        click("Recordings")
        click("rec")
        assertEquals(Screen.PLAYBACKPAUSED, screen)
    }

    private fun click(text: String) {
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
    }

    private fun play(millis: Long) {
        // Auto-advance is switched off before Play, so the animation moves only through
        // advanceTimeBy. With it left on, the waitForIdle in click would run the whole playback.
        compose.mainClock.autoAdvance = false
        click("Play")
        compose.mainClock.advanceTimeBy(millis)
    }

    @Test
    fun opensWithItsPathMarkerAndSpeedBar() {
        val shot = Host.screenshot(compose.activity, File("target/screenshots/playback.png"))
        val map = Host.mapView(compose.activity)
        val at = IntArray(2).also { map.getLocationInWindow(it) }
        val x = at[0] + map.width / 2
        val y = at[1] + map.height / 2
        // the camera opens on the marker at the start; the route goes east from it
        assertEquals(Color.RED, shot.getPixel(x, y))
        // A point 40 dp east of the centre lies on the route, so its colour must differ from the
        // pixel near the view's top left corner.
        assertNotEquals(shot.getPixel(at[0] + 2, at[1] + 2), shot.getPixel(x + (40 * map.resources.displayMetrics.density).toInt(), y))
        // the speed bar lies over the slider's track: all five points are at the fastest level, drawn white
        val bar = compose.onNodeWithTag("speed").fetchSemanticsNode().boundsInWindow
        // The pixel checked sits 32 px above the speed bar's top edge, halfway across the bar.
        assertEquals(Color.WHITE, shot.getPixel(bar.center.x.toInt(), bar.top.toInt() - 32))
    }

    @Test
    fun playRunsToTheEndAndPauses() {
        // The clock still auto-advances here, so the click's wait lets the whole playback run. It
        // ends paused at progress 4, the last of the five points.
        click("Play")
        assertEquals(Screen.PLAYBACKPAUSED, screen)
        assertEquals(4f, progress)
        compose.onNodeWithText("Play").assertExists()
        // at the end, play starts over from the first point
        play(1000)
        assertEquals(Screen.PLAYBACKPLAYING, screen)
        // After 1000 of the 3559 ms, progress must lie between 0.5 and 2 points. The range is
        // given instead of one exact value.
        assertTrue(progress in 0.5f..2f)
        // the list needs no location updates: they stop on the way
        val gps = shadowOf(host.app.getSystemService(LocationManager::class.java))
        // Exactly one GPS request is active on the playback screen. After leaving for the list
        // there is none.
        assertEquals(1, gps.getLocationRequests(LocationManager.GPS_PROVIDER).size)
        click("Recordings")
        assertEquals(Screen.PREVIEWRECORDINGS, screen)
        assertTrue(gps.getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty())
    }

    @Test
    fun pauseStopsMidway() {
        play(1500)
        click("Pause")
        // The extra 2000 ms would carry a running playback well past point 2, so progress staying
        // within 1 to 2 shows that Pause froze it.
        compose.mainClock.advanceTimeBy(2000)
        assertEquals(Screen.PLAYBACKPAUSED, screen)
        assertTrue(progress in 1f..2f)
    }

    @Test
    fun aPressOnTheTrackMovesTheProgressThereAndPlayGoesOn() {
        play(500)
        compose.onNodeWithTag("progress").performTouchInput {
            // A press at three quarters of the track's width maps to point 3 of 0 to 4.
            down(Offset(width * 0.75f, height / 2f))
            up()
        }
        compose.mainClock.advanceTimeBy(32)
        // 32 ms after the press, progress has moved on by at most a tenth of a point, so playback
        // goes on from where the press put it.
        assertTrue(progress in 3f..3.1f)
        assertEquals(Screen.PLAYBACKPLAYING, screen)
        compose.mainClock.advanceTimeBy(2000)
        // 2000 ms covers the last point, and playback then pauses by itself at the end.
        assertEquals(4f, progress)
        assertEquals(Screen.PLAYBACKPAUSED, screen)
    }

    @Test
    fun theCameraFollowsTheMarkerAndAPanBringsUpRecenter() {
        click("Play")
        // The clock is not held here, so playback reaches the last fix at longitude 8.2.
        assertEquals(LatLng(50.0, 8.2), PlaybackState.currentPosition.value)
        compose.onNodeWithText("Recenter").assertDoesNotExist()
        Host.touch(Host.mapView(compose.activity), 100f to 100f, 300f to 100f)
        compose.waitForIdle()
        // After the drag toward the right, the position held in PlaybackState lies west of the
        // last fix. Recenter must restore it exactly and disappear.
        assertTrue(PlaybackState.currentPosition.value!!.longitude < 8.2)
        click("Recenter")
        assertEquals(LatLng(50.0, 8.2), PlaybackState.currentPosition.value)
        compose.onNodeWithText("Recenter").assertDoesNotExist()
    }
}

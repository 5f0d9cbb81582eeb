/*
 * Drives MainActivity under Robolectric through the recording flow: Record with and without
 * location permission, fixes reaching the route file, the screen and the map, Stop saving a list
 * entry and opening playback, and the notification's Stop finishing a recording. Host is the outer
 * rule (order 0), so its setup is in place before the compose rule starts MainActivity and lasts
 * until after it. Tests read shared state from RecordingHelper, RecordingSession and
 * PlaybackState, and files under the app's filesDir.
 */
package com.gartavio.maprecorder

import android.Manifest
import android.location.LocationManager
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.playback.PlaybackState
import app.playback.RecordingHelper
import app.playback.RecordingSession
import app.playback.Screen
import android.graphics.Bitmap
import android.graphics.Canvas
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * NATIVE graphics makes Robolectric draw real pixels, which the map test's pixel check needs.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecordingTest {
    @get:Rule(order = 0)
    val host = Host()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each read asks Robolectric for the GPS requests active at that moment, as the
     * permission loop needs after each answer.
     */
    private val gpsRequests get() = shadowOf(host.app.getSystemService(LocationManager::class.java)).getLocationRequests(LocationManager.GPS_PROVIDER)

    private fun click(text: String) {
        compose.onNodeWithText(text).performClick()
        compose.waitForIdle()
        host.idle()
    }

    /** records two fixes 5 s apart, 0.001° of longitude (about 71.6 m at latitude 50) */
    private fun recordTwoFixes(): Long {
        click("Record")
        // Rounds the start time down to a whole second and adds one, so the first fix comes after
        // the recording began and its time divides by 1000 exactly: startTime 1_234_567 ms gives
        // 1_235_000.
        val start = RecordingSession.startTime / 1000 * 1000 + 1000
        host.feed(50.0, 8.0, start)
        host.feed(50.0, 8.001, start + 5000)
        compose.waitForIdle()
        return start
    }

    @Test
    fun recordWithPermissionSubscribes() {
        click("Record")
        assertEquals(Screen.RECORDING, RecordingHelper.screenState.value)
        assertEquals(3000L, gpsRequests.single().intervalMillis)
    }

    @Test
    fun recordWithoutPermissionAsksAndStartsOnlyOnGrant() {
        host.setLocationPermission(false)
        // Denial runs first, so the second Record press starts again from HOME with no GPS request
        // left over.
        for (granted in listOf(false, true)) {
            click("Record")
            assertEquals(Screen.REQUESTPERMISSION, RecordingHelper.screenState.value)
            val request = shadowOf(compose.activity).lastRequestedPermission
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, request.requestedPermissions.single())
            host.answerPermission(compose.activity, granted)
            compose.waitForIdle()
            assertEquals(if (granted) Screen.RECORDING else Screen.HOME, RecordingHelper.screenState.value)
            assertEquals(if (granted) 1 else 0, gpsRequests.size)
        }
    }

    @Test
    fun fixesLandInTheFileAndOnScreen() {
        val start = recordTwoFixes()
        val file = File(host.app.filesDir, "v1/recordings/" + RecordingHelper.selectedRecording)
        // Each line is the fix's time in whole seconds, then latitude and longitude: with start at
        // 1_235_000 ms the lines read 1235,50.0,8.0 and 1240,50.0,8.001.
        assertEquals(listOf("${start / 1000},50.0,8.0", "${start / 1000 + 5},50.0,8.001"), file.readLines())
        assertEquals(6, RecordingSession.routePoints.size)
        compose.onNodeWithText("71 m").assertExists()
    }

    @Test
    fun theMapDrawsTheRouteFollowsItAndRecentersAfterAPan() {
        click("Record")
        val start = RecordingSession.startTime / 1000 * 1000 + 1000
        host.feed(50.0, 8.0, start)
        host.feed(50.0, 8.02, start + 5000)
        compose.waitForIdle()
        val camera = { RecordingSession.lastLatLng.value }
        assertEquals(LatLng(50.0, 8.02), camera())
        val map = Host.mapView(compose.activity)
        val shot = Bitmap.createBitmap(map.width, map.height, Bitmap.Config.ARGB_8888).also { map.draw(Canvas(it)) }
        // the route's middle, 0.01° west of the centre at zoom 12
        val x = map.width / 2 - (0.01 / 360 * 256 * map.resources.displayMetrics.density * 4096).toInt()
        // At density 1, 0.01° at zoom 12 is 0.01/360×256×4096 ≈ 29 px, so x lands on the route
        // left of centre; its colour must differ from the bottom-right corner pixel, which the
        // route at mid-height does not reach.
        assertNotEquals(shot.getPixel(map.width - 2, map.height - 2), shot.getPixel(x, map.height / 2))
        compose.onNodeWithText("Recenter").assertDoesNotExist()
        // Dragging 300 px to the right moves the view west; at density 1 and zoom 12 that is about
        // 0.1°, taking the value from 8.02 to near 7.92, below the route's west end at 8.0.
        Host.touch(map, 100f to 100f, 400f to 100f)
        compose.waitForIdle()
        assertTrue(camera()!!.longitude < 8.0)
        click("Recenter")
        assertEquals(LatLng(50.0, 8.02), camera())
        compose.onNodeWithText("Recenter").assertDoesNotExist()
    }

    @Test
    fun stopSavesTheEntryAndOpensPlayback() {
        recordTwoFixes()
        click("Stop")
        assertEquals(Screen.PLAYBACKPAUSED, RecordingHelper.screenState.value)
        val entry = RecordingHelper.recordings.value!!.single()
        // Locale.US keeps the month name and AM/PM marker the same on any machine; hh gives a
        // 12-hour clock.
        val title = SimpleDateFormat("MMM d 'at' hh:mm aaa", Locale.US).format(RecordingSession.startTime)
        // 5 is the seconds between the two fixes and 71 the metres of the 0.001° step.
        assertEquals(listOf(RecordingHelper.selectedRecording, title, 5, 71), listOf(entry.fileName, entry.name, entry.duration, entry.distance))
        assertTrue(File(host.app.filesDir, "v1/recordingsmeta.dat").readText().contains(title))
        assertEquals(6, PlaybackState.pathPoints.size)
    }

    @Test
    fun unbindWhileRecordingGoesForegroundAndTheNotificationStopFinishes() {
        recordTwoFixes()
        val service = host.service.get()
        service.onUnbind(host.serviceIntent)
        val notification = shadowOf(service).lastForegroundNotification
        assertEquals(listOf("Open", "Stop"), notification.actions.map { it.title.toString() })
        // Hands the Stop action's saved intent straight to onStartCommand; index 1 is Stop by the
        // order checked above.
        service.onStartCommand(shadowOf(notification.actions[1].actionIntent).savedIntent, 0, 1)
        host.idle()
        assertEquals(Screen.HOME, RecordingHelper.screenState.value)
        assertEquals(71, RecordingHelper.recordings.value!!.single().distance)
        assertTrue(gpsRequests.isEmpty())
        assertTrue(shadowOf(service).isStoppedBySelf)
    }
}

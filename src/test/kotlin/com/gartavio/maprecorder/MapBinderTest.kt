package com.gartavio.maprecorder

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.playback.RecordingSession
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import maprenderer.MapRenderer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The map's binder path: the GoogleMap stand-in joined to the stand-in renderer through maps.internal, driven by
 * touches on the renderer's view and by the app's camera callbacks.
 */
@RunWith(RobolectricTestRunner::class)
class MapBinderTest {
    @get:Rule(order = 0)
    val host = Host()

    @get:Rule(order = 1)
    val compose = createAndroidComposeRule<MainActivity>()

    private val start = LatLng(45.0, 9.0)
    private val camera = CameraState(CameraPosition.fromLatLngZoom(start, 15f))
    private var longClicked: LatLng? = null
    private var markerClicks = 0
    private lateinit var map: View

    @Before
    fun showMap() {
        compose.runOnUiThread {
            compose.activity.setContent {
                GoogleMap(Modifier.fillMaxSize(), cameraPositionState = camera, onMapLongClick = { longClicked = it }) {
                    Marker(MarkerState(start), onClick = { markerClicks++; true })
                }
            }
        }
        compose.waitForIdle()
        map = Host.mapView(compose.activity)
    }

    private fun touch(vararg points: Pair<Float, Float>, holdMillis: Long = 0) {
        Host.touch(map, *points, holdMillis = holdMillis)
        compose.waitForIdle()
    }

    @Test
    fun cameraMovesReachTheCameraState() {
        val x = map.width / 2f
        val y = map.height / 2f
        // a drag to the left pans the map east: move start, moves and idle reach the camera state
        touch(x to y, x - 50 to y, x - 200 to y)
        assertTrue(camera.position.target.longitude > start.longitude)
        assertEquals(start.latitude, camera.position.target.latitude, 1e-9)
        assertFalse(camera.isMoving)
        // the recording's recenter animates the camera back through the map
        ResetRecordingCallback(RecordingSession.INSTANCE, camera, start).invoke()
        compose.waitForIdle()
        assertEquals(start, camera.cameraPosition.target)
        assertEquals(15f, camera.cameraPosition.zoom)
    }

    @Test
    fun longClickAndMarkerClickReachTheirCallbacks() {
        val x = map.width / 2f
        val y = map.height / 2f
        // the marker is at the camera target, the view's centre
        touch(x to y)
        assertEquals(1, markerClicks)
        assertEquals(null, longClicked)
        touch(x + 200 to y, holdMillis = 1000)
        assertEquals(1, markerClicks)
        assertEquals(start.latitude, longClicked!!.latitude, 1e-9)
        assertTrue(longClicked!!.longitude > start.longitude)
    }
}

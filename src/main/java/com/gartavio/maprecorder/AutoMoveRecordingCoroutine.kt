/*
 * Keeps the recording map camera on the latest route point, as read through
 * MainActivity.unwrapLatLng. Nothing happens while that point is null. Without a camera, it builds
 * one from the shared lastLatLng and zoomData and passes it to onCamera. With a camera, it
 * animates to the route point only while recording is false, and stores that point in lastLatLng
 * first.
 */
package com.gartavio.maprecorder

import androidx.compose.runtime.State
import app.playback.RecordingSession
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class AutoMoveRecordingCoroutine(
    private val camera: CameraState?,
    private val session: RecordingSession,
    private val onCamera: (CameraState) -> Unit,
    private val routePoint: State<LatLng?>,
    private val recording: State<Boolean>
) {
    suspend operator fun invoke() {
        if (MainActivity.unwrapLatLng(routePoint) != null) {
            if (camera == null) {
                // Seeds zoom 12 and the route point only when zoomData is unset. Otherwise the
                // earlier values are kept.
                if (RecordingSession.zoomData.value == null) {
                    RecordingSession.zoomData.value = 12f
                    RecordingSession.lastLatLng.value = MainActivity.unwrapLatLng(routePoint)
                }
                // For example, a route point with zoomData null gives a camera at that point with
                // zoom 12. A later call with zoomData already 15 reuses the stored lastLatLng at
                // zoom 15 instead of the new route point.
                val newCamera = CameraPosition.fromLatLngZoom(
                    RecordingSession.lastLatLng.value ?: LatLng(0.0, 0.0),
                    RecordingSession.zoomData.value ?: 12f
                )
                onCamera(CameraState(newCamera))
            } else {
                // While recording is true this branch does nothing, and lastLatLng is not updated.
                if (recording.value) {
                } else {
                    // lastLatLng is written before the animation, so a camera rebuilt later starts
                    // from this point.
                    RecordingSession.lastLatLng.value = MainActivity.unwrapLatLng(routePoint)
                    camera.animate(
                        CameraUpdateFactory.newLatLng(
                            MainActivity.unwrapLatLng(routePoint) ?: LatLng(0.0, 0.0)
                        )
                    )
                }
            }
        }
    }
}

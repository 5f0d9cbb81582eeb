/*
 * Copies the camera's current target and zoom into the shared RecordingSession state. It sets
 * recording to true when helper.shouldRecenter returns true for that target against
 * RecordingHelper.lastLocation. A null camera does nothing. The zoom passed to shouldRecenter is
 * the one just stored, so it equals the camera's zoom.
 */
package com.gartavio.maprecorder

import app.playback.RecordingHelper
import app.playback.RecordingSession

class ManualCameraChangeCoroutine(
    private val camera: CameraState?,
    private val session: RecordingSession,
    private val helper: RecordingHelper
) {
    suspend operator fun invoke() {
        camera?.let { state ->
            RecordingSession.lastLatLng.value = state.cameraPosition.target
            RecordingSession.zoomData.value = state.cameraPosition.zoom
            if (helper.shouldRecenter(
                    state.cameraPosition.target,
                    RecordingHelper.lastLocation.value,
                    RecordingSession.zoomData.value
                )
            ) {
                RecordingSession.recording.value = true
            }
        }
    }
}

/*
 * Sets RecordingSession.recording to false. Only when both a camera and a location are present
 * does it animate the camera to that location. If either is missing, the move is skipped but the
 * flag is still cleared.
 */
package com.gartavio.maprecorder

import app.playback.RecordingSession
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

class ResetRecordingCallback(
    private val session: RecordingSession,
    private val camera: CameraState?,
    private val location: LatLng?
) : () -> Unit {
    override fun invoke() {
        RecordingSession.recording.value = false
        camera?.let { state ->
            location?.let { latLng ->
                state.animate(CameraUpdateFactory.newLatLng(latLng))
            }
        }
    }
}

/*
 * Copies the map camera's target and zoom into the shared playback state. When recentering is on
 * and the helper's check of that target against the last location passes, it turns recentering
 * off. A null camera state changes nothing.
 */
package com.gartavio.maprecorder

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import app.playback.PlaybackState
import app.playback.RecordingHelper

suspend fun DetectManualCameraChangeCoroutine(
    cameraChange: CameraPositionState?,
    playbackState: PlaybackState,
    recordingHelper: RecordingHelper,
    lastLocation: LatLng
) {
    cameraChange?.let { update ->
        PlaybackState.currentPosition.value = update.position.target
        PlaybackState.currentZoom.value = update.position.zoom
        if (PlaybackState.shouldRecenter.value == true &&
            recordingHelper.shouldRecenter(
                update.position.target,
                lastLocation,
                PlaybackState.currentZoom.value
            )
        ) {
            PlaybackState.shouldRecenter.value = false
        }
    }
}

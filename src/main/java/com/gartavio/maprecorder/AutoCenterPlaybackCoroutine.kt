/*
 * Keeps the playback map camera on the given position, and acts only while
 * PlaybackState.pathPoints holds points. With no camera yet, it builds the first CameraState from
 * the shared currentPosition and currentZoom and hands it to onCamera. With a camera, it animates
 * to position when helper.shouldRecenter returns true for position against the camera's target and
 * zoom. currentPosition is shared state that both branches read or write.
 */
package com.gartavio.maprecorder

import app.playback.PlaybackState
import app.playback.RecordingHelper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng

class AutoCenterPlaybackCoroutine(
    private val playback: PlaybackState,
    private val camera: CameraState?,
    private val position: LatLng,
    private val onCamera: (CameraState) -> Unit,
    private val helper: RecordingHelper
) {
    suspend operator fun invoke() {
        // An empty path leaves everything unchanged: no camera is created and none is moved.
        if (PlaybackState.pathPoints.isNotEmpty()) {

            if (camera == null) {

                // Position and zoom are seeded only when no position is stored yet. A stored
                // position wins over the position passed in.
                if (PlaybackState.currentPosition.value == null) {
                    PlaybackState.currentPosition.value = position
                    PlaybackState.currentZoom.value = 12f
                }

                // The first camera opens at zoom 12 unless currentZoom was set otherwise.
                val initialCamera = CameraPosition.fromLatLngZoom(
                    PlaybackState.currentPosition.value ?: LatLng(0.0, 0.0),
                    PlaybackState.currentZoom.value ?: 12f
                )

                onCamera(CameraState(initialCamera))

            } else {

                if (helper.shouldRecenter(
                        position,
                        camera.cameraPosition.target,
                        camera.cameraPosition.zoom
                    )
                ) {
                    // The stored position is updated before the animation, so it already names the
                    // new target while the camera is still moving.
                    PlaybackState.currentPosition.value = position
                    camera.animate(CameraUpdateFactory.newLatLng(position))
                }
            }
        }
    }
}

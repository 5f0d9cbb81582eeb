package com.gartavio.maprecorder

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import app.playback.PlaybackState

/**
 * Segue la posizione corrente sulla mappa durante la riproduzione.
 *
 * Se non c'e' ancora uno stato della camera:
 * - alla prima posizione la salva e imposta lo zoom a 12
 * - crea un CameraPositionState dalla posizione e dallo zoom salvati e lo passa a onMove
 *
 * Se lo stato della camera e' gia' presente:
 * - salva la posizione e sposta la camera su di essa
 */
suspend fun FollowCurrentLocationCoroutine(
    currentLatLng: com.google.android.gms.maps.model.LatLng?,
    cameraState: CameraPositionState?,
    playbackState: PlaybackState,
    onMove: (CameraPositionState) -> Unit
) {
    // With no location, neither the stored position nor the camera changes.
    if (currentLatLng == null) return

    if (cameraState == null) {
        // Inizializza la posizione solo se e' la prima volta
        if (PlaybackState.currentPosition.value == null) {
            // Only the first location is stored and zoom set to 12; later calls without a camera
            // reuse the stored position, not currentLatLng.
            PlaybackState.currentPosition.value = currentLatLng
            PlaybackState.currentZoom.value = 12f
        }

        val pos = PlaybackState.currentPosition.value ?: LatLng(0.0, 0.0)
        val zoom = PlaybackState.currentZoom.value ?: 12f
        // Crea la posizione della camera dalle coordinate e dallo zoom
        val cu = CameraPosition.fromLatLngZoom(pos, zoom)
        // The new camera state is only handed to onMove.
        onMove(CameraPositionState(cu))
    } else {
        // Camera gia' presente: salva la posizione e sposta la camera
        PlaybackState.currentPosition.value = currentLatLng
        // Moves at once, without animation, keeping the current zoom.
        cameraState.move(
            CameraUpdateFactory.newLatLng(currentLatLng)
        )
    }
}

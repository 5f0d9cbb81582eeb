/*
 * A no-argument action that sets PlaybackState.isPlaying to true and animates the camera to
 * location. With a null camera, only the flag changes.
 */
package com.gartavio.maprecorder

import app.playback.PlaybackState
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng

class MarkLocationCallback(
    private val playback: PlaybackState,
    private val camera: CameraState?,
    private val location: LatLng
) : () -> Unit {
    override fun invoke() {
        PlaybackState.isPlaying.value = true
        camera?.animate(CameraUpdateFactory.newLatLng(location))
    }
}

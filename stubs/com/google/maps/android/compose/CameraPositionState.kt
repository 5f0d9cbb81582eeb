// Stand-in for maps-compose's CameraPositionState (Google Maps can't run here); the app's CameraState is an alias
// of it.
// The map writes the position and the moving flag as its camera moves (mapstate.MapControls); move and animate
// go to the map, or change the position directly while no map holds this state.
package com.google.maps.android.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import maps.internal.GoogleMapDelegate

class CameraPositionState(position: CameraPosition = CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), 0f)) {
    internal val rawPosition = mutableStateOf(position)

    /** the map that shows this camera, null while none does */
    internal var map: GoogleMapDelegate? = null

    /** true from the map's move-start report to its idle or cancel report */
    var isMoving by mutableStateOf(false)
        internal set

    val position: CameraPosition get() = rawPosition.value

    val cameraPosition: CameraPosition get() = rawPosition.value

    /** moves the camera at once */
    fun move(update: CameraUpdate) {
        map?.moveCamera(update) ?: run { rawPosition.value = update.apply(position) }
    }

    /** moves the camera as an animation; the stand-in map applies it at once too */
    fun animate(update: CameraUpdate) {
        map?.animateCamera(update) ?: run { rawPosition.value = update.apply(position) }
    }
}

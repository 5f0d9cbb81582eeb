// Stand-in for maps-compose's camera hold on the map (Google Maps can't run here): the listener stubs write the
// camera state's position and moving flag through it, so the app reads what the map reports.
package mapstate

import androidx.compose.runtime.MutableState
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraPositionState

class MapControls(@JvmField val camera: CameraPositionState) {
    @JvmField
    val cameraPosition: MutableState<CameraPosition> = camera.rawPosition

    fun setMoving(moving: Boolean) {
        camera.isMoving = moving
    }
}

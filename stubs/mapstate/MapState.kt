// Stand-in for maps-compose's map click listeners (Google Maps can't run here): the GoogleMap composable's current
// onMapLoaded and onMapLongClick, read by the listener stubs at each event.
package mapstate

import androidx.compose.runtime.mutableStateOf
import functions.Action
import functions.Callback

class MapState {
    @JvmField
    val mapLoaded = mutableStateOf(Action {})

    @JvmField
    val mapLongClick = mutableStateOf(Callback {})
}

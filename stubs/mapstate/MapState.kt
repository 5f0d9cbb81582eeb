// Stand-in for maps-compose's map click listeners (Google Maps can't run here): the GoogleMap composable's current
// onMapLoaded and onMapLongClick, read by the listener stubs at each event.
package mapstate

import androidx.compose.runtime.mutableStateOf

class MapState {
    @JvmField
    val mapLoaded = mutableStateOf<() -> Unit>({})

    @JvmField
    val mapLongClick = mutableStateOf<(Any?) -> Any?>({})
}

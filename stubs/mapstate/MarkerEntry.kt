// Stand-in for maps-compose's marker node (Google Maps can't run here): a Marker composable's marker on the map,
// its state and its current onClick.
package mapstate

import com.google.maps.android.compose.MarkerState
import mapmodel.MarkerWrapper

class MarkerEntry(@JvmField val state: MarkerState, @JvmField var onClick: ((Any?) -> Any?)?) {
    @JvmField
    var marker: MarkerWrapper? = null
}

// Stand-in for Google Maps' GoogleMap (Google Maps can't run here): the map as its delegate binder, and the
// listener interfaces its wrappers hand on to.
package mapapi

import maps.internal.GoogleMapDelegate
import mapmodel.MarkerWrapper

class GoogleMapWrapper(@JvmField val delegate: GoogleMapDelegate) {
    fun interface OnMapReadyCallback {
        fun onMapReady(map: GoogleMapWrapper)
    }

    interface OnMarkerClickListener

    interface OnMarkerDragListener {
        fun onMarkerDrag(marker: MarkerWrapper)

        fun onMarkerDragStart(marker: MarkerWrapper)

        fun onMarkerDragEnd(marker: MarkerWrapper)
    }
}

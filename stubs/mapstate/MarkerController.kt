// Stand-in for maps-compose's marker bookkeeping (Google Maps can't run here): the markers on the map; a drag
// report moves the dragged marker's state along.
package mapstate

import mapapi.GoogleMapWrapper
import mapmodel.MarkerWrapper
import markers.MarkerLookup

class MarkerController : GoogleMapWrapper.OnMarkerDragListener {
    @JvmField
    val markers: MutableList<MarkerEntry> = mutableListOf()

    override fun onMarkerDrag(marker: MarkerWrapper) = follow(marker)

    override fun onMarkerDragStart(marker: MarkerWrapper) = follow(marker)

    override fun onMarkerDragEnd(marker: MarkerWrapper) = follow(marker)

    private fun follow(marker: MarkerWrapper) {
        MarkerLookup.findEntry(markers, marker)?.state?.position = marker.position
    }
}

// Stand-in for maps-compose's marker click listener (Google Maps can't run here): the marker click stub finds the
// clicked marker's entry through its owner.
package mapstate

import mapapi.GoogleMapWrapper

class MarkerClickHandler(@JvmField val owner: MarkerController) : GoogleMapWrapper.OnMarkerClickListener

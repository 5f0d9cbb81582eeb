// Stand-in for maps-compose's MapProperties (Google Maps can't run here): only whether the my-location dot shows,
// which follows the GoogleMap's locationSource.
package com.google.maps.android.compose

data class MapProperties(val isMyLocationEnabled: Boolean = false)

// Stand-in for maps-compose's marker lookup (Google Maps can't run here): the entry of the given marker.
package markers

import mapmodel.MarkerWrapper
import mapstate.MarkerEntry

object MarkerLookup {
    @JvmStatic
    fun findEntry(markers: List<MarkerEntry>, marker: MarkerWrapper): MarkerEntry? = markers.firstOrNull { it.marker == marker }
}

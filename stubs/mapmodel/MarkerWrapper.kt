// Stand-in for Google Maps' Marker (Google Maps can't run here): a handle on a marker delegate; two handles on one
// delegate are equal.
package mapmodel

import com.google.android.gms.maps.model.LatLng
import mapsbinder.MarkerDelegate

class MarkerWrapper(@JvmField val delegate: MarkerDelegate) {
    var position: LatLng
        get() = delegate.position
        set(value) {
            delegate.position = value
        }

    fun remove() = delegate.remove()

    override fun equals(other: Any?) = other is MarkerWrapper && other.delegate.asBinder() == delegate.asBinder()

    override fun hashCode() = delegate.asBinder().hashCode()
}

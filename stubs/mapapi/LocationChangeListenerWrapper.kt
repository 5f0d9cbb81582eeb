// Stand-in for Google Maps' location listener wrapper (Google Maps can't run here): what an activated location
// source hands its locations to; they go on to the map's listener binder.
package mapapi

import android.location.Location
import com.google.android.gms.maps.LocationSource
import maps.internal.OnLocationChangeListener

class LocationChangeListenerWrapper(private val listener: OnLocationChangeListener?) : LocationSource.OnLocationChangedListener {
    override fun onLocationChanged(location: Location) {
        listener?.onLocationChanged(location)
    }
}

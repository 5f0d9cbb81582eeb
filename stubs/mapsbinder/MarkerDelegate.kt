// Stand-in for the Google Maps marker delegate interface (Google Maps can't run here): a marker's position, and
// its removal from the map.
package mapsbinder

import android.os.IInterface
import com.google.android.gms.maps.model.LatLng

interface MarkerDelegate : IInterface {
    var position: LatLng

    fun remove()
}

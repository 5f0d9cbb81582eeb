// Stand-in for Google Maps' LocationSource (Google Maps can't run here): what the map's my-location dot follows;
// the map activates it with a listener to hand locations to, and deactivates it.
package com.google.android.gms.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}

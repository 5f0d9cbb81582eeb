package maps.internal;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface through which a location source hands the map each new location.
 */
public interface OnLocationChangeListener extends IInterface {
    void onLocationChanged(Location location) throws RemoteException;
}

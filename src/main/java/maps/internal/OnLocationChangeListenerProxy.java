/*
 * Sends each new location to a listener that lives behind the wrapped binder. The Location is
 * parcelled, the transaction is sent, and the reply, which carries nothing to read, is recycled
 * straight away.
 */
package maps.internal;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binderproxy.BaseProxy;
import mapsbinder.ParcelUtils;

/**
 * Client-side proxy for a location listener in another process. Code 1 carries the location.
 */
public final class OnLocationChangeListenerProxy extends BaseProxy implements OnLocationChangeListener {
    public OnLocationChangeListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IOnLocationChangeListener", 1);
    }

    @Override
    public final void onLocationChanged(Location location) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, location);
        transact(1, obtainParcel).recycle();
    }
}

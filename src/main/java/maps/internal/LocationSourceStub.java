/*
 * Serves a location source over binder: code 1 activates the wrapped delegate with a listener for
 * location changes, code 2 deactivates it, and any other code returns false. Before it is wrapped,
 * the caller's listener binder becomes either a local object or a proxy.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import mapapi.LocationSourceWrapper;
import mapsbinder.BinderStub;

public abstract class LocationSourceStub extends BinderStub implements LocationSourceDelegate {
    public LocationSourceStub() {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        OnLocationChangeListener onLocationChangeListener;
        if (code == 1) {
            IBinder strongBinder = data.readStrongBinder();
            if (strongBinder == null) {
                // A null binder still activates the delegate, with a wrapper around a null
                // listener.
                onLocationChangeListener = null;
            } else {
                // A binder from this same process returns its local object, which is used
                // directly; a remote one is wrapped in OnLocationChangeListenerProxy.
                IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                onLocationChangeListener = queryLocalInterface instanceof OnLocationChangeListener ? (OnLocationChangeListener) queryLocalInterface : new OnLocationChangeListenerProxy(strongBinder);
            }
            ((LocationSourceWrapper) this).delegate.activate(new mapapi.LocationChangeListenerWrapper(onLocationChangeListener));
        } else if (code != 2) {
            return false;
        } else {
            ((LocationSourceWrapper) this).delegate.deactivate();
        }
        reply.writeNoException();
        return true;
    }
}

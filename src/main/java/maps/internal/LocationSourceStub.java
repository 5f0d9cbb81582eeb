package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import mapapi.LocationSourceWrapper;
import mapsbinder.BinderStub;

/**
 * Binder receiver for location source calls. Code 1 activates with a listener, code 2 deactivates,
 * and any other code is left unhandled.
 */
public abstract class LocationSourceStub extends BinderStub implements LocationSourceDelegate {
    public LocationSourceStub() {
        super("com.google.android.gms.maps.internal.ILocationSourceDelegate");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        OnLocationChangeListener onLocationChangeListener;
        if (i == 1) {
            IBinder strongBinder = parcel.readStrongBinder();
            if (strongBinder == null) {
                onLocationChangeListener = null;
            } else {
                // A listener in this process is used directly. Otherwise the binder is wrapped in
                // a proxy. A null binder still reaches activate, as a wrapper around null.
                IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IOnLocationChangeListener");
                onLocationChangeListener = queryLocalInterface instanceof OnLocationChangeListener ? (OnLocationChangeListener) queryLocalInterface : new OnLocationChangeListenerProxy(strongBinder);
            }
            ((LocationSourceWrapper) this).delegate.activate(new mapapi.LocationChangeListenerWrapper(onLocationChangeListener));
        } else if (i != 2) {
            // Returning false tells the caller that the code was not handled.
            return false;
        } else {
            ((LocationSourceWrapper) this).delegate.deactivate();
        }
        parcel2.writeNoException();
        return true;
    }
}

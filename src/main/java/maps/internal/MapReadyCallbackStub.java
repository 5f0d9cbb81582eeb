/*
 * Handles the map-ready binder call by turning the map binder it receives into a GoogleMapWrapper
 * and passing that to the wrapped ready callback.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import mapapi.GoogleMapWrapper;
import mapapi.MapReadyWrapper;
import mapsbinder.BinderStub;

public abstract class MapReadyCallbackStub extends BinderStub implements MapReadyCallback {
    public MapReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        IBinder strongBinder = data.readStrongBinder();
        GoogleMapDelegate googleMapDelegate;
        if (strongBinder == null) {
            googleMapDelegate = null;
        } else {
            // A same-process binder yields the local GoogleMapDelegate; a remote one is wrapped in
            // GoogleMapDelegateProxy, so later map calls go through transactions.
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            googleMapDelegate = queryLocalInterface instanceof GoogleMapDelegate ? (GoogleMapDelegate) queryLocalInterface : new GoogleMapDelegateProxy(strongBinder);
        }
        ((MapReadyWrapper) this).delegate.onMapReady(new GoogleMapWrapper(googleMapDelegate));
        reply.writeNoException();
        return true;
    }
}

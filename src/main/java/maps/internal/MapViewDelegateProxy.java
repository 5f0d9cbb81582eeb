/*
 * Client-side proxy for a remote map view: each method packs its arguments into a parcel and sends
 * them under a fixed transaction code. The lifecycle calls and getMapAsync go through
 * transactOneway and read nothing back, while getMap alone waits for a reply.
 */
package maps.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import binderproxy.BaseProxy;
import dynamic.IBitmapDescriptor;
import mapsbinder.ParcelUtils;

public final class MapViewDelegateProxy extends BaseProxy implements MapViewDelegate {
    public MapViewDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IMapViewDelegate", 1);
    }

    @Override
    public final IBitmapDescriptor getMap() throws RemoteException {
        // Code 8 is a two-way call, and the reply parcel holds the returned binder.
        Parcel transact = transact(8, obtainParcel());
        IBitmapDescriptor asInterface = IBitmapDescriptor.Stub.asInterface(transact.readStrongBinder());
        // The reply is recycled only after the binder has been read from it, because a recycled
        // parcel must not be read.
        transact.recycle();
        return asInterface;
    }

    @Override
    public final void getMapAsync(MapReadyCallback mapReadyCallback) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The callback goes across as a binder; the map arrives later through that callback's own
        // transaction, not in a reply here.
        ParcelUtils.writeStrongInterface(obtainParcel, mapReadyCallback);
        transactOneway(9, obtainParcel);
    }

    @Override
    public final void onCreate(Bundle bundle) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeBundle(obtainParcel, bundle);
        transactOneway(2, obtainParcel);
    }

    @Override
    public final void onDestroy() throws RemoteException {
        transactOneway(13, obtainParcel());
    }

    @Override
    public final void onLowMemory() throws RemoteException {
        transactOneway(6, obtainParcel());
    }

    @Override
    public final void onPause() throws RemoteException {
        transactOneway(12, obtainParcel());
    }

    @Override
    public final void onResume() throws RemoteException {
        transactOneway(5, obtainParcel());
    }

    @Override
    public final void onStart() throws RemoteException {
        transactOneway(3, obtainParcel());
    }

    @Override
    public final void onStop() throws RemoteException {
        transactOneway(4, obtainParcel());
    }
}

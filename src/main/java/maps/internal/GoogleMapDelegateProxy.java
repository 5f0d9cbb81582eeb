/*
 * Turns each GoogleMapDelegate call into a Binder transaction on the wrapped IBinder. Arguments
 * are written in order into a parcel from obtainParcel, transact sends the parcel with the
 * method's code, and any result is read from the reply before the reply parcel is recycled. The
 * constructor hands BaseProxy the descriptor string. Codes 8 to 16 all go through setListener,
 * which sends the listener as a strong binder so the map can call back into it.
 */
package maps.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import binderproxy.BaseProxy;
import mapsbinder.MarkerDelegate;
import mapsbinder.MarkerDelegateStub;
import mapsbinder.ParcelUtils;

/**
 * Client-side proxy for the map delegate. Each method sends a fixed transaction code, and the
 * receiving side must use the same numbering. Codes 9 to 16 each register one listener binder.
 */
public final class GoogleMapDelegateProxy extends BaseProxy implements GoogleMapDelegate {
    public GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 1);
    }

    @Override
    public final CameraPosition getCameraPosition() throws RemoteException {
        // The reply parcel is what transact returns, so the position is read before that parcel is
        // recycled.
        Parcel transact = transact(1, obtainParcel());
        CameraPosition cameraPosition = ParcelUtils.readParcelable(transact, CameraPosition.CREATOR);
        transact.recycle();
        return cameraPosition;
    }

    @Override
    public final void moveCamera(CameraUpdate cameraUpdate) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, cameraUpdate);
        // No result is read here, but the reply is still recycled.
        transact(2, obtainParcel).recycle();
    }

    @Override
    public final void animateCamera(CameraUpdate cameraUpdate) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, cameraUpdate);
        transact(3, obtainParcel).recycle();
    }

    @Override
    public final int addPolyline(List<LatLng> points, int color, float width) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        // The wire format is the order of these writes: the list, then the colour, then the width.
        // The receiving side reads them in that order, so reordering the writes breaks the call.
        obtainParcel.writeTypedList(points);
        obtainParcel.writeInt(color);
        obtainParcel.writeFloat(width);
        Parcel transact = transact(4, obtainParcel);
        // The reply holds only the polyline's id, which a caller keeps in order to pass it to
        // removePolyline.
        int id = transact.readInt();
        transact.recycle();
        return id;
    }

    @Override
    public final void removePolyline(int id) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(id);
        transact(5, obtainParcel).recycle();
    }

    @Override
    public final MarkerDelegate addMarker(LatLng position, boolean draggable) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeParcelable(obtainParcel, position);
        // The flag is sent as an int, 1 for true and 0 for false, because the parcel is written
        // with writeInt.
        obtainParcel.writeInt(draggable ? 1 : 0);
        Parcel transact = transact(6, obtainParcel);
        // The reply carries a binder. MarkerDelegateStub.asInterface wraps it, so the caller gets
        // a MarkerDelegate it can call directly.
        MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return markerDelegate;
    }

    @Override
    public final void setMyLocationEnabled(boolean enabled) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        obtainParcel.writeInt(enabled ? 1 : 0);
        transact(7, obtainParcel).recycle();
    }

    @Override
    public final void setLocationSource(LocationSourceDelegate locationSource) throws RemoteException {
        // The location source uses code 8, just below the listener codes 9 to 16.
        setListener(8, locationSource);
    }

    @Override
    public final void setOnCameraIdleListener(CameraIdleListener listener) throws RemoteException {
        setListener(9, listener);
    }

    @Override
    public final void setOnCameraMoveListener(CameraMoveListener listener) throws RemoteException {
        setListener(10, listener);
    }

    @Override
    public final void setOnCameraMoveStartedListener(CameraMoveStartedListener listener) throws RemoteException {
        setListener(11, listener);
    }

    @Override
    public final void setOnCameraMoveCanceledListener(CameraMoveCanceledListener listener) throws RemoteException {
        setListener(12, listener);
    }

    @Override
    public final void setOnMapLoadedCallback(MapLoadedCallback callback) throws RemoteException {
        setListener(13, callback);
    }

    @Override
    public final void setOnMapLongClickListener(MapLongClickListener listener) throws RemoteException {
        setListener(14, listener);
    }

    @Override
    public final void setOnMarkerClickListener(MarkerClickListener listener) throws RemoteException {
        setListener(15, listener);
    }

    @Override
    public final void setOnMarkerDragListener(MarkerDragListener listener) throws RemoteException {
        setListener(16, listener);
    }

    /**
     * Used by codes 8 to 16. It writes the single binder argument, and the reply has nothing to
     * read, so it is recycled at once.
     */
    private void setListener(int code, IInterface listener) throws RemoteException {
        Parcel obtainParcel = obtainParcel();
        ParcelUtils.writeStrongInterface(obtainParcel, listener);
        transact(code, obtainParcel).recycle();
    }
}

/*
 * Declares the map calls a client makes on the remote side: reading, moving and animating the
 * camera, adding and removing polylines and markers, turning the location layer on, and
 * registering one listener or callback for each kind of map event. Every method can throw
 * RemoteException, so callers must handle a failed remote side.
 */
package maps.internal;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import mapsbinder.MarkerDelegate;

/**
 * Binder interface for the map: its camera, what is drawn on it and the listeners it reports to.
 */
public interface GoogleMapDelegate extends IInterface {
    CameraPosition getCameraPosition() throws RemoteException;

    void moveCamera(CameraUpdate cameraUpdate) throws RemoteException;

    void animateCamera(CameraUpdate cameraUpdate) throws RemoteException;

    /**
     * Returns an int id for the new polyline, and removePolyline takes that same id later.
     */
    int addPolyline(List<LatLng> points, int color, float width) throws RemoteException;

    void removePolyline(int id) throws RemoteException;

    /**
     * The marker comes back as its own MarkerDelegate, which the caller keeps in order to work on
     * that marker.
     */
    MarkerDelegate addMarker(LatLng position, boolean draggable) throws RemoteException;

    void setMyLocationEnabled(boolean enabled) throws RemoteException;

    void setLocationSource(LocationSourceDelegate locationSource) throws RemoteException;

    void setOnCameraIdleListener(CameraIdleListener listener) throws RemoteException;

    void setOnCameraMoveListener(CameraMoveListener listener) throws RemoteException;

    void setOnCameraMoveStartedListener(CameraMoveStartedListener listener) throws RemoteException;

    void setOnCameraMoveCanceledListener(CameraMoveCanceledListener listener) throws RemoteException;

    void setOnMapLoadedCallback(MapLoadedCallback callback) throws RemoteException;

    void setOnMapLongClickListener(MapLongClickListener listener) throws RemoteException;

    void setOnMarkerClickListener(MarkerClickListener listener) throws RemoteException;

    void setOnMarkerDragListener(MarkerDragListener listener) throws RemoteException;
}

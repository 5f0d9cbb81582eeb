/*
 * Handles the camera-move binder call by asking the map for its current position and storing it in
 * the view model's controls. The incoming parcel carries nothing used here; the position comes
 * from a nested remote call on the map delegate, made while the callback is still being
 * dispatched.
 */
package maps.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.CameraPosition;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import mapapi.CameraMoveWrapper;
import mapapi.GoogleMapWrapper;
import mapmodel.RuntimeRemoteException;
import mapsbinder.BinderStub;
import mapstate.MapControls;
import mapstate.MapEventHandler;
import mapstate.MapViewModel;

public abstract class CameraMoveListenerStub extends BinderStub implements CameraMoveListener {
    public CameraMoveListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        MapViewModel mapViewModel;
        if (code != 1) {
            return false;
        }
        mapViewModel = ((MapEventHandler) ((CameraMoveWrapper) this).delegate).owner;
        Intrinsics.checkNotNullParameter(mapViewModel, "this$0");
        MapControls mapControls = mapViewModel.controls;
        GoogleMapWrapper googleMapWrapper = mapViewModel.map;
        // Throws NullPointerException when the view model holds no map wrapper.
        Objects.requireNonNull(googleMapWrapper);
        CameraPosition cameraPosition;
        try {
            cameraPosition = googleMapWrapper.delegate.getCameraPosition();
        } catch (RemoteException e) {
            // Rethrows a remote failure as an unchecked exception, since dispatchTransaction does
            // not declare RemoteException.
            throw new RuntimeRemoteException(e);
        }
        Intrinsics.checkNotNullExpressionValue(cameraPosition, "map.cameraPosition");
        Objects.requireNonNull(mapControls);
        // Publishes the new position through the controls' cameraPosition holder.
        mapControls.cameraPosition.setValue(cameraPosition);
        reply.writeNoException();
        return true;
    }
}

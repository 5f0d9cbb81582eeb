/*
 * Handles the camera-idle binder call by clearing the moving flag on the owning view model's
 * controls, which it reaches through the wrapper subclass's event handler.
 */
package maps.internal;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;
import mapapi.CameraIdleWrapper;
import mapsbinder.BinderStub;
import mapstate.MapControls;
import mapstate.MapEventHandler;
import mapstate.MapViewModel;

public abstract class CameraIdleListenerStub extends BinderStub implements CameraIdleListener {
    public CameraIdleListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraIdleListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        MapViewModel mapViewModel;
        // Code 1 is the only call handled; any other code returns false.
        if (code != 1) {
            return false;
        }
        // Works only when this object is a CameraIdleWrapper whose delegate is a MapEventHandler;
        // otherwise the casts throw.
        mapViewModel = ((MapEventHandler) ((CameraIdleWrapper) this).delegate).owner;
        Intrinsics.checkNotNullParameter(mapViewModel, "this$0");
        MapControls mapControls = mapViewModel.controls;
        mapControls.setMoving(false);
        reply.writeNoException();
        return true;
    }
}

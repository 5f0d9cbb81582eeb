/*
 * Handles the camera-move-started binder call by setting the moving flag on the owning view
 * model's controls, the counterpart to the idle and canceled stubs that clear it.
 */
package maps.internal;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;
import mapapi.CameraMoveStartedWrapper;
import mapsbinder.BinderStub;
import mapstate.MapControls;
import mapstate.MapGestureHandler;
import mapstate.MapViewModel;

public abstract class CameraMoveStartedListenerStub extends BinderStub implements CameraMoveStartedListener {
    public CameraMoveStartedListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveStartedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        MapViewModel mapViewModel;
        if (code != 1) {
            return false;
        }
        // Consumes the call's int argument without using it, so every start sets the moving flag
        // the same way.
        data.readInt();
        // Requires this to be a CameraMoveStartedWrapper whose delegate is a MapGestureHandler.
        mapViewModel = ((MapGestureHandler) ((CameraMoveStartedWrapper) this).delegate).owner;
        Intrinsics.checkNotNullParameter(mapViewModel, "this$0");
        MapControls mapControls = mapViewModel.controls;
        mapControls.setMoving(true);
        reply.writeNoException();
        return true;
    }
}

/*
 * Handles the camera-move-canceled binder call by clearing the moving flag, so a cancelled move
 * leaves the controls in the same not-moving state that the idle callback does.
 */
package maps.internal;

import android.os.Parcel;

import kotlin.jvm.internal.Intrinsics;
import mapapi.CameraMoveCanceledWrapper;
import mapsbinder.BinderStub;
import mapstate.CameraCancelHandler;
import mapstate.MapControls;
import mapstate.MapViewModel;

public abstract class CameraMoveCanceledListenerStub extends BinderStub implements CameraMoveCanceledListener {
    public CameraMoveCanceledListenerStub() {
        super("com.google.android.gms.maps.internal.IOnCameraMoveCanceledListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        MapViewModel mapViewModel;
        if (code != 1) {
            return false;
        }
        // The cast chain requires this to be a CameraMoveCanceledWrapper whose delegate is a
        // CameraCancelHandler.
        mapViewModel = ((CameraCancelHandler) ((CameraMoveCanceledWrapper) this).delegate).owner;
        Intrinsics.checkNotNullParameter(mapViewModel, "this$0");
        MapControls mapControls = mapViewModel.controls;
        mapControls.setMoving(false);
        // The success header is written after the flag changes, and no result follows it.
        reply.writeNoException();
        return true;
    }
}

/*
 * Handles the map-loaded binder call by running the callback currently stored in the view model
 * state's mapLoaded holder.
 */
package maps.internal;

import android.os.Parcel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import mapapi.MapLoadedWrapper;
import mapsbinder.BinderStub;
import mapstate.MapEventHandler;
import mapstate.MapViewModel;

public abstract class MapLoadedCallbackStub extends BinderStub implements MapLoadedCallback {
    public MapLoadedCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnMapLoadedCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        MapViewModel mapViewModel = ((MapEventHandler) ((MapLoadedWrapper) this).delegate).owner;
        Intrinsics.checkNotNullParameter(mapViewModel, "this$0");
        ((Function0) mapViewModel.state.mapLoaded.getValue()).invoke();
        reply.writeNoException();
        return true;
    }
}

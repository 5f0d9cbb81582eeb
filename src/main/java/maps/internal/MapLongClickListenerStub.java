/*
 * Handles the map long-click binder call: reads the pressed LatLng from the parcel and passes it
 * to the function held in the view model state's mapLongClick holder.
 */
package maps.internal;

import android.os.Parcel;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mapapi.MapLongClickWrapper;
import mapsbinder.BinderStub;
import mapsbinder.ParcelUtils;
import mapstate.MapGestureHandler;
import mapstate.MapState;
import mapstate.MapViewModel;

public abstract class MapLongClickListenerStub extends BinderStub implements MapLongClickListener {
    public MapLongClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMapLongClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        MapViewModel mapViewModel;
        if (code != 1) {
            return false;
        }
        // Reads the LatLng with its CREATOR; the result is checked for null below, before it is
        // used.
        LatLng latLng = ParcelUtils.readParcelable(data, LatLng.CREATOR);
        mapViewModel = ((MapGestureHandler) ((MapLongClickWrapper) this).delegate).owner;
        Intrinsics.checkNotNullParameter(mapViewModel, "this$0");
        MapState mapState = mapViewModel.state;
        Intrinsics.checkNotNullParameter(latLng, "it");
        ((Function1) mapState.mapLongClick.getValue()).invoke(latLng);
        reply.writeNoException();
        return true;
    }
}

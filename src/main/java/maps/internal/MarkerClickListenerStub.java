/*
 * Handles the marker-click binder call: wraps the clicked marker's binder, looks it up among the
 * controller's registered markers and runs that entry's click handler. The handler's Boolean
 * result becomes the int written after the success header, 1 for true and 0 otherwise.
 */
package maps.internal;

import android.os.Parcel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import mapapi.GoogleMapWrapper;
import mapapi.MarkerClickWrapper;
import mapmodel.MarkerWrapper;
import mapsbinder.BinderStub;
import mapsbinder.MarkerDelegate;
import mapsbinder.MarkerDelegateStub;
import mapsbinder.ParcelUtils;
import mapstate.MarkerClickHandler;
import mapstate.MarkerController;
import mapstate.MarkerEntry;
import markers.MarkerLookup;

public abstract class MarkerClickListenerStub extends BinderStub implements MarkerClickListener {
    public MarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Stays 0 unless a handler is found and returns true.
        int clicked = 0;
        if (code != 1) {
            return false;
        }
        MarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
        GoogleMapWrapper.OnMarkerClickListener listener = ((MarkerClickWrapper) this).delegate;
        MarkerWrapper markerWrapper = new MarkerWrapper(markerDelegate);
        MarkerController markerController = ((MarkerClickHandler) listener).owner;
        Intrinsics.checkNotNullParameter(markerController, "this$0");
        // If no entry matches, nothing runs and 0 is written.
        MarkerEntry markerEntry = MarkerLookup.findEntry(markerController.markers, markerWrapper);
        if (markerEntry != null) {
            Function1 onClick = markerEntry.onClick;
            if (onClick != null) {
                Boolean handled = (Boolean) onClick.invoke(markerWrapper);
                // A null result counts as unhandled: a handler returning true writes 1, while
                // false or null writes 0.
                if (handled != null) {
                    clicked = handled.booleanValue() ? 1 : 0;
                }
            }
        }
        reply.writeNoException();
        int flag = ParcelUtils.FLAG;
        // The int must follow the success header, which the caller reads first.
        reply.writeInt(clicked);
        return true;
    }
}

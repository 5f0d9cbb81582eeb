package maps.internal;

import android.os.Parcel;

import mapapi.MarkerDragWrapper;
import mapmodel.MarkerWrapper;
import mapsbinder.BinderStub;
import mapsbinder.MarkerDelegateStub;

/**
 * Codes 1, 2 and 3 go to drag, drag start and drag end. Each carries one marker binder, wrapped in
 * a new MarkerWrapper per event.
 */
public abstract class MarkerDragListenerStub extends BinderStub implements MarkerDragListener {
    public MarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Any other code is left unhandled and gets no reply header.
                    return false;
                }
                ((MarkerDragWrapper) this).delegate.onMarkerDragEnd(new MarkerWrapper(MarkerDelegateStub.asInterface(parcel.readStrongBinder())));
            } else {
                ((MarkerDragWrapper) this).delegate.onMarkerDragStart(new MarkerWrapper(MarkerDelegateStub.asInterface(parcel.readStrongBinder())));
            }
        } else {
            ((MarkerDragWrapper) this).delegate.onMarkerDrag(new MarkerWrapper(MarkerDelegateStub.asInterface(parcel.readStrongBinder())));
        }
        parcel2.writeNoException();
        return true;
    }
}

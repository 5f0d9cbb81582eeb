/*
 * Dispatches marker drag binder calls to the wrapped listener: code 1 is a drag step, 2 the start
 * and 3 the end. Each call reads one marker binder and wraps it in a fresh MarkerWrapper.
 */
package maps.internal;

import android.os.Parcel;

import mapapi.MarkerDragWrapper;
import mapmodel.MarkerWrapper;
import mapsbinder.BinderStub;
import mapsbinder.MarkerDelegateStub;

public abstract class MarkerDragListenerStub extends BinderStub implements MarkerDragListener {
    public MarkerDragListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerDragListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    // Any other code returns false before a reply header is written.
                    return false;
                }
                ((MarkerDragWrapper) this).delegate.onMarkerDragEnd(new MarkerWrapper(MarkerDelegateStub.asInterface(data.readStrongBinder())));
            } else {
                ((MarkerDragWrapper) this).delegate.onMarkerDragStart(new MarkerWrapper(MarkerDelegateStub.asInterface(data.readStrongBinder())));
            }
        } else {
            ((MarkerDragWrapper) this).delegate.onMarkerDrag(new MarkerWrapper(MarkerDelegateStub.asInterface(data.readStrongBinder())));
        }
        // One shared success header covers all three drag events.
        reply.writeNoException();
        return true;
    }
}

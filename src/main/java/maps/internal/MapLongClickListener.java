/*
 * Empty binder interface type for long-click callbacks, implemented by MapLongClickListenerStub.
 */
package maps.internal;

import android.os.IInterface;

public interface MapLongClickListener extends IInterface {
}

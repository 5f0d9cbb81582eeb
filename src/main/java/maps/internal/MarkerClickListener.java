package maps.internal;

import android.os.IInterface;

/**
 * Binder interface for the marker click listener. It declares no methods itself.
 */
public interface MarkerClickListener extends IInterface {
}

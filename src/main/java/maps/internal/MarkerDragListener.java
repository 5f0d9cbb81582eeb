package maps.internal;

import android.os.IInterface;

/**
 * Binder interface for the marker drag listener. It declares no methods itself.
 */
public interface MarkerDragListener extends IInterface {
}

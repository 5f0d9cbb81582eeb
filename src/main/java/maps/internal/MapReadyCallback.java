package maps.internal;

import android.os.IInterface;

/**
 * Binder interface for the map-ready callback. It declares no methods itself.
 */
public interface MapReadyCallback extends IInterface {
}

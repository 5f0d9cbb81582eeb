package maps.internal;

import android.os.IInterface;

/**
 * Binder interface for the map-loaded callback. It declares no methods itself.
 */
public interface MapLoadedCallback extends IInterface {
}

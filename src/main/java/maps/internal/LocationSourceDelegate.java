package maps.internal;

import android.os.IInterface;

/**
 * Binder interface for a location source the map activates and deactivates. It declares no methods itself.
 */
public interface LocationSourceDelegate extends IInterface {
}

package maps.internal;

import android.os.IInterface;

/**
 * Binder interface for the camera move-started listener. It declares no methods itself.
 */
public interface CameraMoveStartedListener extends IInterface {
}

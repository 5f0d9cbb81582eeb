package maps.internal;

import android.os.IInterface;

/**
 * Binder interface for the camera move listener. It declares no methods itself.
 */
public interface CameraMoveListener extends IInterface {
}

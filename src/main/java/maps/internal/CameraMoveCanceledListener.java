package maps.internal;

import android.os.IInterface;

/**
 * Binder interface for the camera move-canceled listener. It declares no methods itself.
 */
public interface CameraMoveCanceledListener extends IInterface {
}

/*
 * Empty binder interface type for camera-idle callbacks, implemented by CameraIdleListenerStub.
 */
package maps.internal;

import android.os.IInterface;

public interface CameraIdleListener extends IInterface {
}

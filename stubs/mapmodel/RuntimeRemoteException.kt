// Stand-in for Google Maps' unchecked RemoteException wrapper (Google Maps can't run here).
package mapmodel

import android.os.RemoteException

class RuntimeRemoteException(cause: RemoteException) : RuntimeException(cause)

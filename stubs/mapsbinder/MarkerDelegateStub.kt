// Stand-in for the Google Maps marker delegate stub (Google Maps can't run here): the renderer's markers are local
// binders under this descriptor, so asInterface finds them in this process.
package mapsbinder

import android.os.IBinder

abstract class MarkerDelegateStub : BinderStub(DESCRIPTOR), MarkerDelegate {
    companion object {
        const val DESCRIPTOR = "com.google.android.gms.maps.model.internal.IMarkerDelegate"

        @JvmStatic
        fun asInterface(binder: IBinder?): MarkerDelegate? = binder?.queryLocalInterface(DESCRIPTOR) as MarkerDelegate?
    }
}

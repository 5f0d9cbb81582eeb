// Stand-in for Google Maps' dynamic object wrapper (Google Maps can't run here): a binder that carries an object
// of this process, here the renderer's view, which Stub.unwrap gives back.
package dynamic

import android.os.Binder
import android.os.IBinder
import android.os.IInterface

interface IBitmapDescriptor : IInterface {
    class Stub(private val wrapped: Any?) : Binder(), IBitmapDescriptor {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        companion object {
            const val DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper"

            @JvmStatic
            fun asInterface(binder: IBinder?): IBitmapDescriptor? = binder?.queryLocalInterface(DESCRIPTOR) as IBitmapDescriptor?

            fun unwrap(descriptor: IBitmapDescriptor?): Any? = (descriptor as Stub?)?.wrapped
        }
    }
}

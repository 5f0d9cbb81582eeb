// Stand-in for the Google Maps client's binder stub base (Google Maps can't run here): a local Binder under the
// given interface descriptor that checks the request's interface token and hands the call to dispatchTransaction.
package mapsbinder

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

abstract class BinderStub(descriptor: String) : Binder(), IInterface {
    init {
        attachInterface(this, descriptor)
    }

    override fun asBinder(): IBinder = this

    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        if (code > LAST_CALL_TRANSACTION) return super.onTransact(code, data, reply, flags)
        data.enforceInterface(interfaceDescriptor!!)
        return dispatchTransaction(code, data, reply, flags)
    }

    abstract fun dispatchTransaction(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean
}

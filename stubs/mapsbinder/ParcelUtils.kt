// Stand-in for the Google Maps client's parcel helpers (Google Maps can't run here): a parcelable goes as FLAG
// then its fields, or 0 for null; interfaces go as their binders.
package mapsbinder

import android.os.Bundle
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

object ParcelUtils {
    /** written before a parcelable that is there */
    @JvmField
    val FLAG = 1

    @JvmStatic
    fun <T> readParcelable(parcel: Parcel, creator: Parcelable.Creator<T>): T? =
        if (parcel.readInt() == 0) null else creator.createFromParcel(parcel)

    @JvmStatic
    fun writeParcelable(parcel: Parcel, value: Parcelable?) {
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(FLAG)
            value.writeToParcel(parcel, 0)
        }
    }

    @JvmStatic
    fun writeBundle(parcel: Parcel, bundle: Bundle?) = writeParcelable(parcel, bundle)

    @JvmStatic
    fun writeStrongInterface(parcel: Parcel, value: IInterface?) = parcel.writeStrongBinder(value?.asBinder())
}

// Stand-in for Google Maps' CameraUpdate (Google Maps can't run here): a new camera target, with a new zoom or
// NaN to keep the zoom; parcelable for the map binder protocol, applied by whoever keeps the camera.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate implements Parcelable {
    private final LatLng target;
    private final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /** the camera this update makes of the given one */
    public CameraPosition apply(CameraPosition camera) {
        return new CameraPosition(target, Float.isNaN(zoom) ? camera.zoom : zoom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        target.writeToParcel(out, flags);
        out.writeFloat(zoom);
    }

    public static final Creator<CameraUpdate> CREATOR = new Creator<CameraUpdate>() {
        @Override
        public CameraUpdate createFromParcel(Parcel in) {
            return new CameraUpdate(LatLng.CREATOR.createFromParcel(in), in.readFloat());
        }

        @Override
        public CameraUpdate[] newArray(int size) {
            return new CameraUpdate[size];
        }
    };
}

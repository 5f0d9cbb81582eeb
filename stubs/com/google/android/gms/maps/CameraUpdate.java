// Stand-in for Google Maps' CameraUpdate (Google Maps can't run here): a new camera target, with a new zoom or
// NaN to keep the zoom; parcelable (as that camera position) for the map binder protocol, applied by whoever
// keeps the camera.
package com.google.android.gms.maps;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate implements Parcelable {
    private final CameraPosition camera;

    CameraUpdate(LatLng target, float zoom) {
        this.camera = new CameraPosition(target, zoom);
    }

    /** the camera this update makes of the given one */
    public CameraPosition apply(CameraPosition current) {
        return new CameraPosition(camera.target, Float.isNaN(camera.zoom) ? current.zoom : camera.zoom);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        camera.writeToParcel(out, flags);
    }

    public static final Creator<CameraUpdate> CREATOR = new Creator<CameraUpdate>() {
        @Override
        public CameraUpdate createFromParcel(Parcel in) {
            CameraPosition camera = CameraPosition.CREATOR.createFromParcel(in);
            return new CameraUpdate(camera.target, camera.zoom);
        }

        @Override
        public CameraUpdate[] newArray(int size) {
            return new CameraUpdate[size];
        }
    };
}

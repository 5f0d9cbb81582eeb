// Stand-in for Google Maps' CameraPosition (Google Maps can't run here): where the camera looks and its zoom,
// parcelable for the map binder protocol.
package com.google.android.gms.maps.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds only target and zoom, without the tilt and bearing of Google Maps' CameraPosition, and
 * accepts a null target, which Google Maps' constructor rejects.
 */
public final class CameraPosition implements Parcelable {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    public static CameraPosition fromLatLngZoom(LatLng target, float zoom) {
        return new CameraPosition(target, zoom);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CameraPosition && target.equals(((CameraPosition) other).target)
                && Float.compare(zoom, ((CameraPosition) other).zoom) == 0;
    }

    @Override
    public int hashCode() {
        return 31 * target.hashCode() + Float.hashCode(zoom);
    }

    @Override
    public String toString() {
        return "CameraPosition{target=" + target + ", zoom=" + zoom + "}";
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

    public static final Creator<CameraPosition> CREATOR = new Creator<CameraPosition>() {
        @Override
        public CameraPosition createFromParcel(Parcel in) {
            return new CameraPosition(LatLng.CREATOR.createFromParcel(in), in.readFloat());
        }

        @Override
        public CameraPosition[] newArray(int size) {
            return new CameraPosition[size];
        }
    };
}

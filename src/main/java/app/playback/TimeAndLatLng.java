/*
 * Holds one recorded fix as a time in whole seconds plus a position, with value equality over both
 * fields and a hashCode that agrees with it.
 */
package app.playback;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.internal.Intrinsics;

/**
 * Time[s] and location of the route
 */
public final class TimeAndLatLng {
    /**
     * Time in seconds
     */
    public final long time;
    public final LatLng latLng;

    /**
     * time in [s]
     */
    public TimeAndLatLng(long time, LatLng latLng) {
        this.time = time;
        this.latLng = latLng;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeAndLatLng)) {
            return false;
        }
        TimeAndLatLng timeAndLatlng = (TimeAndLatLng) obj;
        return this.time == timeAndLatlng.time && Intrinsics.areEqual(this.latLng, timeAndLatlng.latLng);
    }

    @Override
    public int hashCode() {
        // The long time is folded to an int by xoring its two halves, then times 31, plus the
        // position hash; time 5 gives 155 plus that hash.
        return this.latLng.hashCode() + (((int) (this.time ^ (this.time >>> 32))) * 31);
    }

    @Override
    public String toString() {
        return "TimeAndLatlng(time=" + this.time + ", latLng=" + this.latLng + ')';
    }
}

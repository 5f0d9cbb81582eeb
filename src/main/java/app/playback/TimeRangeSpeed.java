/*
 * Pairs a number of seconds with a speed level as an immutable value whose equality and hash use
 * both fields.
 */
package app.playback;

/**
 * speed level in a certain interval
 */
public final class TimeRangeSpeed {
    public final int seconds;
    public final int speedLevel;

    public TimeRangeSpeed(int seconds, int speedLevel) {
        this.seconds = seconds;
        this.speedLevel = speedLevel;
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeRangeSpeed)) {
            return false;
        }
        TimeRangeSpeed timeRangeSpeed = (TimeRangeSpeed) obj;
        return this.seconds == timeRangeSpeed.seconds && this.speedLevel == timeRangeSpeed.speedLevel;
    }

    @Override
    public int hashCode() {
        // For 10 seconds at level 2 the hash is 10 * 31 + 2 = 312, so swapped fields give
        // different hashes.
        return (this.seconds * 31) + this.speedLevel;
    }


    @Override
    public String toString() {
        return "TimeRangeSpeed(seconds=" + this.seconds + ", speedLevel=" + this.speedLevel + ')';
    }
}

package app.playback;

/**
 * One recording in the list: its file name under the recordings folder, the title shown, its
 * duration in seconds and its distance in meters.
 */
public final class RecordingEntry {
    public final String fileName;
    public final String name;
    public final int duration;
    public final int distance;

    public RecordingEntry(String fileName, String name, int duration, int distance) {
        this.fileName = fileName;
        this.name = name;
        this.duration = duration;
        this.distance = distance;
    }
}

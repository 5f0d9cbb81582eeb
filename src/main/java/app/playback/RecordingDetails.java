package app.playback;

import android.content.Context;

import androidx.lifecycle.n_2;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of the edit screen: the recording being edited, its title as typed and as stored, and
 * the edit mode; it also finishes a recording.
 */
public final class RecordingDetails {
    public static final n_2<String> fileName = new n_2<>("");
    public static final n_2<String> title = new n_2<>("");
    public static final n_2<String> originalTitle = new n_2<>("");
    /** "edit" while the title is being edited */
    public static final n_2<String> editMode = new n_2<>("");
    public static final n_2<String> inputText = new n_2<>("");

    /** writes the edited title into the recordings metadata */
    public void save(Context context) {
        List<RecordingEntry> entries = RecordingHelper.recordings.d();
        List<RecordingEntry> updated = new ArrayList<>();
        for (RecordingEntry entry : entries == null ? new ArrayList<RecordingEntry>() : entries) {
            updated.add(entry.fileName.equals(fileName.d())
                    ? new RecordingEntry(entry.fileName, title.d(), entry.duration, entry.distance) : entry);
        }
        RecordingHelper.recordings.j(updated);
        RecordingHelper.INSTANCE.saveRecordingsMeta(context, updated);
    }

    /** takes the typed text as the title */
    public void submit(Context context) {
        title.j(inputText.d());
        editMode.j("");
    }

    /** finishes the ongoing recording */
    public void stop(Context context) {
        RecordingSession.INSTANCE.finishRecording(context);
    }
}

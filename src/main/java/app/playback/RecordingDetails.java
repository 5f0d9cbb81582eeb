package app.playback;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Model of the edit screen: the recording being edited, its title as typed and as stored, and
 * the edit mode; it also finishes a recording.
 */
public final class RecordingDetails {
    public static final MutableLiveData<String> fileName = new MutableLiveData<>("");
    public static final MutableLiveData<String> title = new MutableLiveData<>("");
    public static final MutableLiveData<String> originalTitle = new MutableLiveData<>("");
    /** "edit" while the title is being edited */
    public static final MutableLiveData<String> editMode = new MutableLiveData<>("");
    public static final MutableLiveData<String> inputText = new MutableLiveData<>("");

    /** writes the edited title into the recordings metadata */
    public void save(Context context) {
        List<RecordingEntry> entries = RecordingHelper.recordings.getValue();
        List<RecordingEntry> updated = new ArrayList<>();
        for (RecordingEntry entry : entries == null ? new ArrayList<RecordingEntry>() : entries) {
            updated.add(entry.fileName.equals(fileName.getValue())
                    ? new RecordingEntry(entry.fileName, title.getValue(), entry.duration, entry.distance) : entry);
        }
        RecordingHelper.recordings.setValue(updated);
        RecordingHelper.INSTANCE.saveRecordingsMeta(context, updated);
    }

    /** takes the typed text as the title */
    public void submit(Context context) {
        title.setValue(inputText.getValue());
        editMode.setValue("");
    }

    /** finishes the ongoing recording */
    public void stop(Context context) {
        RecordingSession.INSTANCE.finishRecording(context);
    }
}

package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EditRecordingAction extends Lambda implements Function0 {
    public final RecordingHelper helper;
    public final RecordingEntry entry;
    public final RecordingDetails viewModel;
    public EditRecordingAction(RecordingHelper helper, RecordingEntry entry, RecordingDetails viewModel) {
        super(0);
        this.helper = helper;
        this.entry = entry;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // The file name goes to both selectedRecording and RecordingDetails; title and
        // originalTitle start equal, and editMode is set before the screen switches.
        this.helper.setSelectedRecording(this.entry.fileName);
        RecordingDetails.fileName.setValue(this.entry.fileName);
        RecordingDetails.title.setValue(this.entry.name);
        RecordingDetails.originalTitle.setValue(this.entry.name);
        RecordingDetails.editMode.setValue("edit");
        RecordingHelper.screenState.setValue(Screen.EDITRECORDING);
        return Unit.INSTANCE;
    }
}

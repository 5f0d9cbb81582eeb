/*
 * Callback that saves the recording details through the application context and then switches the
 * shared screen state to the recordings preview.
 */
package app.playback;

import android.content.Context;

import com.gartavio.maprecorder.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewRecordingsClick extends Lambda implements Function0 {
    public final RecordingDetails viewModel;
    public final MainActivity activity;
    public final RecordingHelper helper;
    public PreviewRecordingsClick(RecordingDetails viewModel, MainActivity activity, RecordingHelper helper) {
        super(0);
        this.viewModel = viewModel;
        this.activity = activity;
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        Context applicationContext = this.activity.getApplicationContext();
        // Saving runs before the screen switch, so if save throws, screenState keeps its old
        // value.
        this.viewModel.save(applicationContext);
        RecordingHelper.screenState.setValue(Screen.PREVIEWRECORDINGS);
        return Unit.INSTANCE;
    }
}

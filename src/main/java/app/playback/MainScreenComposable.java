/*
 * Two-argument composable wrapper that takes a Composer and a changed-flags number, and calls back
 * into MainActivity.RecordingScreen with the activity, helper, playback state and recording
 * details captured when it was constructed.
 */
package app.playback;

import androidx.compose.runtime.Composer;

import com.gartavio.maprecorder.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MainScreenComposable extends Lambda implements Function2 {
    public final MainActivity activity;
    public final RecordingHelper helper;
    public final PlaybackState mapState;
    public final RecordingDetails viewModel;
    public MainScreenComposable(MainActivity activity, RecordingHelper helper, PlaybackState mapState, RecordingDetails viewModel, int i_count) {
        super(2);
        this.activity = activity;
        this.helper = helper;
        this.mapState = mapState;
        this.viewModel = viewModel;
        this.changedFlags = i_count;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The flags stored at construction are passed instead of the invoke argument, with bit 1
        // set, so 0 becomes 1 and 6 becomes 7.
        MainActivity.RecordingScreen(this.activity, this.helper, this.mapState, this.viewModel, composer, this.changedFlags | 1);
        return Unit.INSTANCE;
    }
    /**
     * Set once from the constructor's last argument; invoke is the only place that reads it.
     */
    public final int changedFlags;
}

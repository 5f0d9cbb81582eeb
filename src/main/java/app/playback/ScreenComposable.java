/*
 * Two-argument composable wrapper that calls back into MainActivity.PlaybackMapScreen with the
 * activity, helper and playback state captured when it was constructed.
 */
package app.playback;

import androidx.compose.runtime.Composer;

import com.gartavio.maprecorder.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenComposable extends Lambda implements Function2 {
    public final MainActivity activity;
    public final RecordingHelper helper;
    public final PlaybackState mapState;
    public ScreenComposable(MainActivity activity, RecordingHelper helper, PlaybackState mapState, int i_count) {
        super(2);
        this.activity = activity;
        this.helper = helper;
        this.mapState = mapState;
        this.changedFlags = i_count;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        ((Number) changedObject).intValue();
        // The flags stored at construction are passed instead of the invoke argument, with bit 1
        // set, so 0 becomes 1 and 4 becomes 5.
        MainActivity.PlaybackMapScreen(this.activity, this.helper, this.mapState, composer, this.changedFlags | 1);
        return Unit.INSTANCE;
    }
    /**
     * Set once from the constructor's last argument and read only in invoke.
     */
    public final int changedFlags;
}

/*
 * Callback that switches the shared screen state to the recordings preview and then, if the
 * activity currently holds a location service, tells that service to stop location updates.
 */
package app.playback;

import com.gartavio.maprecorder.ForegroundOnlyLocationService;
import com.gartavio.maprecorder.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PreviewAndStopServiceAction extends Lambda implements Function0 {
    public final MainActivity activity;
    public final RecordingHelper helper;
    public PreviewAndStopServiceAction(RecordingHelper helper, MainActivity activity) {
        super(0);
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        RecordingHelper.screenState.setValue(Screen.PREVIEWRECORDINGS);
        // The field is read once into a local, so the null check and the unsubscribe call use the
        // same reference; when it is null, only the screen changes.
        ForegroundOnlyLocationService foregroundOnlyLocationService = this.activity.locationService;
        if (foregroundOnlyLocationService != null) {
            foregroundOnlyLocationService.unsubscribeFromLocationUpdates();
        }
        return Unit.INSTANCE;
    }
}

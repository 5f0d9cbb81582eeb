/*
 * Zero-argument callback that returns the app to the home screen by setting the shared static
 * screenState LiveData to Screen.HOME and then returning Unit.
 */
package app.playback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GoHomeAction extends Lambda implements Function0 {
    public final RecordingHelper helper;
    public GoHomeAction(RecordingHelper helper) {
        super(0);
        this.helper = helper;
    }

    @Override
    public final Object invoke() {
        RecordingHelper.screenState.setValue(Screen.HOME);
        return Unit.INSTANCE;
    }
}

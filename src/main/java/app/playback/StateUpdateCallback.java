package app.playback;

import androidx.compose.runtime.MutableState;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateUpdateCallback extends Lambda implements Function1 {
    public final MutableState<CameraPositionState> state;
    public StateUpdateCallback(MutableState<CameraPositionState> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        CameraPositionState it = (CameraPositionState) value;
        // Stores each received value as is; an argument that is not a CameraPositionState throws
        // ClassCastException.
        this.state.setValue(it);
        return Unit.INSTANCE;
    }
}

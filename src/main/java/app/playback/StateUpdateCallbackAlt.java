package app.playback;

import androidx.compose.runtime.MutableState;

import com.google.maps.android.compose.CameraPositionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateUpdateCallbackAlt extends Lambda implements Function1 {
    public final MutableState<CameraPositionState> state;
    public StateUpdateCallbackAlt(MutableState<CameraPositionState> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        CameraPositionState it = (CameraPositionState) value;
        // Each value replaces the held state; an argument that is not a CameraPositionState throws
        // ClassCastException.
        this.state.setValue(it);
        return Unit.INSTANCE;
    }
}

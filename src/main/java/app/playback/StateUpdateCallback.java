package app.playback;

import h0.r0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StateUpdateCallback extends Lambda implements Function1 {
    public final r0_2<v5.a_2> state;
    public StateUpdateCallback(r0_2<v5.a_2> state) {
        super(1);
        this.state = state;
    }

    @Override
    public final Object invoke(Object p1) {
        v5.a_2 it = (v5.a_2) p1;
        // Stores each received value as is; an argument that is not a v5.a_2 throws
        // ClassCastException.
        this.state.setValue(it);
        return Unit.INSTANCE;
    }
}

// Adapter: the end of a layout node's update block as Compose inlines it: Updater.set(value, block) (through
// p5.e_2.d), then Composer.enableReusing(), then the SkippableUpdater (h0.p1_2) for the modifier (a).
package h6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class j_2 {
    public static <T> h0.p1_2<T> a(Composer composer, Object value, Function2<?, ?, Unit> block, Composer nodeComposer) {
        p5.e_2.d(composer, value, block);
        nodeComposer.enableReusing();
        return new h0.p1_2<>(nodeComposer);
    }
}

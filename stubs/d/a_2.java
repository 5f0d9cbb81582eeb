// Adapter: obfuscated names of two library calls.
package d;

public final class a_2 {
    // G: androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance, seen as an o0.b_2.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static o0.b_2 G(int key, boolean tracked, Object block) {
        return new o0.b_2(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }

    // k0: androidx.compose.ui.draw.ScaleKt.scale(modifier, scale), as a t0.f_2.
    public static t0.f_2 k0(androidx.compose.ui.Modifier modifier, float scale) {
        return new t0.f_2(androidx.compose.ui.draw.ScaleKt.scale(modifier, scale));
    }
}

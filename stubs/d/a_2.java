// Adapter: G, the obfuscated name of androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance.
package d;

public final class a_2 {
    // G: androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance, seen as an o0.b_2.
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static o0.b_2 G(int key, boolean tracked, Object block) {
        return new o0.b_2(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, tracked, block));
    }
}

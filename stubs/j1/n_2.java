// Adapter: androidx.compose.ui.layout.LayoutKt.materializerOf(modifier) (a), taking the h0.p1_2 updater.
package j1;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;

import kotlin.jvm.functions.Function3;

public final class n_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <P1, R> Function3<P1, Composer, Integer, R> a(Modifier modifier) {
        Function3 materializer = LayoutKt.materializerOf(modifier);
        return (updater, composer, changed) -> (R) materializer.invoke(((h0.p1_2) updater).box(), composer, changed);
    }
}

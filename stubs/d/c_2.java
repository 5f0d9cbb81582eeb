// Adapter: kotlin.io.CloseableKt.closeFinally and kotlin.comparisons.ComparisonsKt.compareValues.
package d;

import java.io.Closeable;

public final class c_2 {
    public static void o(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    public static int p(long first, long second) {
        return kotlin.comparisons.ComparisonsKt.compareValues(first, second);
    }
}

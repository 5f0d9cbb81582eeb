// Adapter: kotlin.collections.CollectionsKt.toList.
package x5;

import java.util.List;

public final class n_2 {
    public static <T> List<T> f0(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }
}

// Adapter: kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package x5;

public final class k_2 {
    public static <T> int V(Iterable<? extends T> iterable, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, fallback);
    }
}

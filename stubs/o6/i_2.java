// Adapter: kotlin.sequences.SequencesKt.sortedWith as a sequence class.
package o6;

import java.util.Comparator;
import java.util.Iterator;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i_2<T> implements Sequence<T> {
    private final Sequence<T> sorted;

    public i_2(Sequence<? extends T> source, Comparator<? super T> comparator) {
        sorted = SequencesKt.sortedWith(source, comparator);
    }

    @Override
    public Iterator<T> iterator() {
        return sorted.iterator();
    }
}

// Adapter: kotlin.sequences.FilteringSequence (filter, or filterNot when sendWhen is false).
package o6;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class b_2<T> implements Sequence<T> {
    private final Sequence<T> filtered;

    public b_2(Sequence<? extends T> source, boolean sendWhen, Function1<? super T, Boolean> predicate) {
        filtered = sendWhen ? SequencesKt.filter(source, predicate) : SequencesKt.filterNot(source, predicate);
    }

    @Override
    public Iterator<T> iterator() {
        return filtered.iterator();
    }
}

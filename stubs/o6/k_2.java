// Adapter: kotlin.sequences.TransformingSequence (SequencesKt.map).
package o6;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2<T, R> implements Sequence<R> {
    private final Sequence<R> mapped;

    public k_2(Sequence<? extends T> source, Function1<? super T, ? extends R> transformer) {
        mapped = SequencesKt.map(source, transformer);
    }

    @Override
    public Iterator<R> iterator() {
        return mapped.iterator();
    }
}

// Adapter: kotlin.sequences.SequencesKt.toList.
package o6;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 {
    public static <T> List<T> t0(Sequence<? extends T> sequence) {
        return SequencesKt.toList(sequence);
    }
}

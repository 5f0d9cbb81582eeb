// Adapter: kotlin.jvm.functions.Function2, whose invoke is named b0 here.
package g6;

public interface p_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R b0(P1 p1, P2 p2);

    @Override
    default R invoke(P1 p1, P2 p2) {
        return b0(p1, p2);
    }
}

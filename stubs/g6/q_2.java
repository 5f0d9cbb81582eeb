// Adapter: kotlin.jvm.functions.Function3, whose invoke is named a0 here.
package g6;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R a0(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return a0(p1, p2, p3);
    }
}

// Adapter: kotlin.jvm.functions.Function1, whose invoke is named h0 here.
package g6;

public interface l_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {
    R h0(P p1);

    @Override
    default R invoke(P p1) {
        return h0(p1);
    }
}

// Adapter: androidx.compose.runtime.internal.ComposableLambda as a lambda of one parameter plus composer and
// change flags; a0 (and invoke) hand on to the lambda it holds.
package o0;

import kotlin.jvm.functions.Function3;

public final class b_2<P1, P2, P3, R> implements g6.q_2<P1, P2, P3, R> {
    private final Function3<P1, P2, P3, R> lambda;

    public b_2(Function3<P1, P2, P3, R> lambda) {
        this.lambda = lambda;
    }

    @Override
    public R a0(P1 p1, P2 p2, P3 p3) {
        return lambda.invoke(p1, p2, p3);
    }
}

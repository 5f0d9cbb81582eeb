// Adapter: androidx.compose.runtime.internal.ComposableLambda as a lambda of one parameter plus composer and
// change flags; invoke hands on to the lambda it holds. Kotlin takes a
// ComposableLambda itself for a function of arity 2, the first FunctionN it implements, so a cast to a
// composable RowScope.() -> Unit needs this view.
package o0;

import kotlin.jvm.functions.Function3;

public final class b_2<P1, P2, P3, R> implements Function3<P1, P2, P3, R> {
    private final Function3<P1, P2, P3, R> lambda;

    public b_2(Function3<P1, P2, P3, R> lambda) {
        this.lambda = lambda;
    }

    @Override
    public R invoke(P1 p1, P2 p2, P3 p3) {
        return lambda.invoke(p1, p2, p3);
    }
}

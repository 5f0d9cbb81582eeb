// Adapter: the suspend lambda base (kotlin.coroutines.jvm.internal.SuspendLambda, here its base ContinuationImpl,
// so that subclasses may implement the function interfaces raw), with create named c and invokeSuspend named e.
package a6;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class i_2 extends ContinuationImpl implements y5.d_2<Object> {
    private final int arity;

    public i_2(int arity, y5.d_2<Object> completion) {
        super(completion);
        this.arity = arity;
    }

    public int getArity() {
        return arity;
    }

    public abstract y5.d_2<w5.j_2> c(Object value, y5.d_2<?> completion);

    public abstract Object e(Object result);

    @Override
    public Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) c(value, (y5.d_2<?>) completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return e(result);
    }
}

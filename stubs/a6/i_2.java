// Adapter: the suspend lambda base (kotlin.coroutines.jvm.internal.SuspendLambda, here its base ContinuationImpl,
// so that subclasses may implement the function interfaces raw), with create named c and invokeSuspend named e.
package a6;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class i_2 extends ContinuationImpl implements y5.d_2<Object> {
    public i_2(int arity, y5.d_2<Object> completion) {
        super(completion);
    }

    public abstract y5.d_2<w5.j_2> c(Object value, y5.d_2<?> completion);

    public abstract Object e(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return e(result);
    }
}

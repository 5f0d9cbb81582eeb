// Adapter: androidx.lifecycle.MutableLiveData, with setValue named j and getValue named d.
package androidx.lifecycle;

public class n_2<T> extends MutableLiveData<T> {
    public n_2(T value) {
        super(value);
    }

    public final void j(T value) {
        setValue(value);
    }

    public final T d() {
        return getValue();
    }
}

// Stand-in for a Play services on-complete listener entry: the listener runs on the given executor.
package t4;

import java.util.concurrent.Executor;

public final class h_2 {
    public interface Listener {
        void onComplete(i_2 task);
    }

    private final Executor executor;
    private final Listener listener;

    public h_2(Executor executor, Listener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(i_2 task) {
        executor.execute(() -> listener.onComplete(task));
    }
}

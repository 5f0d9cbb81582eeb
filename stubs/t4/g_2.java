// Stand-in for a Play services task's listener queue: a adds a listener, b runs and drops the queued ones.
package t4;

import java.util.ArrayList;
import java.util.List;

public final class g_2 {
    private final i_2 task;
    private final List<h_2> queue = new ArrayList<>();

    g_2(i_2 task) {
        this.task = task;
    }

    public void a(h_2 listener) {
        queue.add(listener);
    }

    void b() {
        for (h_2 listener : queue) {
            listener.a(task);
        }
        queue.clear();
    }
}

// Adapter: com.google.android.gms.tasks.TaskExecutors; a is the main-thread executor.
package t4;

import java.util.concurrent.Executor;

public final class e_2 {
    public static final Executor a = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
}

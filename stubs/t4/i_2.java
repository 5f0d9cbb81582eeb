// Stand-in for the Play services task that removing location updates returns: it is complete when made, and
// f() runs the listeners queued in b.
package t4;

public final class i_2 {
    public final g_2 b = new g_2(this);

    public void f() {
        b.b();
    }
}

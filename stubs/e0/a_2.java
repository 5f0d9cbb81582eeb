// Stand-in for the cached icon field of Icons.Outlined.CenterFocusStrong (material-icons-extended, not a
// dependency): a, filled once with the vector the caller builds.
package e0;

public final class a_2 {
    public static c1.c_2 a;
}

// Adapter: the icon cache of Icons.Outlined.CenterFocusStrong (private in material-icons-extended, not a
// dependency): a holds the vector the caller builds once.
package e0;

public final class a_2 {
    public static c1.c_2 a;
}

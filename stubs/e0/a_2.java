// Adapter: the icon cache of Icons.Outlined.CenterFocusStrong (private in material-icons-extended, not a
// dependency): a holds the vector the caller builds once.
package e0;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class a_2 {
    public static ImageVector a;
}

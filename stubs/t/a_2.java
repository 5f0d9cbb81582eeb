// Adapter: androidx.compose.foundation.layout.Arrangement; a is the object, b is Arrangement.Start.
package t;

import androidx.compose.foundation.layout.Arrangement;

public final class a_2 {
    public static final a_2 a = new a_2();
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getStart();

    private a_2() {
    }
}

// Adapter: androidx.compose.material.icons.Icons; a_3.a is Icons.Filled.
package c0;

import androidx.compose.material.icons.Icons;

public final class a_2 {
    public static final class a_3 {
        public static final Icons.Filled a = Icons.Filled.INSTANCE;
    }
}

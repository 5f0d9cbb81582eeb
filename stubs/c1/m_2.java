// Adapter: androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType() (a).
package c1;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class m_2 {
    public static final int a = VectorKt.getDefaultFillType();
}

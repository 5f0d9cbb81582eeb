// Adapter: androidx.compose.ui.graphics.Color(red, green, blue, alpha) with its default-argument mask (d), as its
// packed Long value.
package app.slider

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

object j0_2 {
    @JvmStatic
    fun d(red: Int, green: Int, blue: Int, alpha: Int, mask: Int): Long =
        Color(red, green, blue, if (mask and 8 != 0) 0xFF else alpha).value.toLong()

    // x: the Int's sp (androidx.compose.ui.unit.sp), a TextUnit (a packed Long to Java).
    @JvmStatic
    @JvmName("x")
    fun x(value: Int): TextUnit = value.sp
}

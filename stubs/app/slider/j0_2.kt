// Adapter: androidx.compose.ui.graphics.Color(red, green, blue, alpha) with its default-argument mask (d), as its
// packed Long value.
package app.slider

import androidx.compose.ui.graphics.Color

object j0_2 {
    @JvmStatic
    fun d(red: Int, green: Int, blue: Int, alpha: Int, mask: Int): Long =
        Color(red, green, blue, if (mask and 8 != 0) 0xFF else alpha).value.toLong()
}

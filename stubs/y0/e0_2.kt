// Adapter: androidx.compose.ui.graphics.SolidColor(color) from a packed Color; the second argument is the
// constructor marker Java passes.
package y0

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class e0_2(value: Long, @Suppress("UNUSED_PARAMETER") marker: Any?) {
    val brush: Brush = SolidColor(Color(value.toULong()))
}

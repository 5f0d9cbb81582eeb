// Adapter: androidx.compose.ui.geometry.Offset (the one it holds); c is its x.
package x0

import androidx.compose.ui.geometry.Offset

class c_2(val offset: Offset) {
    val c: Float get() = offset.x
}

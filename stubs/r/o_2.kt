// Adapter: androidx.compose.foundation.gestures.DragScope (the one it holds); a is dragBy.
package r

import androidx.compose.foundation.gestures.DragScope

class o_2(private val scope: DragScope) {
    fun a(pixels: Float) = scope.dragBy(pixels)
}

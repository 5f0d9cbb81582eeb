// Adapter: TapGestureDetector's default onPress (NoPressGesture, private there), which does nothing (a).
package r

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset

object c1_2 {
    val a: suspend PressGestureScope.(Offset) -> Unit = {}
}

// Adapter: androidx.compose.foundation.gestures.PressGestureScope (the one it holds); T is tryAwaitRelease.
package r

import androidx.compose.foundation.gestures.PressGestureScope

class o0_2(private val scope: PressGestureScope) {
    suspend fun T(): Boolean = scope.tryAwaitRelease()
}

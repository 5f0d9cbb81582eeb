// Adapter: androidx.compose.foundation.gestures.detectTapGestures(onDoubleTap, onLongPress, onPress, onTap) on the
// pointer input scope, run by invoke (app.slider.y0_2.c); the last argument is the completion Java-style callers
// pass, unused.
package r

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation

class f1_2(
    private val scope: h1.x_2,
    private val onPress: suspend (o0_2, x0.c_2) -> Unit,
    private val onDoubleTap: ((Offset) -> Unit)?,
    private val onLongPress: ((Offset) -> Unit)?,
    private val onTap: ((Offset) -> Unit)?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) {
    suspend fun invoke() = scope.detectTapGestures(
        onDoubleTap, onLongPress, onPress = { offset -> onPress(o0_2(this), x0.c_2(offset)) }, onTap = onTap
    )
}

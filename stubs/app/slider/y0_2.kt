// Adapter: kotlinx.coroutines' CoroutineScope(context) factory (a).
package app.slider

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.ui.graphics.vector.ImageVector
import kotlinx.coroutines.coroutineScope

object y0_2 {
    fun a(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    // f: Icons.Filled.PlayArrow (material-icons-core).
    fun f(filled: Icons.Filled): ImageVector = filled.PlayArrow

    // c: kotlinx.coroutines.coroutineScope, running the tap gesture detection (r.f1_2) in it.
    suspend fun c(block: r.f1_2) = coroutineScope { block.invoke() }
}

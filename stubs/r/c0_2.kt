// Adapter: androidx.compose.foundation.gestures.DraggableState (the one it holds); a is drag(priority, block),
// the block getting the DragScope as an r.o_2.
package r

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState

class c0_2(val state: DraggableState) {
    suspend fun a(dragPriority: MutatePriority, block: suspend (o_2) -> Unit) =
        state.drag(dragPriority) { block(o_2(this)) }
}

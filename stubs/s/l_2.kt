// Adapter: androidx.compose.foundation.interaction.MutableInteractionSource (the one it holds); a is emit.
package s

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

class l_2(val source: MutableInteractionSource) {
    suspend fun a(interaction: Interaction) = source.emit(interaction)
}

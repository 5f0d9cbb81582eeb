// Adapter: androidx.compose.foundation.interaction.PressInteraction.Press(pressPosition) from an x0.c_2.
package s

import androidx.compose.foundation.interaction.PressInteraction

fun o_2(pressPosition: x0.c_2) = PressInteraction.Press(pressPosition.offset)

// Adapter: the obfuscated name of androidx.compose.foundation.interaction.PressInteraction.Release.
package s

typealias p_2 = androidx.compose.foundation.interaction.PressInteraction.Release

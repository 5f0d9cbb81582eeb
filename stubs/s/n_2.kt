// Adapter: the obfuscated name of androidx.compose.foundation.interaction.PressInteraction.Cancel.
package s

typealias n_2 = androidx.compose.foundation.interaction.PressInteraction.Cancel

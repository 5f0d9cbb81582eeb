// Adapter: the obfuscated name of androidx.compose.foundation.MutatePriority.
package q

typealias d1_2 = androidx.compose.foundation.MutatePriority

// Adapter: androidx.compose.runtime.MutableState under its obfuscated name; value and setValue hand on to the
// wrapped state.
package h0

import androidx.compose.runtime.MutableState

class r0_2<T>(private val state: MutableState<T>) : MutableState<T> by state

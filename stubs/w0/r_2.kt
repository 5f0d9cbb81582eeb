// Adapter: androidx.compose.ui.focus.FocusManager (the one it holds); a is clearFocus(), which dismisses the
// keyboard with the focus.
package w0

import androidx.compose.ui.focus.FocusManager

class r_2(private val focusManager: FocusManager) {
    fun a() = focusManager.clearFocus()
}

package com.gartavio.maprecorder

import androidx.compose.ui.focus.FocusManager

class DismissCallback(
    val enabled: Boolean,
    val dismissible: FocusManager
) : Function0<Unit> {

    override fun invoke() {
        // Clears the focus only when not enabled.
        if (!enabled) {
            dismissible.clearFocus()
        }
    }

}

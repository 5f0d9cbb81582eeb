package com.gartavio.maprecorder

import w0.r_2

class DismissCallback(
    val enabled: Boolean,
    val dismissible: r_2
) : Function0<Unit> {

    override fun invoke() {
        // Calls a() only when not enabled.
        if (!enabled) {
            dismissible.a()
        }
    }

}

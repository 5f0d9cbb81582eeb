/*
 * A no-argument action that sets the shared RecordingHelper screen state to Screen.HOME.
 */
package com.gartavio.maprecorder

import app.playback.RecordingHelper
import app.playback.Screen

class GoHomeAction(
    private val helper: RecordingHelper
) : () -> Unit {
    override fun invoke() {
        RecordingHelper.screenState.value = Screen.HOME
    }
}
